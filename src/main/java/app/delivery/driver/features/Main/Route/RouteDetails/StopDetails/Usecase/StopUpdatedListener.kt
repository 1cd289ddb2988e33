package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Interfaces.IStopInfoUpdatedListener

/**
 * Forwards info updates of the given stop on the stop details screen
 * to the callback.
 */
class StopUpdatedListener(
    private val stopId: String?,
    private val onUpdated: ((String)->Unit)?
): IStopInfoUpdatedListener{

    private val screen = "stop_details"
    override fun onStopInfoUpdated(stopId: String) {
        if(screen == "stop_details"){
            // this.stopId is needed because the parameter has the same name. A null stopId never
            // matches, since the parameter is non-null.
            if(this.stopId == stopId){
                onUpdated?.invoke(stopId)
            }
        }
    }
}
