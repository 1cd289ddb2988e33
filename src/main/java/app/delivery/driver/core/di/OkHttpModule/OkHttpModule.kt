/*
 * Empty Dagger module whose instance is passed to OkHttpModule_OkHttpClientFactory.
 */
package app.delivery.driver.core.di.OkHttpModule

import dagger.Module

@Module
class OkHttpModule
