/*
 * Dagger subcomponent under RouteScope whose only job is injecting dependencies into
 * RouteFragment.
 */
package app.delivery.driver.features.Main.Route.di

import app.delivery.driver.features.Main.Route.View.RouteFragment
import dagger.Subcomponent

@RouteScope
@Subcomponent
interface RouteComponent {
    fun inject(fragment: RouteFragment)

}
