/*
 * Hands Dagger the module's application object as a Context; get rereads module.application on
 * every call, so it returns whatever that field holds at that moment.
 */
package app.delivery.driver.core.di;

import android.content.Context;

import app.delivery.driver.AndroidApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
    public final ApplicationModule module;

    public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        AndroidApplication application = module.application;
        // Null is refused with NullPointerException, because the binding is not marked nullable
        // and callers expect a real Context.
        if (application == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return application;
    }
}
