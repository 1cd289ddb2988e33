/*
 * Holds a DriverLocalRepo as a public property and adds no behaviour of its own.
 */
package app.delivery.driver.features.Main.Profile.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo

class ProfileInfoUsecase(val repository: DriverLocalRepo)
