/*
 * Supplies UserConfig on demand by delegating to ApplicationModule.
 */
package app.delivery.driver.core.di

import android.content.SharedPreferences
import app.delivery.driver.core.Utils.UserConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideUserConfigFactory(
    @JvmField val module: ApplicationModule,
    @JvmField val prefsProvider: Provider<SharedPreferences>
) : Factory<UserConfig> {
    /**
     * Each get() reads SharedPreferences from its provider and builds a new UserConfig through the
     * module.
     */
    override fun get(): UserConfig = module.provideUserConfig(prefsProvider.get())
}
