package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Interfaces.IStopRemovedListener
import app.delivery.driver.Model.RemoveStopModel

/**
 * Forwards removal events of the given stop on the stop details screen
 * to the callback.
 */
class StopRemovedListener(
    private val stopId: String?,
    private val onRemoved: ((RemoveStopModel)->Unit)?
): IStopRemovedListener{

    private val screen = "stop_details"
    override fun onStopRemoved(model: RemoveStopModel) {
        // screen never changes, so only the id match decides.
        if(screen == "stop_details"){
            // A null stopId matches only a removal whose id is also null.
            if(stopId == model.id){
                onRemoved?.invoke(model)
            }
        }
    }
}
