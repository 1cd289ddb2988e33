/*
 * Keeps one process-wide LiveData count that any code can post to and any screen can observe.
 */
package app.delivery.driver.core.di.DatabaseModule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Hands the number of orders in the For You list to the screens that show it. */
class EventBusService {

    companion object {
        /**
         * Lives in the companion, so one count is shared by the whole process, however many
         * EventBusService instances exist.
         */
        private val count = MutableLiveData<Int>()

        /**
         * Exposed read-only; only postOrderCount writes the value.
         */
        val orderCount: LiveData<Int> get() = count

        /** Safe from any thread; observers get the last count on the main thread. */
        @JvmStatic
        fun postOrderCount(orderCount: Int) = count.postValue(orderCount)
    }
}
