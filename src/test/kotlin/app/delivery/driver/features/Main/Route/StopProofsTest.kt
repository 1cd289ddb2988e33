package app.delivery.driver.features.Main.Route

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.ISelectFailureReasonItem
import app.delivery.driver.Interfaces.IUpdateStopDetails
import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.features.Main.OrderDetails.awaitMain
import app.delivery.driver.features.Main.OrderDetails.values
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.snapbox.driver.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Stop proofs: the failure-reasons sheet and the scan-proof dialog on screen; proof of pickup and of
 * delivery through StopPOPViewModel and StopPODViewModel as their dialogs call them (the dialogs
 * wait for MainActivity through the gallery sheet: README, "Out of the build").
 */
@RunWith(RobolectricTestRunner::class)
class StopProofsTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun graph() = RouteGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)

    @Test
    fun theFailureReasonsSheetListsTheReasonsAndHandsOnTheChosenOne() {
        graph()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chosen = ArrayList<FailureReasonModel>()
        val sheet = FailureReasonsBottomSheet(object : ISelectFailureReasonItem {
            override fun onFailureReasonSelected(item: FailureReasonModel) { chosen.add(item) }
        })
        sheet.show(activity.supportFragmentManager, "")
        awaitMain { sheet.view?.findViewById<RecyclerView>(R.id.failureRcy)?.adapter?.itemCount == 2 }
        val rows = sheet.requireView().requireViewById<RecyclerView>(R.id.failureRcy)
        awaitMain { rows.childCount == 2 }
        assertEquals("Nobody at home", rows.getChildAt(0).requireViewById<TextView>(R.id.failureReasonTextView).text.toString())
        rows.getChildAt(1).performClick()
        assertEquals(listOf("fr-d2"), chosen.map { it.id })
        awaitMain { !sheet.isAdded }
    }

    @Test
    fun aScanProofIsRefusedBeforeTheRouteStartsThenKeptWithTheStop() {
        val graph = graph()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val updated = ArrayList<StopDetailsModel>()
        val dialog = StopScanProofDialog("ro-2", "stp-2", "Pickup", object : IUpdateStopDetails {
            override fun updateStopDetails(item: StopDetailsModel) { updated.add(item) }
        })
        dialog.show(activity.supportFragmentManager, "")
        awaitMain { dialog.view != null }
        val code = BarcodeResult(Result("RT1002", null, null, BarcodeFormat.CODE_128), null)

        dialog.barcodeCallback!!.barcodeResult(code)
        awaitMain { dialog.binding!!.scanFailedParent.visibility == View.VISIBLE }
        assertEquals("Start the route first", dialog.binding!!.scanProofFailedTextView.text.toString())

        graph.startRoute("rte-1")
        dialog.barcodeCallback!!.barcodeResult(code)
        awaitMain { updated.isNotEmpty() }
        assertFalse(dialog.isAdded)
        assertEquals(listOf("RT1002"), updated[0].order.pickupDetails!!.proofs.map { it.barcodeData })
    }

    @Test
    fun proofOfPickupTakesAPhotoThenPicksUpOrFailsWithTheChosenReason() {
        val graph = graph()
        graph.startRoute("rte-1")
        val viewModel = graph.stopPOPViewModels().get()
        val photos = viewModel.proofPhotoResult.values()
        val pickedUp = viewModel.pickedUpResult.values()
        val failed = viewModel.pickUpFailedResult.values()

        viewModel.uploadProofPhoto("ro-1", "stp-1", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "photo")
        awaitMain { photos.isNotEmpty() }
        assertEquals(listOf("photo"), photos[0].order.pickupDetails!!.proofs.map { it.type })

        viewModel.pickedUpStop("ro-1", "stp-1", "two boxes")
        awaitMain { pickedUp.isNotEmpty() }
        assertEquals("Successful", pickedUp[0].status)

        viewModel.pickUpFailed("ro-2", "stp-2", "fr-p1", "Sender not present", "")
        awaitMain { failed.isNotEmpty() }
        assertEquals("Failed", failed[0].status)
    }

    @Test
    fun proofOfDeliverySendsTheNotesWithDeliveredAndTheReasonWithNotDelivered() {
        val graph = graph()
        graph.startRoute("rte-1")
        val viewModel = graph.stopPODViewModels().get()
        val delivered = viewModel.deliveredResult.values()
        val notDelivered = viewModel.notDeliveredResult.values()
        val errors = viewModel.notDeliveredError.values()

        // a reason is needed: the server refuses without one
        viewModel.markNotDelivered("ro-1", "stp-3", null, null, "")
        awaitMain { errors.isNotEmpty() }
        viewModel.markNotDelivered("ro-1", "stp-3", "fr-d1", "Nobody at home", "rang twice")
        awaitMain { notDelivered.isNotEmpty() }
        assertEquals("Failed", notDelivered[0].status)

        viewModel.markDelivered("ro-2", "stp-4", "left with the neighbour")
        awaitMain { delivered.isNotEmpty() }
        assertEquals("Successful", delivered[0].status)
        val stop = runBlocking { graph.apiService.get().getStop(graph.driverId, "stp-4") }.a()!!.asJsonObject
        assertEquals("left with the neighbour", stop["podNote"].asString)
    }
}
