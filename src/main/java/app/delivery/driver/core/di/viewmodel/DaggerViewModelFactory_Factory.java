/*
 * Dagger factory typed for DaggerViewModelFactory; get never yields an instance, since throw null
 * raises NullPointerException on every call.
 */
package app.delivery.driver.core.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
    @Override
    public final DaggerViewModelFactory get() {
        throw null;
    }
}
