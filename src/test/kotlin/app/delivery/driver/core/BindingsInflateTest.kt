/*
 * Inflates the stop dialog layout and three proof row layouts with the app theme, through their
 * view binding classes. A binding throws when a view it requires is missing from the layout.
 * Reaching the end of the test therefore means every layout holds the views its binding looks up.
 */
package app.delivery.driver.core

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.delivery.driver.databinding.DialogStopPopBinding
import app.delivery.driver.databinding.RowBarcodeScanProofBinding
import app.delivery.driver.databinding.RowFailureReasonBinding
import app.delivery.driver.databinding.RowPhotoProofBinding
import com.snapbox.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The proof rows and the stop pickup dialog find every view their screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {

    @Test
    fun layoutsHoldTheViewsTheirBindingsLookUp() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)

        // bind() is run on an already inflated view. The id check shows the binding resolved the
        // failure reason container.
        val pop = DialogStopPopBinding.bind(inflater.inflate(R.layout.dialog_stop_pop, parent, false))
        assertEquals(R.id.failureReasonParent, pop.failureReasonParent.id)

        // These two are inflated only to run their binding lookups; the bindings are not kept.
        RowBarcodeScanProofBinding.inflate(inflater, parent, false)
        RowPhotoProofBinding.inflate(inflater, parent, false)
        // Passing true attaches the inflated row to parent, so the binding's root becomes the
        // parent's first child.
        val row = RowFailureReasonBinding.inflate(inflater, parent, true)
        assertSame(row.root, parent.getChildAt(0))
    }
}
