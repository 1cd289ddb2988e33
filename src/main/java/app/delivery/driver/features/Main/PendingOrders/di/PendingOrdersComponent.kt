package app.delivery.driver.features.Main.PendingOrders.di

import app.delivery.driver.features.Main.PendingOrders.View.PendingOrdersListFragment
import dagger.Subcomponent

/**
 * The orders list fragment is injected here, and its scoped bindings live as long as this
 * subcomponent.
 */
@PendingOrdersScope
@Subcomponent
interface PendingOrdersComponent {
    fun inject(fragment: PendingOrdersListFragment)
}
