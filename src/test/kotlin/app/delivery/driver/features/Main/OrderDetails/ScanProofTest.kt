package app.delivery.driver.features.Main.OrderDetails

import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.IUpdateDeliveryOrderProofInfo
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.snapbox.driver.R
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

@RunWith(RobolectricTestRunner::class)
class ScanProofTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aShortCodeIsReportedAsInvalidAndAValidOneIsKeptAsTheProof() {
        ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val proved = ArrayList<DeliveryOrderModel>()
        val scan = OrderScanProofDeliveryDialog("Delivery", "ord-304", "").apply {
            deliveryProofListener = object : IUpdateDeliveryOrderProofInfo {
                override fun updateDeliveryOrderProofInfo(item: DeliveryOrderModel) { proved.add(item) }
            }
        }
        scan.show(activity.supportFragmentManager, "")
        awaitMain { scan.view != null }
        val banner = scan.requireView().requireViewById<View>(R.id.scanFailedParent)

        scan.barcodeCallback!!.barcodeResult(BarcodeResult(Result("12345", null, null, BarcodeFormat.QR_CODE), null))
        awaitMain { banner.isShown }
        assertEquals("Invalid qr code.", scan.requireView().requireViewById<TextView>(R.id.scanProofFailedTextView).text.toString())
        assertTrue(proved.isEmpty())

        scan.barcodeCallback!!.barcodeResult(BarcodeResult(Result("PKG-304-7781", null, null, BarcodeFormat.CODE_128), null))
        awaitMain { proved.isNotEmpty() }
        assertFalse(scan.isAdded)
        assertEquals(listOf("PKG-304-7781"), proved.single().dropoff.proofs.map { it.barcodeData })
    }
}
