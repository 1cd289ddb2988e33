/*
 * Supplies ApiService on demand by passing the current Retrofit from its provider to the module's
 * method.
 */
package app.delivery.driver.core.di.NetworkModule

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import retrofit2.Retrofit

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiServiceModule_ApiServiceFactory(
    val module: ApiServiceModule,
    retrofitProvider: dagger.internal.Provider<Retrofit>
) : Factory<ApiService> {

    val retrofitProvider: Provider<Retrofit> = retrofitProvider

    /**
     * Reads the provider on every call, so each get() repeats retrofit.create.
     */
    override fun get(): ApiService = module.provideRetrofitModule(retrofitProvider.get())
}
