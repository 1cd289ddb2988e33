package app.delivery.driver.features.Main.PendingOrders.di

import dagger.Module

@Module
abstract class PendingOrdersViewModelModule
