package app.delivery.driver.features.BackgroundLocationService.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Utils.accumulatedDistance
import app.delivery.driver.core.Utils.coordinates
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult

class UpdateLocationUsecase(val driverLocalRepo: DriverLocalRepo, val driverRepo: DriverRepo) :
    BaseUseCase() {

    suspend fun updateDriverLocation(heading: Float, location: Array<Double>) {
        val id = driverLocalRepo.id
        // Element 1 of location is passed before element 0, so the array's order is the reverse of
        // updateLocation's argument order (latitude, longitude).
        val result = driverRepo.updateLocation(id, heading, location[1], location[0])
        when (result) {
            is RepoResult.Success -> {
                // Only a successful update makes this location the point the next distance is
                // measured from and resets the accumulated distance; on error both keep their
                // previous values.
                coordinates = location
                accumulatedDistance = 0F
            }

            is RepoResult.Error -> {

            }
        }

    }

}
