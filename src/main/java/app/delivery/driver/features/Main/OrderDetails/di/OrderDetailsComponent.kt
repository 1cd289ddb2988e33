/*
 * Dagger subcomponent, limited to OrderDetailsScope, that injects dependencies into the on-demand
 * order details fragment.
 */
package app.delivery.driver.features.Main.OrderDetails.di

import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment

import dagger.Subcomponent

@OrderDetailsScope
@Subcomponent
interface OrderDetailsComponent {

    fun inject(fragment: OndemandOrderDetailsFragment)

}
