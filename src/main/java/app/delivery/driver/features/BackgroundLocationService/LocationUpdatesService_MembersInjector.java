/*
 * Dagger members injector for LocationUpdatesService; injectMembers leaves the given instance
 * untouched, so the service receives no field or method injection through this path.
 */
package app.delivery.driver.features.BackgroundLocationService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  @Override
  public void injectMembers(LocationUpdatesService instance) {
    // Nothing is injected by this injector.
  }
}
