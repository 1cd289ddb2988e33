/*
 * Empty Dagger module that declares no bindings for cancel reasons.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.di

import dagger.Module

@Module abstract class CancelReasonViewModelModule {
}
