/*
 * Gives every dialog the same shared pieces: the two injected fields, the application's component,
 * snackbar messages, and an optional window animation. A subclass picks its animation by
 * overriding getAnimationStyle, and onStart reads that value each time the dialog starts.
 */
package app.delivery.driver.core.parents

import android.view.View

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory

import com.google.android.material.snackbar.Snackbar

/** Base of the dialogs; the dialog's component sets viewModelFactory and qCalendar. */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Reading this or qCalendar before the component sets it throws
     * UninitializedPropertyAccessException, so injection must come before first use.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var qCalendar: QCalendar

    /**
     * Throws when the fragment is not attached, through requireActivity, and also throws a
     * NullPointerException, through !!, while the application's appComponent is still null.
     */
    fun appComponent(): ApplicationComponent =
        (requireActivity().application as AndroidApplication).appComponent!!

    /** What went wrong, as a short message at the bottom of the dialog. */
    fun showFailure(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    /** The window animations of the dialog; 0 keeps the theme's. */
    @StyleRes
    open fun getAnimationStyle(): Int = 0

    /** A failed request's message in a snackbar on the dialog's view. */
    fun showError(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** The message with an action button (e.g. try again) that runs action; it stays until used. */
    fun showErrorWithAction(view: View, message: String, actionText: String, action: () -> Unit) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(actionText) { action() }.show()
    }

    override fun onStart() {
        super.onStart()
        val style = getAnimationStyle()
        // This runs after super.onStart, by which point the dialog and its window exist. The ?.
        // calls skip it when the fragment has no dialog or window.
        if (style != 0) dialog?.window?.setWindowAnimations(style)
    }
}
