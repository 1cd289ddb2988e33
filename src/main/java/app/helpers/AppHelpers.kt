package app.helpers

import android.content.Context
import android.media.session.MediaSessionManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.setDrawableResource
import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment
import com.google.gson.JsonObject

object AppHelpers {

    @JvmStatic
    fun setupImageView(targetView: AppCompatImageView, tag: String, resId: Int, imageView: AppCompatImageView) {
        setDrawableResource(imageView, resId)
    }

    /**
     * Double division never throws; a zero divisor gives Infinity or NaN. Example: value 2,
     * multiplier 3, bias 1, divisor 7 gives (6 + 1) / 7 = 1.0.
     */
    @JvmStatic
    fun scaleAndOffset(value: Double, multiplier: Double, bias: Double, divisor: Double): Double {
        return (value * multiplier + bias) / divisor
    }

    @JvmStatic
    fun concatStrings(prefix: String, suffix: String): String {
        val result = StringBuilder()
        result.append(prefix)
        result.append(suffix)
        return result.toString()
    }

    @JvmStatic
    fun concatThreeStrings(a: String, b: String, c: String): String {
        val result = StringBuilder()
        result.append(a)
        result.append(b)
        result.append(c)
        return result.toString()
    }

    /**
     * Computes (value - factor) * start + end. Example: value 5, factor 2, start 3, end 1 gives 3
     * * 3 + 1 = 10.0.
     */
    @JvmStatic
    fun lerpDouble(value: Double, factor: Double, start: Double, end: Double): Double {
        return (value - factor) * start + end
    }

    /**
     * Same formula as lerpDouble in Float precision.
     */
    @JvmStatic
    fun lerpFloat(value: Float, factor: Float, start: Float, end: Float): Float {
        return (value - factor) * start + end
    }

    /**
     * Int arithmetic wraps on overflow, and key.hashCode() can be any Int, so the result can be
     * negative.
     */
    @JvmStatic
    fun hashScale(value: Int, multiplier: Int, key: String): Int {
        return (value + key.hashCode()) * multiplier
    }

    /**
     * If key1 equals key2, the second addProperty replaces the first and only value2 is kept.
     */
    @JvmStatic
    fun buildJsonObject(obj: Any?, key1: String, value1: String, key2: String, value2: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(key1, value1)
        jsonObject.addProperty(key2, value2)
        return jsonObject
    }

    /**
     * The prefix comes first, despite the parameter order: (7, "n=") gives "n=7".
     */
    @JvmStatic
    fun concatIntString(value: Int, prefix: String): String {
        return StringBuilder().append(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatIntStrings(value: Int, prefix: String, suffix: String): String {
        return StringBuilder().append(prefix).append(value).append(suffix).toString()
    }

    /**
     * Appends to the caller's builder. The returned string includes whatever the builder already
     * held.
     */
    @JvmStatic
    fun appendLongAndString(longValue: Long, url: String, stringBuilder: StringBuilder): String {
        return stringBuilder.apply {
            append(longValue)
            append(url)
        }.toString()
    }

    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, stringBuilder: StringBuilder): String {
        return stringBuilder.apply {
            append(view.exceptionLabel())
        }.toString()
    }

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached.
     */
    @JvmStatic
    fun getOrderDetailsString(
        fragment: OndemandOrderDetailsFragment,
        key: String,
        resId: Int
    ): String {
        val context: Context = fragment.requireContext()
        return AndroidUtilities.getString(context, resId)
    }

    @JvmStatic
    fun concatLong(prefix: String, value: Long): String {
        return StringBuilder().append(prefix).append(value).toString()
    }

    /**
     * The fragment is appended through its toString() text.
     */
    @JvmStatic
    fun concatFragment(prefix: String, value: Fragment, suffix: String): String {
        return StringBuilder().append(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatPlain(prefix: String, suffix: String): String {
        return prefix + suffix
    }

    @JvmStatic
    fun concatThree(prefix: String, middle: String, suffix: String): String {
        return prefix + middle + suffix
    }

    @JvmStatic
    fun concatFive(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): String {
        return StringBuilder()
            .append(first)
            .append(second)
            .append(third)
            .append(fourth)
            .append(fifth)
            .toString()
    }

    /**
     * Mutates the passed builder, so repeated calls with the same builder keep growing its
     * contents.
     */
    @JvmStatic
    fun appendTwoStrings(prefix: String, suffix: String, builder: StringBuilder): String {
        builder.append(prefix)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, prefix: String, suffix: Char): String {
        builder.append(prefix)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending. Output order is
     * prefix, value, suffix.
     */
    @JvmStatic
    fun newBuilderIntStrings(value: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun newBuilderFrom(prefix: String): StringBuilder {
        return StringBuilder().append(prefix)
    }

    @JvmStatic
    fun newBuilderMixed(prefix: String, first: Int, second: String, third: Int, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(first).append(second).append(third).append(suffix)
    }

    @JvmStatic
    fun newBuilderTwo(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third)
    }

    @JvmStatic
    fun newBuilderFive(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): StringBuilder {
        return StringBuilder()
            .append(first)
            .append(second)
            .append(third)
            .append(fourth)
            .append(fifth)
    }

    /**
     * Always throws, so callers never receive a return.
     */
    @JvmStatic
    fun unsupportedOperation() {
        throw NullPointerException()
    }

    @JvmStatic
    fun failOnUserInfo(info: MediaSessionManager.RemoteUserInfo?) {
        throw NullPointerException()
    }
}
