/*
 * Dagger subcomponent, bound to SendProblemScope, that injects dependencies into a
 * SendProblemBottomSheet; a parent component must create it.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.di

import app.delivery.driver.features.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet
import dagger.Subcomponent

@SendProblemScope
@Subcomponent( )
interface SendProblemComponent {
  fun inject(sendProblemBottomSheet: SendProblemBottomSheet)
}
