/*
 * Sets the bottom-sheet peek height to each frame's animated value, which must be an Int; a null
 * sheet skips the frame.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.animation.ValueAnimator

class PeekHeightAnimatorListener(private val fragment: StopDetailsFragment) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.bottomSheet?.peekHeight = animation.animatedValue as Int
    }

}
