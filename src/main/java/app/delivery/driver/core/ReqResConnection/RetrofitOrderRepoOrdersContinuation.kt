/*
 * Resumes repo.getOrders. resumeWith stores the value in result, sets the sign bit on label, and
 * calls getOrders with null, null, false and this continuation. Completion receives the returned
 * value or a caught exception, but not while the call reports COROUTINE_SUSPENDED.
 */
package app.delivery.driver.core.ReqResConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RetrofitOrderRepoOrdersContinuation(
    val repo: RetrofitOrderRepo,
    private val completion: Continuation<Any?>?
) : Continuation<Any?> {
    var savedRepo: RetrofitOrderRepo? = null
    var result: Any? = null
    /**
     * Example: label 3 becomes -2147483645 after the resume ORs in Int.MIN_VALUE.
     */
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
            (repo::getOrders as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, false, this)
        }
        if (next.getOrNull() !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(next)
        }
    }
}
