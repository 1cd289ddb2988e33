/*
 * Dagger subcomponent in FailureReasonsScope that supplies dependencies to
 * FailureReasonsBottomSheet; a parent component must create it.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.di

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet

import dagger.Subcomponent

@FailureReasonsScope
@Subcomponent
interface FailureReasonsComponent {
    fun inject(bottomSheet: FailureReasonsBottomSheet)
}
