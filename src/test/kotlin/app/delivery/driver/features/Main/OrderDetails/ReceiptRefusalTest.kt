/*
 * Calls the receipt's view model directly, built from its generated factories over a signed-in
 * OrderDetailsGraph. It asks for the receipt of an order the server refuses, and checks the error
 * type and the server's message that come out through errorLiveData.
 */
package app.delivery.driver.features.Main.OrderDetails

import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The receipt's view model, built by its factory as its component builds it and called as its
 * screen calls it, for a case the app's screens cannot reach (another driver's order); the
 * receipt and surcharge jobs are in OrderDetailsFromTheStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiptRefusalTest {

    /**
     * Each test gets its own graph and server, already signed in when the class is constructed.
     */
    private val graph = OrderDetailsGraph().signIn()

    @After
    fun stop() = graph.stop()

    /**
     * The factory's get builds the use case from the graph's driver repo and shared order repo,
     * then the view model on top.
     */
    private val receipt = ReceiptViewModel_Factory(OrderReceiptUsecase_Factory(graph.driverLocal, graph.orderRepo)).get()

    /** The receipt dialog shows the no-internet art only for a lost connection; a refusal shows its reason. */
    @Test
    fun theReceiptOfAnotherDriversOrderIsRefusedWithTheServersReason() {
        receipt.fetchReceipt("ord-401")
        // The error comes back asynchronously, so await keeps the main looper running until it is
        // posted.
        graph.await { receipt.errorLiveData.value != null }
        assertEquals(HttpApiError.NoPredicted, receipt.errorLiveData.value!!.type)
        assertEquals("This order is not yours", receipt.errorLiveData.value!!.message)
    }
}
