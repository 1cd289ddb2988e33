/*
 * Holds a DriverLocalRepo and defines no methods or any other state.
 */
package app.delivery.driver.features.Start.Splash.UseCase

import app.delivery.driver.Repository.Driver.DriverLocalRepo

class CheckDriverLoginUsecase(
    val driverLocalRepo: DriverLocalRepo,
) {

}
