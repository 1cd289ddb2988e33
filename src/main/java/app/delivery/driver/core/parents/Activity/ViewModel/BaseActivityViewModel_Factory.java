/*
 * Builds a BaseActivityViewModel for Dagger by pulling an AppLocaleUsecase from the stored
 * provider each time get is called and passing it to the view model's constructor, so each call
 * yields a new view model.
 */
package app.delivery.driver.core.parents.Activity.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
    /**
     * Held as a raw Provider, so get returns Object and needs the cast below; a provider yielding
     * another type would fail there with ClassCastException.
     */
    public final Provider usecaseProvider;

    public BaseActivityViewModel_Factory(AppLocaleUsecase_Factory usecaseProvider) {
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public final BaseActivityViewModel get() {
        return new BaseActivityViewModel((AppLocaleUsecase) this.usecaseProvider.get());
    }
}
