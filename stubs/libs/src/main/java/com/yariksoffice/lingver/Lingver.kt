// Stand-in for Lingver (com.yariksoffice.lingver), which no registry serves; named in the README.
// Keeps the app's chosen locale and applies it to a context's resources.
package com.yariksoffice.lingver

import android.content.Context
import java.util.Locale

class Lingver private constructor() {
    /**
     * Held in memory only and lost on restart, where the library stores the chosen locale.
     */
    private var locale: Locale = Locale.getDefault()

    fun getLocale(): Locale = locale

    /** Makes locale the default and puts it into the resources of context and its application. */
    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
        for (c in listOf(context, context.applicationContext)) {
            val res = c.resources
            val config = res.configuration
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    companion object {
        private val instance = Lingver()

        @JvmStatic
        fun getInstance(): Lingver = instance
    }
}
