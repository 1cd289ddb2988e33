/*
 * Lets any use case turn a failure kind and a message into an OperationError with no server code,
 * by going through the builder.
 */
package app.delivery.driver.core.parents

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.parents.Result.OperationError

/** Base of the use cases: builds the error a use case hands on. */
abstract class BaseUseCase {
    companion object {
        fun createError(failure: Failure, message: String): OperationError =
            OperationError.Builder(failure, null, message).build()
    }
}
