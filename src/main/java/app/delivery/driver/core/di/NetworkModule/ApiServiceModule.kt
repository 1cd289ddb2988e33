/*
 * Supplies the ApiService proxy from Retrofit, then builds RetrofitInstance from that proxy, the
 * three local repositories and a Context.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.ReqResConnection.RetrofitInstance

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Provides the Retrofit [ApiService] and the [RetrofitInstance] built on it
 */
@Module
class ApiServiceModule {

    /**
     * Retrofit builds the implementation from ApiService's annotations, and nothing is cached
     * here.
     */
    @Provides
    fun provideRetrofitModule(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun provideHttpConnection(
        apiService: ApiService, driverLocalRepo: DriverLocalRepo,
        authLocalRepo: AuthLocalRepo, appLocalRepo: AppLocalRepo,
        context: Context
    ):
            RetrofitInstance {
        // With no scope annotation, each request creates a new RetrofitInstance.
        return RetrofitInstance(apiService, driverLocalRepo, authLocalRepo, appLocalRepo, context)
    }
}
