/*
 * Dagger factory declared as the provider of UpdateLocationUsecase, marked with Dagger's
 * generated, scope and qualifier metadata and suppressing unchecked and deprecation warnings.
 */
package app.delivery.driver.features.BackgroundLocationService.Usecase;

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
public final class UpdateLocationUsecase_Factory implements Factory<UpdateLocationUsecase> {
  @Override
  public UpdateLocationUsecase get() {
    throw null;
  }
}
