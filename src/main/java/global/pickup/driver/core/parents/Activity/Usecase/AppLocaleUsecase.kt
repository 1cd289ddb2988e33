package global.pickup.driver.core.parents.Activity.Usecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

class AppLocaleUsecase : BaseUseCase() {

    /**
     * Set by field injection after construction, so calling buildLocaleMap before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appLocalRepo: AppLocalRepo

    fun buildLocaleMap(): HashMap<String, String> {

        return hashMapOf("lang" to appLocalRepo.getUserName(), "country" to appLocalRepo.getRegion())

    }
}
