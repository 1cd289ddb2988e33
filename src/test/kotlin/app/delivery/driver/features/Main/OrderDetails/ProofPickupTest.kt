package app.delivery.driver.features.Main.OrderDetails

import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.IUpdatePickupOrderProofInfo
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.Utils.Gallery.CropDialog
import app.delivery.driver.core.Utils.Gallery.IGetImage
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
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
 * Proof of pickup through ProofPickupViewModel (ProofPickupDialog waits for MainActivity; the
 * dialog-driven version is src/test/waiting/.../ProofDialogsTest.kt), with the photo cropped in
 * the gallery's CropDialog and the code read by OrderScanProofPickupDialog.
 */
@RunWith(RobolectricTestRunner::class)
class ProofPickupTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aPickupProofIsSubmittedAndShowsInTheOrderInfo() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = graph.proofPickupViewModels().get()
        val photos = viewModel.pickupProofPhotoResult.values()
        val picked = viewModel.pickupOrderResult.values()

        // a photo cropped and confirmed, handed on as the proof dialog hands it (type "photo")
        val crop = CropDialog(Uri.parse("file:///sdcard/DCIM/parcel.jpg"), object : IGetImage {
            override fun onImagePicked(bitmap: Bitmap) = viewModel.uploadPickupOrderProofPhoto("ord-204", bitmap, "photo")
        }, null)
        crop.show(activity.supportFragmentManager, "")
        awaitMain { crop.view != null }
        crop.binding.cropImageImageView.setImageBitmap(Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888))
        crop.binding.cropImageButton.performClick()
        crop.binding.confirmButton.performClick()
        awaitMain { photos.isNotEmpty() }
        assertFalse(crop.isAdded)
        assertEquals(listOf("photo"), photos.single().proofInfo.proofs.map { it.type })

        // the code, read by the scan dialog, which closes once the server has it
        val scanned = ArrayList<PickupOrderModel>()
        val scan = OrderScanProofPickupDialog().apply {
            orderType = "Pickup"
            orderId = "ord-204"
            pickupProofListener = object : IUpdatePickupOrderProofInfo {
                override fun updatePickupOrderProofInfo(item: PickupOrderModel) { scanned.add(item) }
            }
        }
        scan.show(activity.supportFragmentManager, "")
        awaitMain { scan.view != null }
        scan.scanCallback!!.barcodeResult(BarcodeResult(Result("PKG-204-0001", null, null, BarcodeFormat.CODE_128), null))
        awaitMain { scanned.isNotEmpty() }
        assertFalse(scan.isAdded)

        viewModel.pickupPickupOrder("ord-204", "left at the door")
        awaitMain { picked.isNotEmpty() }
        val order = (runBlocking { graph.orderRepo.getOrderInfo("ord-204", graph.driverId) } as RepoResult.Success).data as PickupOrderModel
        assertEquals("PickedUp", order.status)
        assertEquals(listOf("photo", "barcode-scan"), order.proofInfo.proofs.map { it.type })
        assertEquals("PKG-204-0001", order.proofInfo.proofs[1].barcodeData)
        assertTrue(order.proofInfo.proofs[0].photoUrl.isNotEmpty())
    }

    @Test
    fun aRefusedUploadReportsTheServersMessageAndTheSameProofGoesThroughLater() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val viewModel = graph.proofPickupViewModels().get()
        val failures = viewModel.proofPhotoError.values()
        val uploads = viewModel.pickupProofPhotoResult.values()
        val signature = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)

        server.changeOrderStatus("ord-203", "CustomerCanceled")
        viewModel.uploadPickupOrderProofPhoto("ord-203", signature, "signature")
        awaitMain { failures.isNotEmpty() }
        assertEquals("Proofs can't be added to an order that is CustomerCanceled", failures.single())

        server.changeOrderStatus("ord-203", "Assigned")
        viewModel.uploadPickupOrderProofPhoto("ord-203", signature, "signature")
        awaitMain { uploads.isNotEmpty() }
        assertEquals(listOf("signature"), uploads.single().proofInfo.proofs.map { it.type })
    }
}
