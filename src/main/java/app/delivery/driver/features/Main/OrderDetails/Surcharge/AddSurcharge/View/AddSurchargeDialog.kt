/*
 * A dialog lets the driver enter a price, notes and an optional photo for one surcharge, then
 * submits them through AddSurchargeViewModel. The caller sets surcharge, orderId and the two
 * listeners before the dialog is shown. onViewCreated fills the views and observes the view
 * model's success, error and validation LiveData. Tapping save locks the button with
 * setSaving(true), and each observed result unlocks it again. Photo picking is handed to
 * OpenGalleryAction, which writes the chosen bitmap back into surchargeBitmap.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Interfaces.ISurchargesList
import app.delivery.driver.Interfaces.IUpdateOndemandOrderDetails
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogAddSurchargeBinding
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel.AddSurchargeViewModel
import com.snapbox.driver.R

class AddSurchargeDialog : BaseDialogFragment() {

    var updateListener: IUpdateOndemandOrderDetails? = null
    var surchargesListener: ISurchargesList? = null
    /**
     * Save reads this with !!, so it must be non-null by the time the save button is tapped; its
     * price also sets the input length limit and the hint.
     */
    var surcharge: SurchargeModel? = null

    var binding: DialogAddSurchargeBinding? = null
    var viewModel: AddSurchargeViewModel? = null

    var surchargeBitmap: Bitmap? = null
    var galleryBottomSheet: GalleryBottomSheet? = null

    var orderId: String = ""
    /**
     * The setter is private, so only setSaving changes this flag, and it is what blocks a second
     * submission.
     */
    var isSaving: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injection supplies viewModelFactory, which onViewCreated reads, so it has to happen
        // before the view is built.
        appComponent().addSurchargeComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogAddSurchargeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Drops the listener, bitmap and view model references when the view goes away, so these
     * objects are not kept past the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (updateListener != null) {
            updateListener = null
        }
        if (surchargesListener != null) {
            surchargesListener = null
        }
        if (surchargeBitmap != null) {
            surchargeBitmap = null
        }
        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = viewModelFactory
        // The provider is scoped to this fragment, so every lookup from this fragment returns the
        // same view model instance.
        val model = ViewModelProvider(this, factory)[AddSurchargeViewModel::class]

        // The observers are bound to viewLifecycleOwner, so results stop being delivered once the
        // view is destroyed.
        observe(model, viewLifecycleOwner, model.successLiveData, ::handleAddSurchargeSuccess)

        observe(model, viewLifecycleOwner, model.errorLiveData, ::handleFailure)

        observe(model, viewLifecycleOwner, model.validationErrorLiveData, ::handleSurchargeAmountInvalid)

        viewModel = model

        // The length limit is the printed price plus three characters; a price that prints as "12"
        // gives a limit of 5.
        surcharge?.let { model ->
            binding!!.priceEditText.filters =
                arrayOf(InputFilter.LengthFilter("${model.price}".length + 3))

            binding!!.titleSurchargeTextView.text = model.title

            // The hint shows the surcharge's own price, formatted with the app's currency code.
            binding!!.priceEditText.hint = String.format(
                AndroidUtilities.getString(requireContext(), R.string.surchargePriceHint),
                AndroidUtilities.formatCurrency(model.price, currencyCode)
            )
        }

        binding!!.backImageView.setOnClickListener {
            dismiss()
        }

        binding!!.priceEditText.addTextChangedListener(MyTextWatcher(
            object : IMyTextWatcher {
                override fun onTextChanged(s: Editable?) {
                    // Any edit hides the error text, so an old validation message does not stay
                    // next to a changed amount.
                    binding!!.priceErrorTextView.hide()
                }
            }
        )
        )

        binding!!.takeSurchargePhotoTextView.setOnClickListener {
            OpenGalleryAction(dialog = this).invoke(Unit)
        }

        // Clearing the bitmap means a later save sends no photo, and the photo prompt is shown
        // again.
        binding!!.trashButton.setOnClickListener {
            surchargeBitmap = null
            binding!!.surchargeImageView.isVisible = false
            binding!!.trashButton.isVisible = false
            binding!!.takeSurchargePhotoTextView.isVisible = true
            binding!!.takeSurchargePhotoImageView.isVisible = true
        }

        // The price goes as raw text together with the surcharge's own price; any amount check is
        // done in the view model and comes back through validationErrorLiveData.
        binding!!.saveButton.setOnClickListener {
            // Extra taps are ignored until one of the three result handlers calls
            // setSaving(false).
            if (isSaving) return@setOnClickListener
            setSaving(true)
            viewModel?.addSurcharge(
                orderId,
                surcharge!!.id,
                binding!!.notesEditText.text.toString(),
                binding!!.priceEditText.text.toString(),
                surchargeBitmap,
                surcharge!!.price
            )
        }
    }

    override fun getAnimationStyle(): Int {
        return R.style.DialogAnimationVerticalSlide
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Both listeners are notified before dismiss, so they receive the returned order while the
     * dialog still holds them.
     */
    private fun handleAddSurchargeSuccess(order: OndemandOrderModel) {
        setSaving(false)
        surchargesListener?.onSurchargesListClosed()
        updateListener?.updateOndemandOrderStatus(order)
        dismiss()
    }

    private fun handleFailure(message: String) {
        setSaving(false)
        // showFailure needs a view, so nothing is shown when the dialog has none.
        view?.let { showFailure(it, message) }
    }

    private fun handleSurchargeAmountInvalid(message: String) {
        setSaving(false)
        binding!!.priceErrorTextView.show()
        binding!!.priceErrorTextView.text = message
    }

    /**
     * While saving, the button text is swapped for the progress bar. Restoring also resets the
     * text colour. It uses binding!!, so it may only be called while the view exists.
     */
    fun setSaving(isSaving: Boolean) {
        this.isSaving = isSaving
        if (isSaving) {
            binding!!.saveButton.setBackgroundRes(R.drawable.disable_btn_bg)
            binding!!.saveButton.text = ""
            binding!!.saveProgressBar.visibility = View.VISIBLE
        } else {
            binding!!.saveButton.setBackgroundRes(R.drawable.secondary_btn_bg)
            binding!!.saveButton.setTextColorRes(R.color.secondaryTextColor)
            binding!!.saveButton.text = AndroidUtilities.getString(requireContext(), R.string.save)
            binding!!.saveProgressBar.visibility = View.GONE
        }
    }
}
