/*
 * Dagger members injector for BaseActivity whose injectMembers leaves the instance untouched, so
 * it sets no fields.
 */
package app.delivery.driver.core.parents.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    @Override
    public void injectMembers(BaseActivity instance) {
    }
}
