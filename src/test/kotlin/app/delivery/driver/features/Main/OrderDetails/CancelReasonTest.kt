package app.delivery.driver.features.Main.OrderDetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.features.Main.OrderDetails.CancelReason.View.CancelReasonDialog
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class CancelReasonTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aTypedReasonIsSentAndTheServersRefusalOfASecondOneIsShown() {
        ProofsGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        server.changeOrderStatus("ord-203", "DriverCanceled")

        // the driver has cancelled pickup order ord-203: its kind's reasons, then "Other"
        val first = open(activity, "ord-203")
        val rows = first.requireView().requireViewById<RecyclerView>(R.id.reasonRcy)
        assertEquals(listOf("Customer not at home", "Parcel too big", "Other"), titles(rows))
        val save = first.requireView().requireViewById<View>(R.id.saveButton)
        save.performClick()
        assertEquals("Select a reason first.", ShadowToast.getTextOfLatestToast())
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        save.performClick()
        assertEquals("Write the reason.", ShadowToast.getTextOfLatestToast())
        first.requireView().requireViewById<EditText>(R.id.otherReasonEditText).setText("Gate locked")
        save.performClick()
        awaitMain { !first.isAdded }

        // explained once already: the server refuses, the dialog says why and lets the driver try again
        val second = open(activity, "ord-203")
        second.requireView().requireViewById<RecyclerView>(R.id.reasonRcy).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val secondSave = second.requireView().requireViewById<TextView>(R.id.saveButton)
        secondSave.performClick()
        val snackbar = second.dialog!!.window!!.decorView
        awaitMain { snackbar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("This order has no cancel to explain", snackbar.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertTrue(second.isAdded)
        assertEquals("Save", secondSave.text.toString())
        assertFalse(second.requireView().requireViewById<View>(R.id.savingProgressBar).isShown)
    }

    private fun open(activity: AppCompatActivity, orderId: String): CancelReasonDialog {
        val dialog = CancelReasonDialog(orderId, "Pickup")
        dialog.show(activity.supportFragmentManager, "")
        awaitMain { dialog.view?.findViewById<View>(R.id.reasonRcy)?.isShown == true }
        awaitMain { (dialog.requireView().requireViewById<RecyclerView>(R.id.reasonRcy).findViewHolderForAdapterPosition(0)) != null }
        return dialog
    }

    private fun titles(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).map {
        rows.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.reasonTextView).text.toString()
    }
}
