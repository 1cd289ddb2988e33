/*
 * Dagger factory that builds a new CheckPowerByOnroUsecase on each get() call. It uses the
 * no-argument constructor and then sets the appLocalRepo field from the provider.
 */
package app.delivery.driver.features.Start.Splash.UseCase

import app.delivery.driver.Repository.App.AppLocalRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CheckPowerByOnroUsecase_Factory(
    appLocalRepoProvider: dagger.internal.Provider<AppLocalRepo>,
) : Factory<CheckPowerByOnroUsecase> {
    private val appLocalRepoProvider: Provider<AppLocalRepo> = appLocalRepoProvider

    override fun get(): CheckPowerByOnroUsecase {
        val appLocalRepo = appLocalRepoProvider.get()
        // The repo is assigned after construction, so the instance has its repo only once get()
        // returns.
        val instance = CheckPowerByOnroUsecase()
        instance.appLocalRepo = appLocalRepo
        return instance
    }
}
