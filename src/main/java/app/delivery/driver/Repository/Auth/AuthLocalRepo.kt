package app.delivery.driver.Repository.Auth

/**
 * The session's tokens and the registration flag. UserConfig implements it over SharedPreferences.
 */
interface AuthLocalRepo {

    var accessToken: String

    var refreshToken: String

    var isRegistrationVerified: Boolean

    var rememberMe: Boolean
}
