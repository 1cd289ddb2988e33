/*
 * Fetches the app's initial settings from AppRepo and turns the RepoResult into a UsecaseResult.
 * On success, before returning, it stores primarySetting and secondarySetting in shared utility
 * globals and stores locationSharing in AppLocalRepo. Code that later reads those globals depends
 * on this call having succeeded first.
 */
package app.delivery.driver.features.Start.InitialSetting.Usecase

import app.delivery.driver.Model.InitialSettingModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.core.Utils.primarySetting
import app.delivery.driver.core.Utils.secondarySetting
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import javax.inject.Inject

class InitialSettingUsecase @Inject constructor(
    private val appRepo: AppRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    suspend fun getSetting() : UsecaseResult<InitialSettingModel> {
        return when (val initialSettingRepo = appRepo.getInitialSetting()) {
            is RepoResult.Success -> {
                // These side effects run before the Success result is built, so an observer of the
                // result can already read primarySetting.
                primarySetting = initialSettingRepo.data.primarySetting
                secondarySetting = initialSettingRepo.data.secondarySetting
                appLocalRepo.locationSharing = initialSettingRepo.data.locationSharing
                UsecaseResult.Success(initialSettingRepo.data)
            }
            is RepoResult.Error -> {
                // On error none of the globals or local values are written, so any values set by
                // an earlier successful call stay in place.
                UsecaseResult.Error(initialSettingRepo.error)
            }
        }
    }

}
