/*
 * Factory for UserConfig whose get never returns an instance, because the statement throw null
 * raises a NullPointerException.
 */
package app.delivery.driver.core.Utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserConfig_Factory implements Factory<UserConfig> {
  @Override
  public UserConfig get() {
    throw null;
  }
}
