/*
 * Copies each integer a ValueAnimator produces into the fragment's bottom sheet peek height, so
 * the sheet grows frame by frame.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.animation.ValueAnimator

class RouteDetailsPeekHeightListener(private val routeDetailsFragment: RouteDetailsFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The Int cast holds only for an animator built with ofInt.
        routeDetailsFragment.bottomSheetBehavior?.peekHeight = animation.animatedValue as Int
    }

}
