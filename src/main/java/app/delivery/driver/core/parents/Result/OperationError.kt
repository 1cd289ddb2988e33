/*
 * Builder defaults code to null and message to empty. Calling build() with only a failure
 * therefore gives an error with no code and no text.
 */
package app.delivery.driver.core.parents.Result

import app.delivery.driver.core.exception.Failure

/** A failed operation: its kind (the screens branch on it), the server's code if any, and the text to show. */
class OperationError(val type: Failure, val code: Int?, val message: String) {

    class Builder(private val error: Failure, private val code: Int? = null, private val message: String = "") {
        fun build() = OperationError(error, code, message)
    }
}
