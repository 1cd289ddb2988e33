/*
 * Bottom sheet where the driver draws a signature that goes back through an IGetSignature
 * callback. onCreateView keeps the binding that onViewCreated relies on. The first stroke sets
 * hasSignature and restyles the save button. The save button goes through
 * ProofDeliveryClickListener with index 7, which hands the pad's bitmap to the callback and
 * dismisses only once hasSignature is true. A posted SheetExpandRunnable expands the sheet after
 * layout.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.Interfaces.IGetSignature
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetPodSignatureBinding

import com.github.gcacace.signaturepad.views.SignaturePad
import com.snapbox.driver.R

class SignatureBottomSheet: BaseBottomSheetDialog {

    var binding: BottomsheetPodSignatureBinding? = null

    var callback: IGetSignature? = null
    var hasSignature = false

    constructor()


    constructor(callback: IGetSignature?)  {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.bottomsheet_pod_signature, container, false)
        binding = BottomsheetPodSignatureBinding.bind(v)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet restored from saved state is dismissed at once. A recreated instance comes
        // through the no-arg constructor, so its callback is null.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        binding!!.signPad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                binding!!.saveButton.setTextColorRes(R.color.secondaryTextColor)
                binding!!.saveButton.setBackgroundRes(R.drawable.secondary_btn_bg)
                hasSignature = true
                binding!!.signHintTextView.hide()
            }

            override fun onClear() {
            }
        })

        binding!!.saveButton.setOnClickListener(ProofDeliveryClickListener(this, 7))

        binding!!.root.post(SheetExpandRunnable(this))
    }

}
