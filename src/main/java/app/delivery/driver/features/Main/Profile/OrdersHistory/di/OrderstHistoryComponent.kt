/*
 * Declares a Dagger subcomponent in the orders history scope, with one method that injects
 * dependencies into an OrderHistoryFragment.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.di

import app.delivery.driver.features.Main.Profile.OrdersHistory.View.OrderHistoryFragment

import dagger.Subcomponent

@OrdersHistoryScope
@Subcomponent
interface OrderstHistoryComponent {

    fun inject(fragment: OrderHistoryFragment)
}
