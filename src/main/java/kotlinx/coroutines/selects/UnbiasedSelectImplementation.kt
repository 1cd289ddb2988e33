/*
 * Subclasses SelectImplementation with a null constructor argument and overrides i, o and p. Each
 * of the three ends by throwing NullPointerException, and the one in i throws from both its try
 * and its catch.
 */
package kotlinx.coroutines.selects

import java.util.Collections

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {

    final override suspend fun i(): R {
        try {
            Collections.shuffle(null)
            throw NullPointerException()
        } catch (e: Throwable) {
            throw NullPointerException()
        }
    }

    final override fun SelectClause0Impl.o(block: suspend () -> R) {
        val processFunction = kotlinx.coroutines.selects.a
        throw NullPointerException()
    }

    final override fun <P> SelectClause1<P>.p(block: suspend (P) -> R) {
        throw NullPointerException()
    }
}
