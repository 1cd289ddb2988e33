/*
 * Builds Locale objects from stored language tags, and a copy of the system configuration set to a
 * given locale.
 */
package app.delivery.driver.core.Utils

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object LocaleUtil {
    /** "en", "pt-BR" or "pt_BR" to a Locale. */
    fun localeFor(lang: String): Locale {
        // Either separator works, so "pt-BR" and "pt_BR" both give ["pt", "BR"]; any parts past
        // the second are dropped.
        val parts = lang.split('-', '_')
        // A tag with no separator, such as "en", becomes a language-only Locale.
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(lang)
    }

    /** The system configuration with locale (and its layout direction) in place. */
    fun configurationFor(locale: Locale): Configuration =
        Configuration(Resources.getSystem().configuration).apply { setLocale(locale) }
}
