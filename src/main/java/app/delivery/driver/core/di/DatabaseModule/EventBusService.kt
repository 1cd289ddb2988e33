package app.delivery.driver.core.di.DatabaseModule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Carries app-wide state changes to whichever screen observes them: for now the number of orders
 * offered to the driver (the for-you badge). Posting works from any thread.
 */
class EventBusService {

    companion object {
        private val orderCountData = MutableLiveData<Int>()

        val orderCount: LiveData<Int>
            get() = orderCountData

        @JvmStatic
        fun postOrderCount(count: Int) {
            orderCountData.postValue(count)
        }
    }
}
