package app.delivery.driver.Repository.Auth

/**
 * Stores the token, email and remember flag. Token and email may be null, but remember is always a
 * Boolean.
 */
interface AuthLocalRepo {

    fun saveToken(value: String?)

    fun token(): String?

    fun saveEmail(value: String?)

    fun email(): String?

    fun setRemember(value: Boolean)

    fun remember(): Boolean
}
