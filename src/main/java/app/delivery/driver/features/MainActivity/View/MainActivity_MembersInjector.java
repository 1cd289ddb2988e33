/*
 * Members injector for MainActivity whose injectMembers body is empty, so calling it leaves the
 * passed instance exactly as it was.
 */
package app.delivery.driver.features.MainActivity.View;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
