/*
 * Declares an abstract Dagger module whose body binds nothing.
 */
package app.delivery.driver.core.di.viewmodel

import dagger.Module

@Module
abstract class ViewModelFactoryModule
