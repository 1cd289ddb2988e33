/*
 * Supplies RetrofitInstance by pulling each dependency from its provider and passing them, in
 * constructor order, to provideHttpConnection. Nothing is held between calls, so every get()
 * yields a new object.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.ReqResConnection.RetrofitInstance

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiServiceModule_ProvideHttpConnectionFactory(
    val module: ApiServiceModule,
    apiServiceProvider: dagger.internal.Provider<ApiService>,
    driverLocalRepoProvider: dagger.internal.Provider<DriverLocalRepo>,
    authLocalRepoProvider: dagger.internal.Provider<AuthLocalRepo>,
    appLocalRepoProvider: dagger.internal.Provider<AppLocalRepo>,
    contextProvider: dagger.internal.Provider<Context>
) : Factory<RetrofitInstance> {

    /**
     * The dagger.internal.Provider arguments are kept under the javax.inject.Provider type, which
     * they satisfy as subtypes.
     */
    val apiServiceProvider: Provider<ApiService> = apiServiceProvider
    val driverLocalRepoProvider: Provider<DriverLocalRepo> = driverLocalRepoProvider
    val authLocalRepoProvider: Provider<AuthLocalRepo> = authLocalRepoProvider
    val appLocalRepoProvider: Provider<AppLocalRepo> = appLocalRepoProvider
    val contextProvider: Provider<Context> = contextProvider

    /**
     * Argument order must match provideHttpConnection's parameters, with Context last, and an
     * exception from any provider propagates out of get().
     */
    override fun get(): RetrofitInstance = module.provideHttpConnection(
        apiServiceProvider.get(),
        driverLocalRepoProvider.get(),
        authLocalRepoProvider.get(),
        appLocalRepoProvider.get(),
        contextProvider.get()
    )
}
