/*
 * Dagger factory declared as the provider of LocationServicePresenter, carrying Dagger's
 * generated, scope and qualifier markers and suppressing unchecked and deprecation warnings for
 * the class.
 */
package app.delivery.driver.features.BackgroundLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class LocationServicePresenter_Factory implements Factory<LocationServicePresenter> {
  @Override
  public LocationServicePresenter get() {
    throw null;
  }
}
