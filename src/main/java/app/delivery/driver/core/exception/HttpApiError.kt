/*
 * Lists the server refusals as singleton cases under FeatureFailure.
 */
package app.delivery.driver.core.exception

/** Refusals the server answers with an app code (see RetrofitInstance and the repositories). */
sealed class HttpApiError : Failure.FeatureFailure() {
    /**
     * Every case is an object, so a when used as an expression with one branch per case needs no
     * else; adding a case breaks such whens at compile time until it is handled.
     */
    object NoPredicted : HttpApiError()
    object BadRequest : HttpApiError()
    object InvalidDriverAction : HttpApiError()
    object InvalidDriverPassword : HttpApiError()
    object InvalidPassword : HttpApiError()
    object DriverNotRegistered : HttpApiError()
    object DriverAlreadyRegistered : HttpApiError()
    /**
     * Matched by identity, like every case here.
     */
    object DriverNotAuthorized : HttpApiError()
    object DriverLowBalance : HttpApiError()
    object HasActiveWithdraw : HttpApiError()
    object NotAvailableSendingMessage : HttpApiError()
    object OrderNotFound : HttpApiError()
    object OrderExpired : HttpApiError()
    object OrderRemoved : HttpApiError()
    object OrderStatusNotFound : HttpApiError()
}
