/*
 * Tests CountDownTimer and CInterval, which schedule their work on the main looper. Robolectric's
 * paused main looper is driven forward in virtual seconds, so nothing waits in real time. The
 * countdown reports the units left at each interval and then calls onFinish once, while cancel
 * stops both further ticks and the finish. CInterval waits an initial delay, then ticks at a fixed
 * period until stop is called.
 */
package app.delivery.driver.core

import android.os.Looper
import app.delivery.driver.core.Utils.CInterval
import app.delivery.driver.core.Utils.CountDownTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The For You offer countdown and the pending-list polling run on these. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountDownTimerTest {

    /**
     * idleFor runs every task that falls due within the given span of virtual time.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun countdownTicksTheUnitsLeftEachIntervalThenFinishesOnce() {
        val events = ArrayList<String>()
        val timer = object : CountDownTimer(3, 1, TimeUnit.SECONDS) {
            override fun onTick(progress: Int) { events.add("tick $progress") }
            override fun onFinish() { events.add("finish") }
        }
        timer.start()
        advance(10)
        // With 3 units at 1 s each, the ticks count 3, 2, 1 and then finish once. The spare
        // virtual seconds show that nothing follows.
        assertEquals(listOf("tick 3", "tick 2", "tick 1", "finish"), events)
    }

    @Test
    fun cancelledCountdownNeverFinishes() {
        val events = ArrayList<String>()
        val timer = object : CountDownTimer(3, 1, TimeUnit.SECONDS) {
            override fun onTick(progress: Int) { events.add("tick $progress") }
            override fun onFinish() { events.add("finish") }
        }
        timer.start()
        advance(1)
        timer.cancel()
        advance(10)
        // The first tick fires at start and the second one second later. Cancelling at that point
        // leaves two ticks and no finish, even after ten more seconds.
        assertEquals(listOf("tick 3", "tick 2"), events)
    }

    @Test
    fun intervalWaitsItsDelayThenRepeatsUntilStopped() {
        var ticks = 0
        val interval = object : CInterval(5, 2, TimeUnit.SECONDS) {
            override fun onTick() { ticks++ }
        }
        interval.start()
        // At 4 s the 5 s delay has not yet passed, so there are no ticks.
        advance(4)
        assertEquals(0, ticks)
        advance(5)
        // With a 5 s delay and a 2 s period, ticks fall at 5, 7 and 9 s. At 9 s, which is 4 + 5,
        // there are exactly three.
        assertEquals(3, ticks)
        interval.stop()
        advance(10)
        assertEquals(3, ticks)
    }
}
