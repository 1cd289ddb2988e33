/*
 * Provides static helpers, exposed to Java through @JvmStatic, that each do one small step. These
 * steps add values to a JsonObject, HashSet or StringBuilder, join strings, read a fragment
 * argument, inflate a layout, log an exception, or do integer and float arithmetic. The object
 * holds no fields, so the helpers share no state and can be called in any order. Several take
 * parameters their bodies never read.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.Widget.SimpleEditText
import app.delivery.driver.core.extension.setBackgroundRes
import androidx.fragment.app.Fragment

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.Locale

object OrderDetailsUtils {
    @JvmStatic
    fun addDoubleProperty(value: Double, jsonObject: JsonObject, key: String?) {
        jsonObject.addProperty(key, value)
    }

    @JvmStatic
    fun addFourToSet(a: HashSet<String?>, b: String?, c: String?, d: String?, e: String?) {
        a.add(b)
        a.add(c)
        a.add(d)
        a.add(e)
    }

    @JvmStatic
    fun appendFourStrings(
        init: StringBuilder,
        a: String?,
        b: String?,
        c: String?,
        d: String?
    ) {
        init.append(a)
        init.append(b)
        init.append(c)
        init.append(d)
    }

    @JvmStatic
    fun applyViewPadding(
        view: SimpleEditText, moduleImpl: String?, the56: Int,
        recyclerView2: SimpleEditText
    ) {
        // Only recyclerView2 changes: its background becomes the resource the56, and view and
        // moduleImpl are not read.
        recyclerView2.setBackgroundRes(the56)
    }

    @JvmStatic
    fun concatWithChar(start: String?, end: String?, delimiter: Char): String {
        // The delimiter goes after end, not between the two, so "a", "b" and ',' give "ab,". A
        // null start throws NullPointerException from the StringBuilder constructor.
        return StringBuilder(start).append(end).append(delimiter).toString()
    }

    @JvmStatic
    fun concatWithInts(
        start: String?,
        a: Int,
        b: Int,
        delimiter: String?
    ): String {
        // For example, start "x", a 3, b 4 and delimiter ":" give "x3:4".
        return StringBuilder(start).append(a).append(delimiter).append(b).toString()
    }

    @JvmStatic
    fun getRequiredArgument(baseClass: Fragment, key: String?): String {
        val key = baseClass.requireArguments().getString(key)
        // Throws NullPointerException when the key is absent. requireArguments throws
        // IllegalStateException when the fragment has no arguments bundle.
        return key!!
    }

    @JvmStatic
    fun hashFloatBits(startLabel: Int, hashBytes: Float, shift: Int): Int {
        // This is Int arithmetic that wraps on overflow. For example, 1.0f has bits 1065353216;
        // adding startLabel 1 and multiplying by shift 2 gives 2130706434.
        return (java.lang.Float.floatToIntBits(hashBytes) + startLabel) * shift
    }

    @JvmStatic
    fun hashListCombine(keys: List<*>, cv: Int, accumulator: Int): Int {
        // An empty list hashes to 1, so cv 2 and accumulator 3 give (1 + 2) * 3 = 9.
        return (keys.hashCode() + cv) * accumulator
    }

    @JvmStatic
    fun inflateLayout(
        parent: ViewGroup,
        context: String?,
        layoutResId: Int,
        attachToParent: ViewGroup?,
        isListItem: Boolean
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        // The inflater comes from parent's context, but attachToParent is the root. When
        // isListItem is true and that root is non-null, the returned view is the root, not the new
        // layout.
        return inflater.inflate(layoutResId, attachToParent, isListItem)
    }

    @JvmStatic
    fun logErrorAndReset(e: RuntimeException, stringBuilder: StringBuilder, tag: String?, action: String?): StringBuilder {
        // A message-less exception appends the text "null". The result is a fresh builder that
        // starts with action.
        stringBuilder.append(e.message)
        Log.e(tag, stringBuilder.toString())
        return StringBuilder(action)
    }

    @JvmStatic
    fun parseDoubleElement(child: String?, value: JsonElement): Double {
        // Works for JSON numbers and numeric strings alike. A non-numeric string throws
        // NumberFormatException, and child is ignored.
        val maxZoom = value.asString
        return maxZoom.toDouble()
    }

    @JvmStatic
    fun putAndCreateList(
        token: Int,
        resolver: HashMap<Int, ArrayList<String>>,
        r: ArrayList<String>,
        service: Int,
        value: String?
    ): ArrayList<String?> {
        // Putting r under token replaces any earlier list for that key. The returned list has
        // initial capacity service and holds only value.
        resolver.put(token, r)
        val list = ArrayList<String?>(service)
        list.add(value)
        return list
    }

    @JvmStatic
    fun reciprocalScale(i: Double, scaleFactor: Int): Double {
        // For example, scaleFactor 2 and i 0.5 give 4.0. An i of 0.0 gives Infinity, or NaN when
        // scaleFactor is 0, rather than throwing.
        return scaleFactor.toDouble() / i
    }

    @JvmStatic
    fun scaleAndOffset(
        x: Int,
        tilePositionOffset: Int,
        width: Int,
        columnCount: Int
    ): Int {
        // Multiplication happens before the truncating division: x 5, offset 3 and width 4 give 15
        // / 4 = 3, and adding columnCount 1 gives 4. A width of 0 throws ArithmeticException.
        return x * tilePositionOffset / width + columnCount
    }

    @JvmStatic
    fun throwNullObject(x: Any?) {
        // Throws a message-less NullPointerException on every call, whatever x is.
        throw NullPointerException()

    }

    @JvmStatic
    fun throwNullThrowable(x: Throwable) {
        // The given throwable is neither thrown nor attached as a cause.
        throw NullPointerException()

    }

    @JvmStatic
    fun toUpperCaseLocale(
        englishLocale: Locale,
        language: String?,
        country: String?,
        currentLocale: Locale,
        currentLanguage: String?
    ): String {
        // Only country is used; it is upper-cased under currentLocale's rules, so under Turkish
        // rules "i" becomes "İ". A null country throws.
        val s3 = country!!.uppercase(currentLocale)
        return s3
    }

}
