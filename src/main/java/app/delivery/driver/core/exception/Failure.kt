/*
 * Roots the failure hierarchy: two app-wide cases plus an open base for cases that belong to one
 * feature.
 */
package app.delivery.driver.core.exception

/** The kinds of failure an operation can end in. */
sealed class Failure {
    /**
     * Singletons, so match them with is or == in a when.
     */
    object NetworkConnection : Failure()
    object ServerError : Failure()

    /** Failures that belong to one feature: [HttpApiError], [ValidationError]. */
    abstract class FeatureFailure : Failure()
}
