/*
 * Lists the input-field refusals as singleton cases under FeatureFailure, each convertible to an
 * OperationError.
 */
package app.delivery.driver.core.exception

import app.delivery.driver.core.parents.Result.OperationError

/** A field the driver filled in that a use case refuses before anything is sent. */
sealed class ValidationError : Failure.FeatureFailure() {
    /**
     * One object per invalid field, matched by identity.
     */
    object EmailInvalid : ValidationError()
    object FirstNameInvalid : ValidationError()
    object LastNameInvalid : ValidationError()
    object OldPasswordInvalid : ValidationError()
    object PasswordInvalid : ValidationError()
    object PhoneNumberInvalid : ValidationError()
    object PriceInvalid : ValidationError()
    object RepeatPasswordInvalid : ValidationError()
    object SurchargeAmountInvalid : ValidationError()
    object UserNameInvalid : ValidationError()

    /**
     * Builds a new OperationError on each call through its Builder, with this case, null as the
     * second argument and message as the text; the case itself stays a singleton.
     */
    fun asException(message: String) = OperationError.Builder(this, null, message).build()
}
