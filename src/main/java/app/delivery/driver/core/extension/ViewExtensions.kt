/*
 * View helpers for visibility, colours, images and status styling, all working directly on the
 * given view. Colour helpers take resource ids, except bindStatusColor, which parses a colour
 * string. Image loading goes through Glide.
 */
package app.delivery.driver.core.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.delivery.driver.core.Utils.CustomTypefaceSpan
import com.bumptech.glide.Glide
import com.snapbox.driver.R

/**
 * VISIBLE, GONE and INVISIBLE are the three states these helpers switch between.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Hides the view but keeps its space in the layout. */
fun View.hideInvisible() {
    // INVISIBLE keeps measuring the view, unlike hide.
    visibility = View.INVISIBLE
}

/** null removes the background. */
fun View.setBackgroundRes(@DrawableRes res: Int?) {
    // 0 is the id that setBackgroundResource treats as no background.
    setBackgroundResource(res ?: 0)
}

fun TextView.setTextColorRes(@ColorRes res: Int) {
    // res must be a colour resource id, not an ARGB value; an id that names no colour makes
    // getColor throw.
    setTextColor(ContextCompat.getColor(context, res))
}

fun setDrawableResource(imageView: ImageView, @DrawableRes res: Int) {
    // Replaces whatever drawable the view held.
    imageView.setImageResource(res)
}

/** Fades in a panel that has just been made visible (content, empty state or error view). */
fun View.applyBackground(context: Context) {
    // Plays the platform fade-in once per call and leaves visibility untouched.
    startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
}

/** Loads a url, uri or bitmap into the view; an empty or null source clears it. */
fun loadImage(imageView: ImageView, source: Any?) {
    // The empty check only matches a String source; an empty Uri or other type still goes to
    // Glide.
    if (source == null || source == "") {
        imageView.setImageDrawable(null)
        return
    }
    // When the view's context is an activity, Glide ties the request to that activity's lifecycle.
    Glide.with(imageView.context).load(source).into(imageView)
}

/**
 * "Label: value" with the label and its colon in bold and the text colour, the value as it is.
 * Text without a colon comes back unstyled.
 */
fun Context.highlightLabel(text: String): SpannableString {
    val span = SpannableString(text)
    // indexOf gives -1 without a colon, so end is 0 and no span is set. For "Total: 12", indexOf
    // is 5 and end is 6, covering "Total:". Only the first colon counts.
    val end = text.indexOf(':') + 1
    if (end > 0) {
        // Both spans cover the same range, from 0 up to end.
        span.setSpan(CustomTypefaceSpan(Typeface.DEFAULT_BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}

/** Colours a status label: finished states green, failed or cancelled ones red, the rest as in progress. */
fun setStatusStyle(textView: TextView, status: String?) {
    // A null status becomes "", and lowercasing makes the checks case-insensitive; they look for
    // substrings, so "Cancelled" hits the first branch.
    val s = status.orEmpty().lowercase()
    val color = when {
        // Red is checked first, so a status holding words of both kinds, such as "delivery
        // failed", turns red, not green.
        s.contains("cancel") || s.contains("fail") || s.contains("reject") -> R.color.red
        s.contains("done") || s.contains("deliver") || s.contains("finish") || s.contains("complet") ||
            s.contains("success") -> R.color.green
        else -> R.color.secondaryColor
    }
    // Takes a resource id, which setTextColorRes resolves.
    textView.setTextColorRes(color)
}

/** statusColor is the server's colour for the order status ("#RRGGBB"); a missing or bad one keeps the text colour. */
fun TextView.bindStatusColor(statusColor: String?) {
    // parseColor throws on null or unparseable text; runCatching turns that into null and the
    // early return keeps the current colour. It also accepts #AARRGGBB and names such as "red".
    val color = runCatching { Color.parseColor(statusColor) }.getOrNull() ?: return
    setTextColor(color)
}
