/*
 * Error and Loading are typed Nothing, so through out variance they fit any UsecaseResult<T>.
 */
package app.delivery.driver.core.parents.Result

/** What a use case hands its view model. */
sealed class UsecaseResult<out T> {
    data class Success<out T>(val data: T) : UsecaseResult<T>()
    data class Error(val error: OperationError) : UsecaseResult<Nothing>()
    object Loading : UsecaseResult<Nothing>()
}
