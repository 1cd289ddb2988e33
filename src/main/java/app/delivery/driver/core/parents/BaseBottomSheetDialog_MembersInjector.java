/*
 * Dagger members injector for BaseBottomSheetDialog whose injectMembers has an empty body, so
 * injecting sets nothing.
 */
package app.delivery.driver.core.parents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialog_MembersInjector implements MembersInjector<BaseBottomSheetDialog> {
    @Override
    public void injectMembers(BaseBottomSheetDialog instance) {
    }
}
