/*
 * Parses the text with Gson's JsonParser and returns one top-level field as text.
 */
package app.delivery.driver.core.Utils

import com.google.gson.JsonParser

/**
 * Reads one field out of a JSON object held as text (a response's data or an error body).
 */
object Converter {

    /**
     * A string or number field comes back as its plain text ("-9", "abc"), an object or array as
     * its JSON text. A missing or null field, a null json and text that is not a JSON object all
     * give "", so error bodies of any shape can be read.
     */
    fun getString(json: String?, key: String): String {
        if (json.isNullOrEmpty()) return ""
        // Malformed JSON makes parseString throw, which ends in the catch and returns "".
        return try {
            val element = JsonParser.parseString(json)
            // A top-level array or primitive, such as "[1]", gives "".
            if (!element.isJsonObject) return ""
            val value = element.asJsonObject.get(key)
            when {
                value == null || value.isJsonNull -> ""
                // asString turns a number into its text and a boolean into "true" or "false".
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        } catch (e: Exception) {
            ""
        }
    }
}
