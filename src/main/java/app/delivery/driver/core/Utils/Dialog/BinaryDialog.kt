/*
 * A two-button question dialog built through BinaryDialogBuilder and its private constructor.
 * Texts, positive color and cancelable are copied in init. The builder's listeners are looked up
 * on each tap and run before the dialog's own lambdas. By default a positive tap leaves the dialog
 * open, while a negative tap closes it.
 */
package app.delivery.driver.core.Utils.Dialog

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import app.delivery.driver.core.extension.setTextColorRes
import com.snapbox.driver.R

/**
 * A question with two answers. A tap runs the builder's listener for that button, then the
 * dialog's onPositiveClick / onNegativeClick; the negative one closes the dialog unless a caller
 * says otherwise.
 */
class BinaryDialog private constructor(context: Context, builder: BinaryDialogBuilder) :
    AppCompatDialog(context) {

    /**
     * Empty by default, so after a positive tap the dialog stays open until a caller dismisses it
     * or replaces this.
     */
    var onPositiveClick: () -> Unit = {}
    /**
     * Replacing it removes the automatic dismiss on the negative button.
     */
    var onNegativeClick: () -> Unit = { dismiss() }

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated into the window's content, so the layout keeps its width.
        setContentView(R.layout.dialog_binary)
        val view = window!!.decorView
        view.findViewById<TextView>(R.id.binaryTitleTextView)!!.text = builder.title
        view.findViewById<TextView>(R.id.binaryMessageTextView)!!.text = builder.message
        view.findViewById<TextView>(R.id.binaryPositiveButton)!!.apply {
            text = builder.positiveText
            // positiveColor is a color resource id resolved by setTextColorRes. The negative
            // button keeps the layout's color.
            setTextColorRes(builder.positiveColor)
            setOnClickListener {
                // The builder's listener runs first, so it still sees the dialog open.
                builder.positiveListener?.onClick(it)
                onPositiveClick()
            }
        }
        view.findViewById<TextView>(R.id.binaryNegativeButton)!!.apply {
            text = builder.negativeText
            setOnClickListener {
                builder.negativeListener?.onClick(it)
                onNegativeClick()
            }
        }
        // With cancelable false, the dialog closes only through the buttons' own handling.
        setCancelable(builder.cancelable)
    }

    class BinaryDialogBuilder(val context: Context, val title: String, val message: String) {
        var positiveText: String = context.getString(R.string.ok)
        var negativeText: String = context.getString(R.string.cancel)
        /**
         * Must be a color resource id, not a color value.
         */
        @ColorRes
        var positiveColor: Int = R.color.secondaryColor
        var positiveListener: View.OnClickListener? = null
        var negativeListener: View.OnClickListener? = null
        var cancelable = true

        fun build(): BinaryDialog = BinaryDialog(context, this)
    }
}
