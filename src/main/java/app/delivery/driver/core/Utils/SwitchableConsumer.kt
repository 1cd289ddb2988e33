package app.delivery.driver.core.Utils

import android.content.Context

import androidx.core.app.NotificationCompat

import io.reactivex.functions.Consumer

/**
 * Forwards consumed items to a wrapped function, or extends a notification
 * builder with the wrapped [Context].
 */
class SwitchableConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Consumer<Any>, NotificationCompat.Extender {
    /**
     * Kind 1 wraps the CountDownTimer$start$2 instance, and every other kind wraps
     * CInterval$start$2.
     */
    constructor(kind: Int) : this(when (kind) {
        1 -> `CountDownTimer$start$2`.INSTANCE
        else -> `CInterval$start$2`.INSTANCE
    }, kind)

    /**
     * target must be a (Any?) -> Unit. Any other type fails the cast when an item arrives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        // Every kind passes the item on to the wrapped function.
        when (kind) {
            0 -> (target as (Any?) -> Unit)(t)
            1 -> (target as (Any?) -> Unit)(t)
            2 -> (target as (Any?) -> Unit)(t)
            3 -> (target as (Any?) -> Unit)(t)
            4 -> (target as (Any?) -> Unit)(t)
            else -> (target as (Any?) -> Unit)(t)
        }
    }

    /**
     * target must be a Context here, or the cast throws.
     */
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        return NotificationServiceExtension.buildNotification(target as Context, builder)
    }
}
