/*
 * Error keeps two codes apart, errorCode and httpCode. Failure carries only text, and Success's
 * message may be null.
 */
package app.delivery.driver.core.parents.Result

/** What RetrofitInstance makes of one HTTP call: the payload's JSON text, the server's refusal, or no answer. */
sealed class HttpResult {
    data class Success(val data: String, val message: String?) : HttpResult()
    data class Error(val message: String, val errorCode: Int, val httpCode: Int) : HttpResult()
    data class Failure(val message: String) : HttpResult()
}
