/*
 * Forwards only the end of the animator to the screen. That screen is RouteDetailsFragment, which
 * fits the map camera again.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.animation.Animator

import app.delivery.driver.Interfaces.IBottomSheetPeekHeightAnimation

/** Tells the screen when the peek height animation has ended (or was cancelled, which also ends it). */
class PeekHeightAnimationListener(
    private val listener: IBottomSheetPeekHeightAnimation
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        listener.onPeekHeightAnimationEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
