/*
 * Bottom sheet that shows one surcharge's description and photo, and hides the views for any part
 * the surcharge leaves empty. The surcharge is supplied only through the secondary constructor and
 * kept in a lateinit field. onViewCreated reads that field after onCreateView has inflated the
 * binding. When the sheet is rebuilt from saved state, it dismisses itself before reading the
 * field.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.loadImage
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetSurchargeInfoBinding

class SurchargeInfoBottomSheet() : BaseBottomSheetDialog() {

    private lateinit var binding: BottomsheetSurchargeInfoBinding
    private lateinit var surcharge: SurchargeModel

    /**
     * This is the only place the field is set. A sheet built with the no-argument constructor
     * leaves it unset, and reading it would throw UninitializedPropertyAccessException.
     */
    constructor(surcharge: SurchargeModel) : this() {
        this.surcharge = surcharge
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetSurchargeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again from saved state (the device turned), the sheet has no surcharge to show
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        if(surcharge.description.isEmpty()){
            binding.descriptionTextView.visibility = View.GONE
            binding.notesImageView.visibility = View.GONE
            binding.noteDivider.visibility = View.GONE
        }else{
            binding.descriptionTextView.gravity = if(AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.descriptionTextView.text = surcharge.description
        }

        if(surcharge.photoUrl.isEmpty()){
            binding.photoImageView.visibility = View.GONE
            // noteDivider is hidden when either the description or the photo is empty, so it shows
            // only when both are present.
            binding.noteDivider.visibility = View.GONE
        }else{
            loadImage(binding.photoImageView, surcharge.photoUrl)
        }

    }

}
