/*
 * Supplies AppLocaleUsecase instances: each get() takes an AppLocalRepo from the stored provider,
 * creates a new use case and sets its lateinit field before returning it.
 */
package global.pickup.driver.core.parents.Activity.Usecase

import app.delivery.driver.Repository.App.AppLocalRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppLocaleUsecase_Factory(
    appLocalRepoProvider: dagger.internal.Provider<*>
) : Factory<AppLocaleUsecase> {
    val appLocalRepoProvider: Provider<*> = appLocalRepoProvider

    override fun get(): AppLocaleUsecase {
        // The cast throws ClassCastException if the provider yields another type.
        val instance =
            appLocalRepoProvider.get() as AppLocalRepo
        return AppLocaleUsecase().apply {
            appLocalRepo = instance
        }
    }
}
