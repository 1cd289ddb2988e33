package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetExpandRunnable(private val view: SignatureBottomSheet): Runnable {

    override fun run() {
        // If behavior is null, the state is left unchanged.
        view.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
