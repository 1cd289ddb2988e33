/*
 * Hands a travelled distance and a coordinate pair to UpdateLocationUsecase on a coroutine, so the
 * caller returns without waiting.
 */
package app.delivery.driver.features.BackgroundLocationService

import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.features.BackgroundLocationService.Usecase.UpdateLocationUsecase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationServicePresenter(val updateLocationUsecase: UpdateLocationUsecase,val driverStatusUsecase: DriverStatusUsecase,val connectRTPUsecase: ConnectRTPUsecase) {

    fun updateLocation(distance: Float, coordinates: Array<Double>) {
        // GlobalScope ties this work to no lifecycle, so an update outlives its caller.
        GlobalScope.launch {
            updateLocationUsecase.updateDriverLocation(distance, coordinates)
        }
    }
}
