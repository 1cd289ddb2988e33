/*
 * Resumes repo.getAssignedOrder. Each resumeWith records the delivered value, sets the sign bit on
 * label, and calls the function again with null, false and this continuation. Whatever that call
 * returns or throws goes to completion, unless it returns COROUTINE_SUSPENDED.
 */
package app.delivery.driver.core.ReqResConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RetrofitOrderRepoAssignedOrderContinuation(
    val repo: RetrofitOrderRepo,
    private val completion: Continuation<Any?>?
) : Continuation<Any?> {
    var savedRepo: RetrofitOrderRepo? = null
    var result: Any? = null
    var label: Int = 0

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(outcome: Result<Any?>) {
        val next = runCatching {
            result = outcome.getOrThrow()
            // The sign bit marks this call as a resumption
            label = label or Int.MIN_VALUE
            // Re-enters the suspend function with this continuation passed explicitly
            (repo::getAssignedOrder as (Any?, Any?, Continuation<Any?>) -> Any?)(null, false, this)
        }
        // On a failed outcome, getOrThrow throws first, so repo is not called and completion gets
        // the failure.
        if (next.getOrNull() !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(next)
        }
    }
}
