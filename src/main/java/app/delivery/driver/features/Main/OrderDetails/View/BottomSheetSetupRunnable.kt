/*
 * Posted on the fragment to set the bottom sheet's peek height to the top offset of the
 * peek-height view, animated when animate is true. It then keeps the sheet from hiding while still
 * letting it be dragged. The binding must be non-null when it runs.
 */
package app.delivery.driver.features.Main.OrderDetails.View

class BottomSheetSetupRunnable(val fragment: OndemandOrderDetailsFragment, val animate: Boolean, val action: Int): Runnable{
    override fun run() {
        with(fragment){
            if (binding!!.orderDetailsContent.peekHeightView != null){
                sheetBehavior?.setPeekHeight(binding!!.orderDetailsContent.peekHeightView.top, animate);
            }
            sheetBehavior?.isHideable = false
            sheetBehavior?.isDraggable = true
        }
    }
}
