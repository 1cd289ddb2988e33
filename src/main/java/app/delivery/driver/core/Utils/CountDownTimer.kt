/*
 * Runs onTick and onFinish from one Runnable on the main looper. start resets remaining and posts
 * the step at once. Each step ticks and posts itself again one interval later. cancel sets a flag
 * and removes the pending step.
 */
package app.delivery.driver.core.Utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts duration down in steps of interval (both in unit) on the main thread. onTick gets the
 * units left, starting with duration itself; onFinish runs once nothing is left. cancel stops it
 * without onFinish.
 */
abstract class CountDownTimer(
    private val duration: Long,
    private val interval: Long,
    private val unit: TimeUnit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0L
    private var cancelled = false

    private val step = object : Runnable {
        override fun run() {
            // With duration 3 and interval 1, the ticks are 3, 2 and 1, then onFinish one interval
            // later. With duration 5 and interval 2, the ticks are 5, 3 and 1, then remaining
            // reaches -1 and the timer also finishes.
            if (remaining <= 0) {
                onFinish()
                return
            }
            onTick(remaining.toInt())
            // Lets a cancel called from inside onTick stop the next step, because nothing is
            // pending yet for removeCallbacks to remove.
            if (cancelled) return
            remaining -= interval
            handler.postDelayed(this, unit.toMillis(interval))
        }
    }

    abstract fun onTick(progress: Int)

    abstract fun onFinish()

    fun start() {
        handler.removeCallbacks(step)
        // Each start counts again from the full duration and clears an earlier cancel.
        remaining = duration
        cancelled = false
        handler.post(step)
    }

    fun cancel() {
        cancelled = true
        handler.removeCallbacks(step)
    }
}
