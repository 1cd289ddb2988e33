package global.pickup.driver.core.parents.Activity.Usecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

class AppLocaleUsecase : BaseUseCase() {

    /**
     * Set by field injection after construction, so calling currentLocale before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appLocalRepo: AppLocalRepo

    fun currentLocale(): HashMap<String, String> {

        return hashMapOf("lang" to appLocalRepo.appLang, "country" to appLocalRepo.country)

    }
}
