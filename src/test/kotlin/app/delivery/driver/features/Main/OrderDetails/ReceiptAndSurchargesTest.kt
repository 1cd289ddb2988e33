package app.delivery.driver.features.Main.OrderDetails

import app.delivery.driver.Model.ReceiptModel
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase.AddSurchargeUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel.AddSurchargeViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase.GetSurchargesUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel.SurchargeListViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The surcharge list, the add-surcharge dialog and the receipt, each view model built by its
 * factory as its component builds it and called as its screen calls it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiptAndSurchargesTest {

    private val graph = OrderDetailsGraph().signIn()

    @After
    fun stop() = graph.stop()

    private val surchargeList = SurchargeListViewModel_Factory(GetSurchargesUsecase_Factory(graph.serviceRepo)).get()
    private val addSurcharge = with(graph) {
        AddSurchargeViewModel_Factory(AddSurchargeUsecase_Factory(ondemandOrderRepo, driverLocal, date, contextProvider)).get()
    }
    private val receipt = ReceiptViewModel_Factory(OrderReceiptUsecase_Factory(graph.driverLocal, graph.orderRepo)).get()

    @Test
    fun aSurchargeChosenFromTheServicesListIsAddedAndShowsOnTheReceipt() {
        surchargeList.getSurcharge("svc-bike")
        graph.await { surchargeList.surcharges.value != null }
        val waiting = surchargeList.surcharges.value!!.first { it.title == "Waiting time" }
        assertEquals(10.0, waiting.price, 0.0)

        // more than the surcharge allows is refused before anything is sent
        addSurcharge.addSurcharge("ord-105", waiting.id, "Waited 10 minutes", "12", null, waiting.price)
        graph.await { addSurcharge.validationErrorLiveData.value != null }
        assertEquals("Enter an amount no higher than the surcharge allows.", addSurcharge.validationErrorLiveData.value)

        addSurcharge.addSurcharge("ord-105", waiting.id, "Waited 10 minutes", "7.5", null, waiting.price)
        graph.await { addSurcharge.successLiveData.value != null }
        assertEquals("ord-105", addSurcharge.successLiveData.value!!.orderId)

        receipt.fetchReceipt("ord-105")
        graph.await { receipt.successLiveData.value != null }
        val rows = receipt.successLiveData.value!!.map { it as ReceiptModel }
        val surcharge = rows.single { it.type == "surcharge" }
        assertEquals("Waiting time", surcharge.surcharge!!.title)
        assertEquals("7.50", surcharge.price)
        assertEquals("25.50", rows.single { it.style == "bold" }.price)
    }

    /** The receipt dialog shows the no-internet art only for a lost connection; a refusal shows its reason. */
    @Test
    fun theReceiptOfAnotherDriversOrderIsRefusedWithTheServersReason() {
        receipt.fetchReceipt("ord-401")
        graph.await { receipt.errorLiveData.value != null }
        assertEquals(HttpApiError.NoPredicted, receipt.errorLiveData.value!!.type)
        assertEquals("This order is not yours", receipt.errorLiveData.value!!.message)
    }
}
