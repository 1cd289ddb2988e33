/*
 * Dagger subcomponent in ScanStopScope whose single inject method fills the dependencies of a
 * ScanStopFragment.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.di

import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View.ScanStopFragment

import dagger.Subcomponent

@ScanStopScope
@Subcomponent
interface ScanStopComponent{
    fun inject(fragment: ScanStopFragment)
}
