/*
 * Turns an upstream flow d into a ChannelFlow whose values come from j, which subclasses implement
 * to read d and emit to a collector. collect either runs j without a channel or takes the base
 * ChannelFlow path. On that path, f gives j a SendingCollector over the producer scope, so j's
 * emissions go into that scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.b
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.b

public abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    public val d: Flow<S>,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    public abstract suspend fun j(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // -3 marks an optional channel: collect in place when the context allows it
        if (b == -3) {
            val collectContext = coroutineContext
            val newContext = b(collectContext, a)
            // Here the merged context equals the caller's, so j runs directly in the calling
            // coroutine with no channel and no context switch.
            if (newContext == collectContext) {
                return j(collector)
            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Sending and no-op collectors pass through unchanged, and any other collector is
                // wrapped together with the caller's context.
                val collector=if(collector is SendingCollector || collector is NopCollector){
                    collector
                }else{
                    UndispatchedContextCollector(collector,coroutineContext)
                }
                return a(
                    newContext,
                    collector,
                    b(newContext),
                    { j(it) }
                )
            }
        }
        return super.collect(collector)
    }

    final override suspend fun f(scope: ProducerScope<T>) {
        j(SendingCollector(scope))
    }

    final override fun toString(): String = "$d -> ${super.toString()}"
}
