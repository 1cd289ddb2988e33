/*
 * Dagger subcomponent whose inject call fills the injected members of a
 * PendingOrderDetailsFragment; bindings with its scope live as long as the component instance.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.di

import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View.PendingOrderDetailsFragment
import dagger.Subcomponent

@PendingOrderDetailsScope
@Subcomponent
interface PendingOrderDetailsComponent {
    fun inject(fragment: PendingOrderDetailsFragment)
}
