/*
 * Registers a route update listener on the RouteController under a key built from the listener
 * type. A "routeList" listener forwards every updated route id to the list callback. A
 * "routeDetails" listener forwards an update only when its id matches the watched route.
 * Registering again with the same type replaces the earlier listener.
 */
package app.delivery.driver.features.Main.Route.Usecase

import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Interfaces.IRouteInfoUpdatedListener
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

class RouteInfoUpdatedUsecase @Inject constructor(
    private val routeController: RouteController
): BaseUseCase(){
    fun listenToRouteUpdated(
        route_id : String,
        listenerType:String,
        routeListCallback:((routeid:String)->Unit)?,
        routeDetailsCallback:((routeid:String)->Unit)?
    ){

        val listener = object : IRouteInfoUpdatedListener {
            override fun onRouteInfoUpdated(updatedRouteId: String) {
               // Any other listener type gives a listener that ignores every update.
               if(listenerType == "routeList"){
                    routeListCallback?.invoke(updatedRouteId)
                }else
                if(listenerType == "routeDetails"){
                    if(route_id == updatedRouteId){
                     routeDetailsCallback?.invoke(updatedRouteId)
                    }
                }
            }
        }

        // Only one listener is kept per listener type
        with(routeController){
            // For example, "routeDetails" gives the key "routeDetails_routeInfoUpdated".
            val key = listenerType + "_routeInfoUpdated"
            if ( routeListeners[key] != null) {
                routeListeners.remove(key)
            }
            routeListeners[key] = listener
        }


    }

}
