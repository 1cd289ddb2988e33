/*
 * Supplies SharedPreferences by opening the file named "userData" through the injected Context in
 * MODE_PRIVATE, so only this app can read it.
 */
package app.delivery.driver.core.di.SharedPreferencesModule

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SharedPreferencesModule_ProvideSharedPreferencesFactory(
  @JvmField val module: SharedPreferencesModule,
  @JvmField val contextProvider: Provider<Context>,
) : Factory<SharedPreferences> {
  /**
   * Android caches preferences by name per process, so repeated get() calls return the same object
   * even though this factory stores nothing.
   */
  public override fun `get`(): SharedPreferences =
      contextProvider.get().getSharedPreferences("userData", Context.MODE_PRIVATE)
}
