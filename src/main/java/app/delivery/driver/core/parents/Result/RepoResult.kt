/*
 * Success wraps data and Error wraps an OperationError, so a when over both cases is exhaustive.
 */
package app.delivery.driver.core.parents.Result

/** What a repository hands its use case. */
sealed class RepoResult<out T> {
    data class Success<out T>(val data: T) : RepoResult<T>()
    data class Error<out T>(val error: OperationError) : RepoResult<T>()
}
