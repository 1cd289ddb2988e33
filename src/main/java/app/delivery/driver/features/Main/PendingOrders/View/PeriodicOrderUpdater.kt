/*
 * Polling timer for the pending orders screen that refetches orders through the fragment's view
 * model on each tick.
 */
package app.delivery.driver.features.Main.PendingOrders.View

import app.delivery.driver.core.Utils.CInterval
import java.util.concurrent.TimeUnit

class PeriodicOrderUpdater(
    private val fragment: PendingOrdersListFragment,
    millisInFuture: Long,
    countDownInterval: Long,
    timeUnit: TimeUnit
) : CInterval(millisInFuture, countDownInterval, timeUnit) {

    /**
     * The fragment's fields are read on every tick, so a null viewModel fails the status check and
     * stops the timer.
     */
    override fun onTick() {

        // reload while the driver is on, otherwise stop polling
        if (fragment.viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
            fragment.viewModel?.getPendingOrders(fragment.autoRefresh)
        } else {
            fragment.stopPeriodicUpdate()
        }

    }

}
