/*
 * Dagger module for receipt view models; it contributes no bindings.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.di

import dagger.Module

@Module
abstract class ReceiptViewModelModule {

}
