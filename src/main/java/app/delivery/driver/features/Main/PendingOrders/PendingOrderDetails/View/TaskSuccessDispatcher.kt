package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View


import com.google.android.gms.tasks.OnSuccessListener
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.movement.GoogleActivityRecognition

/**
 * taskListener picks the route: 0 to 2 pass the result straight to the callback; 3 to 6 and any
 * other value hand the callback and result to the listed static methods.
 */
internal class TaskSuccessDispatcher(private val taskListener: Int,private val taskCancelListener: (Any?) -> Unit):OnSuccessListener<Any?> {


    override fun onSuccess(result: Any?) {
        val inner = taskCancelListener
        when(taskListener){

            0-> {

                inner(result)
            }


            1-> {
                inner(result)
            }


            2-> {

                inner(result)
            }


            3->GoogleDeviceLocationProvider.j(inner, result)


            4->GoogleDeviceLocationProvider.e(inner, result)


            5->GoogleDeviceLocationProvider.c(inner, result)


            6->GoogleDeviceLocationProvider.g(inner, result)


            else->GoogleActivityRecognition.b(inner, result)

        }

    }
}
