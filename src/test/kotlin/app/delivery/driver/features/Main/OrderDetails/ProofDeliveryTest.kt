package app.delivery.driver.features.Main.OrderDetails

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.IGetSignature
import app.delivery.driver.Interfaces.IUpdateOndemandOrderProofInfo
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.snapbox.driver.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Proof of delivery through ProofDeliveryViewModel (ProofDeliveryDialog waits for MainActivity; the
 * dialog-driven version is src/test/waiting/.../ProofDialogsTest.kt), with the code read by
 * OrderScanProofDeliveryDialog and the signature drawn on SignatureBottomSheet.
 */
@RunWith(RobolectricTestRunner::class)
class ProofDeliveryTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun anOndemandDropoffGetsItsOwnProofAndIsDone() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = graph.proofDeliveryViewModels().get()
        val done = viewModel.doneDropoffSuccess.values()

        // the second of ord-105's two drop-offs (the first is done)
        val scanned = ArrayList<OndemandOrderModel>()
        val scan = OrderScanProofDeliveryDialog("Ondemand", "ord-105", "dropoff-1052").apply {
            ondemandProofListener = object : IUpdateOndemandOrderProofInfo {
                override fun updateOndemandOrderProofInfo(item: OndemandOrderModel) { scanned.add(item) }
            }
        }
        scan.show(activity.supportFragmentManager, "")
        awaitMain { scan.view != null }
        scan.barcodeCallback!!.barcodeResult(BarcodeResult(Result("DROP-1052-A", null, null, BarcodeFormat.QR_CODE), null))
        awaitMain { scanned.isNotEmpty() }
        assertFalse(scan.isAdded)

        viewModel.doneDropoff("ord-105", "dropoff-1052", "handed to the neighbour")
        awaitMain { done.isNotEmpty() }
        val order = (runBlocking { graph.orderRepo.getOrderInfo("ord-105", graph.driverId) } as RepoResult.Success).data as OndemandOrderModel
        val (first, second) = order.dropoffs
        assertTrue(first.proofs.isEmpty())
        assertEquals("Done", second.status)
        assertEquals(listOf("DROP-1052-A"), second.proofs.map { it.barcodeData })
    }

    @Test
    fun aDrawnSignatureIsSavedAsTheDeliveryProof() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = graph.proofDeliveryViewModels().get()
        val uploads = viewModel.deliveryOrderUploadingProofPhotoSuccess.values()
        // handed on as ProofDeliveryDialog.onSignatureReceived does
        val sheet = SignatureBottomSheet(object : IGetSignature {
            override fun onSignatureReceived(bitmap: Bitmap) = viewModel.uploadDeliveryOrderProof("ord-304", bitmap, "signature")
        })
        sheet.show(activity.supportFragmentManager, "")
        awaitMain { sheet.view != null }
        val pad = sheet.requireView().requireViewById<SignaturePad>(R.id.signPad)
        val save = sheet.requireView().requireViewById<View>(R.id.saveButton)
        save.performClick()
        assertTrue(sheet.isAdded) // nothing drawn yet

        awaitMain { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 200f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, 40f + i * 10, 0)) }
        save.performClick()
        awaitMain { uploads.isNotEmpty() }
        assertFalse(sheet.isAdded)
        val order = (runBlocking { graph.orderRepo.getOrderInfo("ord-304", graph.driverId) } as RepoResult.Success).data as DeliveryOrderModel
        assertEquals(listOf("signature"), order.dropoff.proofs.map { it.type })
        assertTrue(order.dropoff.proofs.single().imageUrl.isNotEmpty())
    }
}
