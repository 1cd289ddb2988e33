/*
 * Supplies DriverLocalRepo on demand by delegating to ApplicationModule.
 */
package app.delivery.driver.core.di

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.UserConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideDriverLocalRepoFactory(
    @JvmField val module: ApplicationModule,
    @JvmField val userConfigProvider: Provider<UserConfig>
) : Factory<DriverLocalRepo> {
    /**
     * Each call resolves UserConfig again through its provider, so with the unscoped binding every
     * caller gets its own instance.
     */
    override fun get(): DriverLocalRepo = module.provideDriverLocalRepo(userConfigProvider.get())
}
