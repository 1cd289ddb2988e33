/*
 * Dagger module for order details that declares no bindings in its body.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.di

import dagger.Module

@Module
abstract class PendingOrderDetailsViewModelModule
