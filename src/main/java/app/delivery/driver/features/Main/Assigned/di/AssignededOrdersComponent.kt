/*
 * Dagger subcomponent in the assigned orders scope that injects dependencies into
 * AssignedOrdersFragment.
 */
package app.delivery.driver.features.Main.Assigned.di

import app.delivery.driver.features.Main.Assigned.View.AssignedOrdersFragment

import dagger.Subcomponent

@AssignedOrdersScope
@Subcomponent
interface AssignededOrdersComponent {
    fun inject(fragment: AssignedOrdersFragment)
}
