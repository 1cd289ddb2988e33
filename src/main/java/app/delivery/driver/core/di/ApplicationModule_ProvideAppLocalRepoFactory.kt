/*
 * Supplies AppLocalRepo on demand by delegating to ApplicationModule.
 */
package app.delivery.driver.core.di

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Utils.UserConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideAppLocalRepoFactory(
    @JvmField val module: ApplicationModule,
    @JvmField val userConfigProvider: Provider<UserConfig>
) : Factory<AppLocalRepo> {
    /**
     * Every get() pulls a UserConfig from its provider and returns the result of a fresh
     * provideAppLocalRepo call; nothing is cached.
     */
    override fun get(): AppLocalRepo = module.provideAppLocalRepo(userConfigProvider.get())
}
