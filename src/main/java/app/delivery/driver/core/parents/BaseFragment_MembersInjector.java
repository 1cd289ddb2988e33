/*
 * Members injector for BaseFragment whose injectMembers returns at once without touching the
 * instance.
 */
package app.delivery.driver.core.parents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    @Override
    public void injectMembers(BaseFragment instance) {
    }
}
