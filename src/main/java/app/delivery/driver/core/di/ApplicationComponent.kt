package app.delivery.driver.core.di

import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService
import global.pickup.driver.core.parents.Activity.Usecase.BaseActivityComponent

/**
 * The application's object graph, which DaggerApplicationComponent implements: the component of
 * each screen and service.
 */
interface ApplicationComponent {

    fun baseActivityComponent(): BaseActivityComponent

    fun inject(service: LocationUpdatesService)
}
