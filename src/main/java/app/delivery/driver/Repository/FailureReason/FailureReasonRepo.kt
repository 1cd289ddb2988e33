package app.delivery.driver.Repository.FailureReason

import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.core.parents.Result.RepoResult

interface FailureReasonRepo {
    /**
     * Suspends and hands back the reasons a stop can fail for; reason is the failure type asked
     * for (for example pickup or delivery).
     */
    suspend fun fetchFailureReasons(reason: String): RepoResult<ArrayList<FailureReasonModel>>
}
