/*
 * Declares an empty Dagger module, so it contributes no bindings.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.di

import dagger.Module

@Module
abstract class OrdersHistoryViewModelModule {
}
