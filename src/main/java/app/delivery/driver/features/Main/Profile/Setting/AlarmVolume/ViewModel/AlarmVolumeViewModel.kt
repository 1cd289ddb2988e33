/*
 * A view model, extending BaseViewModel, that only holds the app locale use case.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel

import app.delivery.driver.core.parents.BaseViewModel

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

class AlarmVolumeViewModel constructor(
    val appLocaleUsecase: AppLocaleUsecase,
) : BaseViewModel() {

}
