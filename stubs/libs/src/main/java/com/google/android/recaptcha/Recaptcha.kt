/*
 * Stand-in for reCAPTCHA (com.google.android.recaptcha), the captcha step MainActivity runs before a
 * sign in or a registration when the initial setting names a site key (customLoginCode /
 * customDriverName). The challenge is a plain prompt: a dialog asking the driver to confirm.
 * Confirming issues a token made from the site key, the action and the time; cancelling, or a blank
 * site key, fails. Only the members the app calls. The README names it.
 */
package com.google.android.recaptcha

import android.app.Activity
import android.util.Base64
import androidx.appcompat.app.AlertDialog

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

class RecaptchaException(message: String) : Exception(message)

class RecaptchaClient internal constructor(private val siteKey: String) {

    /** Shows the prompt on [activity]; exactly one of the callbacks runs, on the main thread. */
    fun execute(
        activity: Activity,
        action: RecaptchaAction,
        onSuccess: (String) -> Unit,
        onFailure: (RecaptchaException) -> Unit
    ) {
        if (siteKey.isBlank()) {
            onFailure(RecaptchaException("No site key"))
            return
        }
        var answered = false
        AlertDialog.Builder(activity)
            .setTitle("Verification")
            .setMessage("Confirm that you are not a robot to continue.")
            .setPositiveButton("I'm not a robot") { _, _ ->
                answered = true
                onSuccess(token(action))
            }
            .setNegativeButton("Cancel") { _, _ ->
                answered = true
                onFailure(RecaptchaException("Cancelled"))
            }
            .setOnDismissListener { if (!answered) onFailure(RecaptchaException("Cancelled")) }
            .show()
    }

    private fun token(action: RecaptchaAction): String {
        val raw = "$siteKey:${action.action}:${System.currentTimeMillis()}"
        return Base64.encodeToString(raw.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}

object Recaptcha {
    /**
     * The library's getClient also takes the Application and hands the client back asynchronously,
     * as a result that can fail; here the client is made at once, and a blank key fails only at
     * execute.
     */
    @JvmStatic
    fun getClient(siteKey: String) = RecaptchaClient(siteKey)
}
