package app.helpers

/**
 * Joins two strings with no separator; either string may be empty.
 */
object AppHelpers {

    @JvmStatic
    fun concatPlain(prefix: String, suffix: String): String {
        return prefix + suffix
    }
}
