/*
 * Dagger module that currently declares no bindings at all.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.di

import dagger.Module

@Module
abstract class AddSurchargeViewModelModule
