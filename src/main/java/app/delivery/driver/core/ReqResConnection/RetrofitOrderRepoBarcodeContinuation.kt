/*
 * Resumption object for repo.barcode. Each resumeWith stores the value in result, marks label, and
 * runs barcode again with two null arguments plus itself. A COROUTINE_SUSPENDED return leaves
 * completion unresumed until this object is resumed again.
 */
package app.delivery.driver.core.ReqResConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RetrofitOrderRepoBarcodeContinuation(
    val repo: RetrofitOrderRepo,
    private val completion: Continuation<Any?>?
) : Continuation<Any?> {
    var savedRepo: RetrofitOrderRepo? = null
    var result: Any? = null
    /**
     * Example: label 2 becomes -2147483646 once the sign bit is set.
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
            (repo::barcode as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
        }
        if (next.getOrNull() !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(next)
        }
    }
}
