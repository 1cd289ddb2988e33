/*
 * Dagger factory for LocationUpdatesService that needs no dependencies; each get call constructs a
 * separate new service object, with nothing cached between calls.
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
public final class LocationUpdatesService_Factory implements Factory<LocationUpdatesService> {
  @Override
  public LocationUpdatesService get() {
    return new LocationUpdatesService();
  }
}
