/*
 * Factory for EventRouter whose get never yields an instance, because the statement throw null
 * raises a NullPointerException.
 */
package app.delivery.driver.core.Socket.EventRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventRouter_Factory implements Factory<EventRouter> {
  @Override
  public EventRouter get() {
    throw null;
  }
}
