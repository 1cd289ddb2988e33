/*
 * WAITING: not compiled yet. These tests drive ProofPickupDialog and ProofDeliveryDialog (photo
 * through GalleryBottomSheet and CropDialog, scans, signature, notes, the done button's rules, the
 * failed-upload dialog); those dialogs wait for MainActivity (GalleryBottomSheet calls it). When
 * MainActivity is in the build, move this file to src/test/kotlin/... and drop ProofPickupTest and
 * ProofDeliveryTest there, which drive the same jobs through the view models (README, "Out of the
 * build").
 */
package app.delivery.driver.features.Main.OrderDetails

import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.IUpdateDeliveryOrderDetails
import app.delivery.driver.Interfaces.IUpdateOndemandOrderDetails
import app.delivery.driver.Interfaces.IUpdatePickupOrderDetails
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.Utils.Gallery.CropDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.ProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel.ProofDeliveryViewModel
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.di.ProofDeliveryComponent
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.di.ProofPickupComponent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProofDialogsTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun pickupProofIsSubmittedOnceItHoldsWhatTheOrderRequiresAndShowsInTheOrderInfo() {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        val graph = ProofsGraph(app, server).withProofDialogs()
        shadowOf(app.contentResolver).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.Images.Media.DATA))
            setResults(arrayOf(arrayOf<Any>("/sdcard/DCIM/parcel.jpg")))
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<PickupOrderModel>()
        val screen = object : IUpdatePickupOrderDetails {
            override fun updatePickupOrderDetails(item: PickupOrderModel) { picked.add(item) }
        }
        // photo, scan and note required, no signature
        val dialog = ProofPickupDialog("Pickup", "ord-204", "Damrak 1", null, true, true, false, true, true, null, screen, arrayListOf())
        dialog.show(activity.supportFragmentManager, "")
        awaitMain { dialog.view != null }
        val view = dialog.requireView()
        val doneBlocked = view.requireViewById<View>(R.id.proofPickupDoneDisableButton)
        assertTrue(doneBlocked.isShown)

        // a photo: picked in the gallery sheet, cropped, confirmed
        view.requireViewById<View>(R.id.proofPickupPhotoView).performClick()
        val gallery = dialog.shownChild<GalleryBottomSheet>()
        gallery.onImageSelected("file:///sdcard/DCIM/parcel.jpg")
        val crop = gallery.shownChild<CropDialog>()
        crop.binding.cropImageImageView.setImageBitmap(Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888))
        crop.binding.cropImageButton.performClick()
        crop.binding.confirmButton.performClick()
        awaitMain { picked.isNotEmpty() }
        assertEquals(listOf("photo"), picked.last().proofInfo.proofs.map { it.type })
        assertFalse(gallery.isAdded)
        assertTrue(doneBlocked.isShown)

        // the barcode: the scan dialog hands the code to the server and closes
        view.requireViewById<View>(R.id.proofPickupScanBarcodeView).performClick()
        val scan = dialog.shownChild<OrderScanProofPickupDialog>()
        scan.scanCallback!!.barcodeResult(BarcodeResult(Result("PKG-204-0001", null, null, BarcodeFormat.CODE_128), null))
        awaitMain { picked.size == 2 }
        assertFalse(scan.isAdded)
        assertEquals(2, view.requireViewById<RecyclerView>(R.id.proofPickupUploadedRcy).adapter!!.itemCount)
        assertTrue(doneBlocked.isShown)

        view.requireViewById<EditText>(R.id.proofPickupNotesEditText).setText("  left at the door  ")
        assertFalse(doneBlocked.isShown)
        view.requireViewById<View>(R.id.proofPickupDoneButton).performClick()
        awaitMain { picked.size == 3 }
        assertFalse(dialog.isAdded)

        val order = runBlocking { graph.orderRepo.getOrderInfo("ord-204", graph.driverId) } as RepoResult.Success
        val info = order.data as PickupOrderModel
        assertEquals("PickedUp", info.status)
        assertEquals(listOf("photo", "barcode-scan"), info.proofInfo.proofs.map { it.type })
        assertEquals("PKG-204-0001", info.proofInfo.proofs[1].barcodeData)
    }

    @Test
    fun aFailedUploadIsOfferedAgainAndTryAgainResendsTheSameProof() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server).withProofDialogs()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ProofPickupDialog("Pickup", "ord-203", "Damrak 1", null, true, false, true, false, false, null, null, arrayListOf())
        dialog.show(activity.supportFragmentManager, "")
        awaitMain { dialog.view != null }

        server.changeOrderStatus("ord-203", "CustomerCanceled")
        dialog.onSignatureReceived(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.binaryPositiveButton) != null }
        val failure = ShadowDialog.getLatestDialog()
        assertEquals("Upload failed", failure.requireViewById<TextView>(R.id.binaryTitleTextView).text.toString())

        server.changeOrderStatus("ord-203", "Assigned")
        failure.requireViewById<View>(R.id.binaryPositiveButton).performClick()
        val uploaded = dialog.requireView().requireViewById<RecyclerView>(R.id.proofPickupUploadedRcy)
        awaitMain { uploaded.isShown }
        assertFalse(failure.isShowing)
        val order = (runBlocking { graph.orderRepo.getOrderInfo("ord-203", graph.driverId) } as RepoResult.Success).data as PickupOrderModel
        assertEquals(listOf("signature"), order.proofInfo.proofs.map { it.type })
    }

    private val ondemand = ArrayList<String>()
    private val delivery = ArrayList<DeliveryOrderModel>()
    private val screen = object : IUpdateOndemandOrderDetails, IUpdateDeliveryOrderDetails {
        override fun updateOndemandOrderDetails(item: OndemandOrderModel) { ondemand.add("details") }
        override fun updateOndemandOrderStatus(item: OndemandOrderModel) { ondemand.add("status") }
        override fun updateDeliveryOrderDetails(item: DeliveryOrderModel) { delivery.add(item) }
    }


    @Test
    fun anOndemandDropoffGetsItsOwnProofAndIsDone() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server).withProofDialogs()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the second of two drop-offs (the first is done); a scanned code required
        val dialog = ProofDeliveryDialog("Ondemand", "ord-105", "dropoff-1052", "Linnaeusstraat 70", null, true, false, false, true, false, screen, screen, arrayListOf())
        dialog.show(activity.supportFragmentManager, "")
        awaitMain { dialog.view != null }
        assertTrue(dialog.requireView().requireViewById<View>(R.id.doneDisableButton).isShown)

        dialog.requireView().requireViewById<View>(R.id.proofScanBarcodeView).performClick()
        val scan = dialog.shownChild<OrderScanProofDeliveryDialog>()
        scan.barcodeCallback!!.barcodeResult(BarcodeResult(Result("DROP-1052-A", null, null, BarcodeFormat.QR_CODE), null))
        awaitMain { ondemand == listOf("details") }
        assertFalse(scan.isAdded)
        assertFalse(dialog.requireView().requireViewById<View>(R.id.doneDisableButton).isShown)

        dialog.requireView().requireViewById<View>(R.id.doneButton).performClick()
        awaitMain { ondemand == listOf("details", "status") }
        assertFalse(dialog.isAdded)
        val order = (runBlocking { graph.orderRepo.getOrderInfo("ord-105", graph.driverId) } as RepoResult.Success).data as OndemandOrderModel
        val (first, second) = order.dropoffs
        assertTrue(first.proofs.isEmpty())
        assertEquals("Done", second.status)
        assertEquals(listOf("DROP-1052-A"), second.proofs.map { it.barcodeData })
    }

    @Test
    fun aDrawnSignatureIsSavedAsTheDeliveryProof() {
        val graph = ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server).withProofDialogs()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ProofDeliveryDialog("Delivery", "ord-304", "", "Spui 21", null, true, false, true, false, false, screen, screen, arrayListOf())
        dialog.show(activity.supportFragmentManager, "")
        awaitMain { dialog.view != null }

        dialog.requireView().requireViewById<View>(R.id.proofSignatureView).performClick()
        val sheet = dialog.shownChild<SignatureBottomSheet>()
        val pad = sheet.requireView().requireViewById<SignaturePad>(R.id.signPad)
        val save = sheet.requireView().requireViewById<View>(R.id.saveButton)
        save.performClick()
        assertTrue(sheet.isAdded) // nothing drawn yet
        awaitMain { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 200f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, 40f + i * 10, 0)) }
        save.performClick()
        awaitMain { delivery.isNotEmpty() }
        assertFalse(sheet.isAdded)
        assertEquals(1, dialog.requireView().requireViewById<RecyclerView>(R.id.uploadedRcy).adapter!!.itemCount)
        assertFalse(dialog.requireView().requireViewById<View>(R.id.doneDisableButton).isShown)
        val order = (runBlocking { graph.orderRepo.getOrderInfo("ord-304", graph.driverId) } as RepoResult.Success).data as DeliveryOrderModel
        assertEquals(listOf("signature"), order.dropoff.proofs.map { it.type })
        assertTrue(order.dropoff.proofs.single().imageUrl.isNotEmpty())
    }

    /** The proof dialogs' components, as DaggerApplicationComponent's ProofPickup/ProofDeliveryComponentImpl inject. */
    private fun ProofsGraph.withProofDialogs() = apply {
        components.add(object : ProofPickupComponent {
            override fun inject(proofPickupDialog: ProofPickupDialog) {
                proofPickupDialog.viewModelFactory = DaggerViewModelFactory(mapOf(ProofPickupViewModel::class.java to proofPickupViewModels()))
                proofPickupDialog.qCalendar = date.get()
            }
        })
        components.add(object : ProofDeliveryComponent {
            override fun inject(proofDeliveryDialog: ProofDeliveryDialog) {
                proofDeliveryDialog.viewModelFactory = DaggerViewModelFactory(mapOf(ProofDeliveryViewModel::class.java to proofDeliveryViewModels()))
                proofDeliveryDialog.qCalendar = date.get()
            }
        })
    }
}
