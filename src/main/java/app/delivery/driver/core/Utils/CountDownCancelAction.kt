package app.delivery.driver.core.Utils

import io.reactivex.functions.Action

/**
 * Action that cancels the given [CountDownTimer] when run.
 */
class CountDownCancelAction(@JvmField val timer: CountDownTimer) : Action {
    /**
     * Runs may repeat, and each one calls cancel on the same timer.
     */
    override fun run() {
        timer.cancel()
    }
}
