/*
 * Checks the fields of the driver's account forms. Each check is a pure function of its input and
 * keeps no state.
 */
package app.delivery.driver.Entities

import android.util.Patterns

/** The rules a driver's account fields must meet; outer spaces don't count, except in a password. */
class DriverEntity {

    /** A username is one word: not empty, no spaces inside. */
    fun isUsernameValid(username: String): Boolean =
        username.trim().let { it.isNotEmpty() && it.none(Char::isWhitespace) }

    /** A password is too short below 6 characters. */
    fun isPasswordInvalid(password: String): Boolean = password.length < 6

    /**
     * isNotBlank rejects both an empty name and one made only of spaces.
     */
    fun isValidFirstName(firstName: String): Boolean = firstName.isNotBlank()

    fun isValidLastName(lastName: String): Boolean = lastName.isNotBlank()

    fun isValidPhoneNumber(phoneNumber: String): Boolean = phoneNumber.isNotBlank()

    /** An empty email passes only when it is not required; any other must look like an address. */
    fun isValidEmail(email: String, required: Boolean): Boolean =
        email.trim().let { if (it.isEmpty()) !required else Patterns.EMAIL_ADDRESS.matcher(it).matches() }
}
