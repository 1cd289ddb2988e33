/*
 * Handles clicks for the For You screen and for a dialog, with the action code picking the
 * behavior. Codes 0 to 2 treat the owner as a ForYouFragment, and any other code treats it as a
 * BinaryDialog and dismisses it, so a wrong owner type throws ClassCastException.
 */
package app.delivery.driver.features.Main.ForYou.View

import android.view.View

import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.extension.hide
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.mapbox.android.core.permissions.PermissionsManager

public class ForYouClickListener(
  private val owner: Any,
  private val action: Int,
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    when (action) {
      0 -> {
        val fragment = owner as ForYouFragment
        if (PermissionsManager.areLocationPermissionsGranted(fragment.requireActivity())) {
          // With a map present, disabled location is first handed to the activity to enable; only
          // a ready map with location on gets the last-location request, and a null map does
          // nothing.
          if (fragment.map != null && !fragment.map?.isLocationEnabled()!!) {
            (fragment.requireActivity() as MainActivity).enableLocation(true)
          } else if (fragment.map != null && fragment.map?.isReady()!!) {
            fragment.locationClient?.lastLocation?.addOnSuccessListener(ForYouListener(LastLocationListener(fragment)))
          }
        }
      }
      1 -> {
        val fragment = owner as ForYouFragment
        // Example: with three items on page 0 the left arrow is hidden instead of moving; on page
        // 2 the pager moves to page 1.
        if (fragment.items.size > 1 && fragment.binding!!.viewPager.currentItem != 0) {
          fragment.binding!!.viewPager.setCurrentItem(fragment.binding!!.viewPager.currentItem - 1)
        } else {
          fragment.binding!!.leftCircle.hide()
        }
      }
      2 -> {
        val fragment = owner as ForYouFragment
        if (fragment.items.size > 1 && fragment.binding!!.viewPager.currentItem != fragment.items.size - 1) {
          fragment.binding!!.viewPager.setCurrentItem(fragment.binding!!.viewPager.currentItem + 1)
        } else {
          fragment.binding!!.rightCircle.hide()
        }
      }
      else -> {
        val dialog = owner as BinaryDialog
        dialog.dismiss()
      }
    }
  }
}
