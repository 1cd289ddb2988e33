/*
 * Sets up the fragment's bottom sheet from the order-type divider's laid-out bottom edge. The
 * value is only correct once layout has run, which suits a Runnable. Case 0 also hides the
 * divider, keeps the sheet from being hidden and expands it. Every other case only updates the
 * peek height.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View

import android.view.View

import app.delivery.driver.core.Utils.AndroidUtilities

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSetupRunnable(private val fragment: PendingOrderDetailsFragment,private val case: Int):Runnable {
    override fun run() {

        when(case){
            0->{
                if(fragment.binding!!.content.orderTypeDivider!=null){
                    if(fragment.bottomSheetBehavior!=null){
                        // Peek height is the divider's bottom in pixels plus 73 dp converted to
                        // pixels. For example, if dpToPx(73f) gives 146 at density 2, a divider
                        // bottom of 400 gives a peek height of 546.
                        fragment.bottomSheetBehavior!!.peekHeight = fragment.binding!!.content.orderTypeDivider.bottom+(AndroidUtilities.dpToPx(73f))
                    }
                }
                // The divider is hidden only after its bottom has been read for the peek height.
                fragment.binding!!.content.orderTypeDivider.visibility = View.GONE
                fragment.bottomSheetBehavior?.isHideable = false;
                fragment.bottomSheetBehavior?.isDraggable = true;
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED;
            }



            else->{
                if(fragment.binding!!.content.orderTypeDivider!=null){
                    if(fragment.bottomSheetBehavior!=null){
                        // Same peek calculation as case 0, but the divider, hideability and sheet
                        // state are left unchanged.
                        fragment.bottomSheetBehavior!!.peekHeight = fragment.binding!!.content.orderTypeDivider.bottom+(AndroidUtilities.dpToPx(73f))
                    }
                }

            }

        }




    }
}
