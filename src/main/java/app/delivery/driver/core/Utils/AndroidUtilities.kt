/*
 * Groups Android helpers in one singleton: dp and px conversion through a shared density factor,
 * intents for dialling, email and links, font choice by the global language, currency formatting
 * driven by the global showCurrency and currencyDisplayMode settings, cached string lookup,
 * view-to-bitmap rendering and posting work to the app handler. The mutable fields are shared by
 * every caller, so a value set once affects all later conversions and formats.
 */
package app.delivery.driver.core.Utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.delivery.driver.AndroidApplication
import com.amulyakhare.textdrawable.TextDrawable
import com.snapbox.driver.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.ceil

object AndroidUtilities {
    /**
     * Maps a resource id to its text for getString; once an id is stored, its text is returned
     * without asking resources again, even for another context.
     */
    val cacheStringResult = HashMap<Int, String>()
    var density = 1f
    /**
     * When true, formatCurrency puts the currency after the amount and shows negatives with a
     * trailing minus.
     */
    var currencyAfterAmount= true

    /** Whether the app language is written right to left (ar, fa, …). */
    val isRTL: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale(language)) == View.LAYOUT_DIRECTION_RTL

    /**
     * Divides by density and rounds up: with density 2.75, 100 px becomes 36.36 and then 37 dp.
     */
    fun pxToDp(px: Int): Int {
        return if (px == 0) {
            0
        } else density.let { ceil(px / it).toInt() }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; NEW_TASK lets the application
     * context start it when activity is null, and failures are printed, not thrown.
     */
    fun dialPhone(activity: Activity?, phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(intent) ?:
            AndroidApplication.appContext?.startActivity(intent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * With no context and no cached entry it returns an empty string and caches nothing, so a
     * later call with a context can still fill the cache.
     */
    fun getString(context: Context?, flags:Int):String {
        var resourceText = cacheStringResult[flags]
        var resource = context?.getResources()
        if (resourceText == null) {
            resourceText = if (resource != null) {
                resource.getString(flags) ?: ""
            } else ""
            if (resource != null) cacheStringResult[flags] = resourceText

        }
        return resourceText
    }
    /**
     * Multiplies by density and rounds up: 16 dp at density 2.75 gives 44 px.
     */
    fun dpToPx(dp: Float): Int {
        return if (dp == 0f) {
            0
        } else density.let { ceil(dp * it).toInt() }
    }

    /**
     * A null context does nothing, and errors such as no mail app are swallowed.
     */
    fun sendEmail(context: AppCompatActivity?,address:String){
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$address")
            context?.startActivity(intent)
        } catch (ignore: Exception) {

        }
    }

    /**
     * Arabic and Persian have their own assets, the listed languages share regular_en.ttf, and all
     * others use regular_default.ttf; each call loads the asset again.
     */
    fun getRegularTypeface(context:Context):Typeface{
        return when(language){
            "ar"->{
                Typeface.createFromAsset(context.assets, "regular_ar.ttf")
            }
            "fa"->{
                Typeface.createFromAsset(context.assets, "regular_fa.ttf")
            }
            "en","fr","es","pt","fi","ru","nl","de","el","az","ro"->{
                Typeface.createFromAsset(context.assets, "regular_en.ttf")
            }
            else-> Typeface.createFromAsset(context.assets, "regular_default.ttf")
        }


    }
    fun getBoldTypeface(context:Context):Typeface{
        return when(language){
            "ar"->{
                Typeface.createFromAsset(context.assets, "bold_ar.ttf")
            }
            "fa"->{
                Typeface.createFromAsset(context.assets, "bold_fa.ttf")
            }
            "en","fr","es","pt","fi","ru","nl","de","el","az","ro"->{
                Typeface.createFromAsset(context.assets, "bold_en.ttf")
            }
            else-> Typeface.createFromAsset(context.assets, "bold_default.ttf")
        }

    }
    /**
     * The ";#-" negative subpattern gives a trailing minus, so in an English locale -1234.5
     * becomes 1,234.5- and 1234.567 becomes 1,234.57; the currency is added only while
     * showCurrency is on.
     */
    fun formatCurrency(amount: Double,currencyCode:String): String {
        val decimalFormat: NumberFormat = DecimalFormat(if (currencyAfterAmount) "#,###.##;#-" else "#,###.##")
        return if (showCurrency) {
            if (currencyAfterAmount) {
                decimalFormat.format(amount) + getCurrencySymbol(currencyCode)
            } else {
                getCurrencySymbol(currencyCode) + decimalFormat.format(amount)
            }
        } else {
            decimalFormat.format(amount)
        }
    }
    /**
     * currencyDisplayMode picks the full name, the ISO code or the locale symbol;
     * Currency.getInstance throws IllegalArgumentException for an unknown code.
     */
    fun getCurrencySymbol(currencyCode:String): String {
        return when (currencyDisplayMode) {
            "name" -> Currency.getInstance(currencyCode).displayName
            "code" -> Currency.getInstance(currencyCode).currencyCode
            else -> Currency.getInstance(currencyCode).symbol
        }
    }
    fun createTextDrawable(context:Context,character:String): TextDrawable {
        return TextDrawable.builder().beginConfig()
            .useFont(getBoldTypeface(context))
            .textColor(ContextCompat.getColor(context, R.color.secondaryColor))
            .endConfig()
            .buildRound(character, ColorUtils.setAlphaComponent(ContextCompat.getColor(context,
                R.color.secondaryColor), 28))
    }

    /**
     * Names the language in that language itself, so ("de", "DE") gives Deutsch.
     */
    fun getLanguageName(lang: String, country: String): String {
        val locale = Locale(lang, country)
        return locale.getDisplayLanguage(locale)
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural size, which also sets the bitmap
     * size; a measured width or height of zero makes createBitmap throw.
     */
    fun viewToBitmap(view: View): Bitmap {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        /*Bind a canvas to it*/
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)

        /*Get the view's background*/
        val bgDrawable: Drawable? = view.background
        if (bgDrawable != null) //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        view.draw(canvas)
        view.destroyDrawingCache()
        return returnedBitmap
    }

    fun openUrl(context: Activity,url:String){
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e2: java.lang.Exception) {

        }
    }
    /**
     * A zero delay posts straight to the queue; either way nothing runs if
     * AndroidApplication.handler is null.
     */
    fun runDelayed(delay:Long,runnable: Runnable){
        if (delay==0L){
            AndroidApplication.handler?.post(runnable)
        }
        else
        AndroidApplication.handler?.postDelayed(runnable, delay.toLong())
    }
    fun showShortDurationToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun cancelNotifications(){
        val nmgr = AndroidApplication.appContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nmgr.cancelAll()
    }
}
