/*
 * Members injector for BaseDialogFragment; injectMembers does nothing, so the instance keeps its
 * fields as they were.
 */
package app.delivery.driver.core.parents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    @Override
    public void injectMembers(BaseDialogFragment instance) {
    }
}
