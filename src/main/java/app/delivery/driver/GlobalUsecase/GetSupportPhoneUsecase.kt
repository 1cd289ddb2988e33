/*
 * Gives screens the support phone, read from AppLocalRepo again on every call; the use case stores
 * no copy.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

class GetSupportPhoneUsecase @Inject constructor(private val appLocalRepo: AppLocalRepo) : BaseUseCase() {

    /** The support phone the app settings gave at start; "" before they arrived. */
    fun getSupportPhone(): String = appLocalRepo.supportPhone
}
