/*
 * Adapts a Kotlin function to a Play services OnSuccessListener, handing each result straight to
 * the callback.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import com.google.android.gms.tasks.OnSuccessListener

class Function1SuccessListener(private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        callback(result)
    }

}
