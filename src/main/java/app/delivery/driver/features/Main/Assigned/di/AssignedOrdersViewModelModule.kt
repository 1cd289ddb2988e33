/*
 * Empty Dagger module for the assigned orders view model. It contributes no bindings.
 */
package app.delivery.driver.features.Main.Assigned.di

import dagger.Module

@Module
abstract class AssignedOrdersViewModelModule
