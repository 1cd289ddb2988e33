package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetExpandRunnable(private val view: SignatureBottomSheet): Runnable {

    override fun run() {
        // The sheet dialog's own behavior; without a dialog the state is left unchanged.
        (view.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
