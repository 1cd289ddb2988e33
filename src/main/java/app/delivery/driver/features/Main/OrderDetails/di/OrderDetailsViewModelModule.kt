/*
 * Dagger module for order details view models, with no bindings declared.
 */
package app.delivery.driver.features.Main.OrderDetails.di

import dagger.Module

@Module
abstract class OrderDetailsViewModelModule {
}
