/*
 * Factory for the Map binding: each get() pulls the current AppLocalRepo and Context from their
 * providers and passes them to MainActivityModule.providesMap.
 */
package app.delivery.driver.features.MainActivity.di

import android.content.Context
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Map.Map
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class MainActivityModule_ProvidesMapFactory(
    val module: MainActivityModule,
    appLocalRepoProvider: dagger.internal.Provider<AppLocalRepo>,
    contextProvider: dagger.internal.Provider<Context>
) : Factory<Map> {

  val appLocalRepoProvider: Provider<AppLocalRepo> = appLocalRepoProvider

  val contextProvider: Provider<Context> = contextProvider

  /**
   * Nothing is cached here, so every call builds a new map fragment; reuse within one component
   * has to come from the scope wrapping this factory.
   */
  override fun get(): Map {
    return module.providesMap(appLocalRepoProvider.get(), contextProvider.get())
  }
}
