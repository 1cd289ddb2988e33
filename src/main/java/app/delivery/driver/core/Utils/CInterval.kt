package app.delivery.driver.core.Utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Calls onTick on the main thread first after millisInFuture, then every interval (both in unit),
 * until stop.
 */
abstract class CInterval(
    private val millisInFuture: Long,
    private val interval: Long,
    private val unit: TimeUnit
) {
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            handler.postDelayed(this, unit.toMillis(interval))
            onTick()
        }
    }

    abstract fun onTick()

    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, unit.toMillis(millisInFuture))
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
