/*
 * Dagger factory for MainActivity whose get() constructs an instance and then ends with throw
 * null, which raises a NullPointerException and discards the object.
 */
package app.delivery.driver.features.MainActivity.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivity_Factory implements Factory<MainActivity> {
  @Override
  public final MainActivity get() {
    // This factory never hands out an instance.
    new MainActivity();
    throw null;
  }
}
