/*
 * A one-button message dialog built through AnnoncementDialogBuilder. build() passes the builder
 * to the private constructor, whose init fills the layout. Title, message, button text,
 * copyability and cancelable are read once in init. cancelListener is read each time the button is
 * tapped, so setting it later still takes effect.
 */
package app.delivery.driver.core.Utils.Dialog

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.snapbox.driver.R

/**
 * A message with one button. The button runs cancelListener when one is set, else it closes the
 * dialog.
 */
class AnnoncementDialog private constructor(context: Context, builder: AnnoncementDialogBuilder) :
    AppCompatDialog(context) {

    init {
        // Has to come before setContentView, or the window feature can no longer be requested.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated into the window's content, so the layout keeps its width.
        setContentView(R.layout.dialog_announcement)
        val view = window!!.decorView
        view.findViewById<TextView>(R.id.announcementTitleTextView)!!.text = builder.title
        view.findViewById<TextView>(R.id.announcementMessageTextView)!!.apply {
            text = builder.message
            setTextIsSelectable(builder.setTextCopyable)
        }
        view.findViewById<TextView>(R.id.announcementButton)!!.apply {
            text = builder.buttonText
            // Once a listener is set it takes over fully: the dialog stays open unless that
            // listener closes it.
            setOnClickListener { builder.cancelListener?.onClick(it) ?: dismiss() }
        }
        // With cancelable false, back presses and outside taps do nothing, and only the button
        // acts.
        setCancelable(builder.cancelable)
    }

    class AnnoncementDialogBuilder(val context: Context, val title: String, val message: String) {
        /**
         * Defaults to the app's OK string.
         */
        var buttonText: String = context.getString(R.string.ok)
        var cancelable = true
        var cancelListener: View.OnClickListener? = null
        /** Lets the reader select and copy the message (a scanned code, say). */
        var setTextCopyable = false

        fun build(): AnnoncementDialog = AnnoncementDialog(context, this)
    }
}
