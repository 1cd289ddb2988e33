/*
 * Dagger factory typed for ForYouOrderListService; get never yields an instance, since throw null
 * raises NullPointerException on every call.
 */
package app.delivery.driver.core.di.DatabaseModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForYouOrderListService_Factory implements Factory<ForYouOrderListService> {

    @Override
    public final ForYouOrderListService get() {
        throw null;
    }
}
