/*
 * Adapts a Play services OnSuccessListener to a plain Kotlin function. Whatever result the task
 * delivers, including null, reaches the function unchanged, and taskListener only chooses a
 * branch.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View


import com.google.android.gms.tasks.OnSuccessListener

/**
 * Every taskListener value passes the result straight to the callback.
 */
internal class TaskSuccessDispatcher(private val taskListener: Int,private val taskCancelListener: (Any?) -> Unit):OnSuccessListener<Any?> {


    /**
     * The result is typed Any?, so the function must handle null and cast the result itself.
     */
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


            3->inner(result)


            4->inner(result)


            5->inner(result)


            6->inner(result)


            else->inner(result)

        }

    }
}
