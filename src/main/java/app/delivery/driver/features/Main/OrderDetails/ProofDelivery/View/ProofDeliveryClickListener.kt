package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View

import android.view.View

import androidx.fragment.app.DialogFragment

// Shared click handler; index selects the action for the given dialog
class ProofDeliveryClickListener(private val view: DialogFragment, private val index: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        // Every index casts to SignatureBottomSheet (the sheet passes 7). A mismatched pairing
        // throws ClassCastException.
        when(index){
            else ->{
                view as SignatureBottomSheet
                // The signature bitmap is read only after the pad has reported a signature.
                if (view.hasSignature) {
                    view.callback?.onSignatureReceived(view.binding!!.signPad.getSignatureBitmap())
                    view.dismiss()
                }
            }
        }
    }
}
