/*
 * Builds NotificationService objects that need no dependencies; get() delegates to newInstance, so
 * each call returns a brand-new service.
 */
package app.delivery.driver.GlobalUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationService_Factory implements Factory<NotificationService> {
  @Override
  public NotificationService get() {
    return newInstance();
  }

  public static NotificationService newInstance() {
    return new NotificationService();
  }

  // Holds one shared factory; the JVM creates INSTANCE on first access to this holder class, and
  // because the factory has no state one copy can serve every caller.
  public static final class InstanceHolder {
    public static final NotificationService_Factory INSTANCE = new NotificationService_Factory();
  }
}
