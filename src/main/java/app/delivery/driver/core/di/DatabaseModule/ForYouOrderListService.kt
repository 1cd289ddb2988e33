/*
 * Keeps the shared order list in step with the server and with pushed orders, and raises the
 * alerts that go with a new order. Pushed orders come in through onNewOrderReceived. Fetched
 * orders replace the contents through setOrders or refreshOrders, and removeOrder drops one order.
 * Each of these posts the list size to EventBusService. Changes to the list happen under
 * orderLock. For on-demand orders, a CountDownTimer repeats the alert sound, and restartSoundTimer
 * can start it again from the first on-demand order that is still active.
 */
package app.delivery.driver.core.di.DatabaseModule

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import app.delivery.driver.AndroidApplication
import app.delivery.driver.AndroidApplication.Companion.updateSound
import app.delivery.driver.Entities.ServiceEntity
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Utils.CountDownTimer
import app.delivery.driver.core.Utils.list
import app.delivery.driver.core.parents.Result.RepoResult

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForYouOrderListService(
    private val orderRepo: OrderRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val appLocalRepo: AppLocalRepo,
    private val context: Context,
    private val eventBus: EventBusService
) {

    /**
     * Null means no alert timer is running. restartSoundTimer with stop false starts a timer only
     * in that state, and onFinish sets the field back to null.
     */
    @Volatile
    private var soundTimer: CountDownTimer? = null
    /**
     * Guards every change to the shared list made in this class, whether it adds, replaces or
     * removes orders.
     */
    private val orderLock = ReentrantLock()
    /**
     * Serialises the single immediate sound played for orders that do not start a timer.
     */
    private val soundLock = ReentrantLock()

    fun onNewOrderReceived(data: ForYouOrdersListModel) {
        val id = data.orderId
        // Receipt is reported in the background before the duplicate check, so a repeated push is
        // reported again but not listed twice.
        GlobalScope.launch { orderRepo.receivedNewOrder(driverLocalRepo.id, id) }

        orderLock.withLock {
            if (list.none { it.orderId == data.orderId }) {
                // Service entities are built from the option aliases only for a newly inserted
                // order. Inserting at index 0 puts the newest push first, and that is the order
                // restartSoundTimer reads when it takes the first active order.
                data.service.serviceList = ServiceEntity.getServicesByAlias(data.service.options)
                list.add(0, data)
            }
        }

        EventBusService.postOrderCount(list.size)

        if (appLocalRepo.isLoggedIn && data.orderType == "Ondemand") {
            // deadline is in milliseconds, so both values are turned into seconds. For example, a
            // deadline of 1,000,060,000 and a current time of 1,000,000,000 give 60. Passing stop
            // true cancels any running timer first.
            restartSoundTimer(data.deadline / 1000 - System.currentTimeMillis() / 1000, true)
        } else {
            // Orders that start no timer get one sound straight away instead.
            soundLock.withLock {
                 AndroidApplication.appContext?.updateSound(
                    appLocalRepo.alarmVolumePercent,
                    appLocalRepo.useDeviceVoiceSetting,
                 )
            }
        }

        if (appLocalRepo.vibrationStatus) {
            // Vibrates once for 500 ms when the setting is on, whichever branch handled the sound.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // Check if the Android version is Oreo or higher for VibrationEffect
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                // Deprecated way but works for older Android versions
                @Suppress("DEPRECATION") vibrator.vibrate(500)
            }
        }
    }

    /** Replaces the list with the orders just fetched. */
    fun setOrders(orders: ArrayList<ForYouOrdersListModel>) {
        orderLock.withLock {
            list.clear()
            list.addAll(orders)
        }

        EventBusService.postOrderCount(list.size)
    }

    fun removeOrder(orderId: String) {
        orderLock.withLock {
            val index = list.indexOfFirst { it.orderId == orderId }
            // An unknown id leaves the list unchanged, but the count is still posted.
            if (index > -1) list.removeAt(index)
        }

        EventBusService.postOrderCount(list.size)
    }

    companion object {
        @JvmStatic
        fun getActiveOnDemandOrders(): ArrayList<ForYouOrdersListModel> {
            val activeOrders = ArrayList<ForYouOrdersListModel>()
            // Builds a new list in the shared list's order and keeps only on-demand orders whose
            // deadline is still ahead.
            for (i in list) {
                // deadline is compared in milliseconds here.
                if (i.orderType == "Ondemand" && i.deadline > System.currentTimeMillis()) {
                    activeOrders.add(i)
                }
            }
            return activeOrders
        }
    }

    fun restartSoundTimer(duration: Long, stop: Boolean) {
        var dur = duration
        // With stop true, the current timer is dropped and the given duration is used as it is.
        if (stop) {
            if (soundTimer != null) {
                soundTimer?.cancel()
                soundTimer = null
            }
        } else {
            val activeOrderList: ArrayList<ForYouOrdersListModel> = getActiveOnDemandOrders()
            // With stop false, this acts only when logged in, with no timer running and at least
            // one active on-demand order. The duration then comes from the first such order;
            // otherwise the method returns and nothing changes.
            if (appLocalRepo.isLoggedIn && soundTimer == null && !activeOrderList.isEmpty()) {
                if (!activeOrderList.isEmpty()) {
                    dur = activeOrderList[0].deadline / 1000 - System.currentTimeMillis() / 1000
                }
            } else return
        }
        val interval: Long = appLocalRepo.forYouAlarmPeriodicTime.toLong()
        // For example, 60 s left with a 10 s period gives a 50 s countdown. A duration at or below
        // the period is kept unchanged.
        if (dur > interval) {
            dur -= interval
        }
        soundTimer = object : CountDownTimer(dur, interval, TimeUnit.SECONDS) {
            override fun onFinish() {
                if (soundTimer != null) {
                    soundTimer?.cancel()
                    soundTimer = null
                }
            }

            override fun onTick(progress: Int) {
                // Each tick plays the sound on a newly created single-thread executor, so the tick
                // callback does not wait for the sound call.
                Executors.newSingleThreadExecutor().execute {
                    context.updateSound(
                        appLocalRepo.alarmVolumePercent,
                        appLocalRepo.useDeviceVoiceSetting,
                        )
                }
            }
        }
        soundTimer?.start()
    }

    fun refreshOrders() {
        GlobalScope.launch {
            val response = orderRepo.getForYouOrder(driverLocalRepo.id)
            // A failed fetch leaves the current list and the posted count as they were.
            if (response is RepoResult.Success) {
                orderLock.withLock {
                    list.clear()
                    list.addAll((response.data as ArrayList<ForYouOrdersListModel>?)!!)
                }
                EventBusService.postOrderCount((list.size))
            }
        }
    }
}
