/*
 * Declares an empty Dagger module that has no provider methods of its own.
 */
package app.delivery.driver.core.di.DataModule

import dagger.Module

@Module
class DateModule {

}
