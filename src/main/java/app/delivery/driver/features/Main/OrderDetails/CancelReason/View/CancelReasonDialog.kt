/*
 * A dialog that lets a driver choose a reason for cancelling an order and sends it. onCreate
 * injects dependencies, and onViewCreated gets the view model and subscribes to its load and send
 * results for three reason streams. It then restores orderId and orderType from saved state, wires
 * the adapter and buttons, and requests reasons for orderType. Loaded reasons fill the shared
 * reasonList that the adapter reads. The adapter reports a pick through onCancelReasonSelected,
 * and the save listener checks that selection and the saving flag before sending; a send result
 * dismisses the dialog.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.View

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.ICancelReasonAction
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.hideKeyboard
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogCancelReasonBinding
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Adapter.CancelReasonAdapter
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel
import com.snapbox.driver.R

/**
 * Implements ICancelReasonAction so the adapter can call back with the chosen reason. When Android
 * recreates the fragment it uses the no-argument constructor, so orderId and orderType then come
 * from the saved Bundle instead.
 */
class CancelReasonDialog : BaseDialogFragment, ICancelReasonAction {
    private var binding: DialogCancelReasonBinding? = null
    private var viewModel: CancelReasonViewModel? = null
    private var reasonAdapter: CancelReasonAdapter? = null
    /**
     * Set on the first selection and not reset in this class; the save button refuses to send
     * while it is false.
     */
    private var hasReason = false
    /**
     * True while a send is pending, so extra taps on save are ignored until a result or error
     * arrives.
     */
    private var saving: Boolean = false
    private var selectedReason: CancelReasonModel? = null
    /**
     * Empty until the second constructor or restored state sets it; loadCancelReasons and the send
     * call receive whatever is stored here.
     */
    private var orderId: String = ""
    private var orderType: String = ""
    /**
     * The adapter holds this same list instance, so observers change it in place and notify rather
     * than replacing it.
     */
    private val reasonList = ArrayList<CancelReasonModel>()

    @SuppressLint("ValidFragment")
    constructor()
    constructor(orderId: String, orderType: String){
        this.orderId = orderId
        this.orderType = orderType
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads viewModelFactory.
        appComponent().cancelReasonComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCancelReasonBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, selection and view model references when the view goes; onViewCreated
        // assigns the adapter and view model again for a new view.
        if (reasonAdapter != null) reasonAdapter = null
        if (selectedReason != null) selectedReason = null
        if (viewModel != null) viewModel = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The same keys are read back in onViewCreated when the fragment is recreated.
        outState.putString("orderId", orderId)
        outState.putString("orderType", orderType)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and any request in flight outlive a
        // configuration change.
        val vm = ViewModelProvider(this, viewModelFactory).get(
            CancelReasonViewModel::class,
        )

        // Each list observer hides the spinner, reveals the hidden content and swaps in the new
        // items. For example, a second emission of 4 items leaves exactly those 4 in the list
        // rather than appending them.
        observe(vm, viewLifecycleOwner, vm.ondemandReasonList) {
            binding!!.loadingProgressBar.hide()
            binding!!.closeImageView.show()
            binding!!.descTextView.show()
            binding!!.titleTextView.show()
            binding!!.reasonRcy.show()
            binding!!.parentSave.show()
            reasonList.clear()
            reasonList.addAll(it)
            reasonAdapter?.notifyDataSetChanged()
        }

        // Retry reloads with the current orderType through the viewModel field, so once
        // onDestroyView has cleared that field the retry does nothing.
        observe(vm, viewLifecycleOwner, vm.ondemandReasonError) {
            binding!!.loadingProgressBar.visibility = View.GONE
            if (this.view != null) {
                showErrorWithAction(
                    this.view!!,
                    it,
                    AndroidUtilities.getString(requireContext(), R.string.tryAgain),
                    fun() {
                        viewModel?.loadCancelReasons(orderType)
                    })
            }
        }

        observe(vm, viewLifecycleOwner, vm.pickupReasonList) {
            binding!!.loadingProgressBar.hide()
            binding!!.closeImageView.show()
            binding!!.descTextView.show()
            binding!!.titleTextView.show()
            binding!!.reasonRcy.show()
            binding!!.parentSave.show()
            reasonList.clear()
            reasonList.addAll(it)
            reasonAdapter?.notifyDataSetChanged()
        }

        observe(vm, viewLifecycleOwner, vm.pickupReasonError) {
            binding!!.loadingProgressBar.visibility = View.GONE
            if (this.view != null) {
                showErrorWithAction(
                    this.view!!,
                    it,
                    AndroidUtilities.getString(requireContext(), R.string.tryAgain),
                    fun() {
                        viewModel?.loadCancelReasons(orderType)
                    })
            }
        }

        observe(vm, viewLifecycleOwner, vm.deliveryReasonList) {
            binding!!.loadingProgressBar.hide()
            binding!!.closeImageView.show()
            binding!!.descTextView.show()
            binding!!.titleTextView.show()
            binding!!.reasonRcy.show()
            binding!!.parentSave.show()
            reasonList.clear()
            reasonList.addAll(it)
            reasonAdapter?.notifyDataSetChanged()
        }

        observe(vm, viewLifecycleOwner, vm.deliveryReasonError) {
            binding!!.loadingProgressBar.visibility = View.GONE
            if (this.view != null) {
                showErrorWithAction(
                    this.view!!,
                    it,
                    AndroidUtilities.getString(requireContext(), R.string.tryAgain),
                    fun() {
                        viewModel?.loadCancelReasons(orderType)
                    })
            }
        }

        // Saving is ended before dismissing, so the button state stays consistent if the dialog
        // outlives this call.
        observe(vm, viewLifecycleOwner, vm.ondemandSendResult) {
            setSaving(false)
            dismiss()
        }

        // A failed send turns the save button back on, so the driver can try again after the
        // message.
        observe(vm, viewLifecycleOwner, vm.ondemandSendError) {
            setSaving(false)
            if (this.view != null){
                showError(this.view!!,it)
            }
        }

        observe(vm, viewLifecycleOwner, vm.pickupSendResult) {
            setSaving(false)
            dismiss()
        }

        observe(vm, viewLifecycleOwner, vm.pickupSendError) {
            setSaving(false)
            if (this.view != null){
                showError(this.view!!,it)
            }
        }

        observe(vm, viewLifecycleOwner, vm.deliverySendResult) {
            setSaving(false)
            dismiss()
        }

        observe(vm, viewLifecycleOwner, vm.deliverySendError) {
            setSaving(false)
            if (this.view != null){
                showError(this.view!!,it)
            }
        }

        // Stored only after every observer is registered; the click listener and the retry actions
        // reach the view model through this field.
        viewModel = vm

        // Restored values overwrite those from the constructor, and this must happen before the
        // load call and the send use orderType and orderId.
        if (savedInstanceState != null){
            this.orderId = savedInstanceState.getString("orderId","")
            this.orderType = savedInstanceState.getString("orderType","")
        }

        // Built after the restore step, over the shared list, which stays empty until a list
        // observer fills it.
        reasonAdapter = CancelReasonAdapter(reasonList, this)

        binding!!.reasonRcy.adapter = reasonAdapter
        binding!!.closeImageView.setOnClickListener(CancelReasonClickListener(this,action = 0))
        binding!!.saveButton.setOnClickListener(CancelReasonClickListener(this,action = 1))

        // Starts the load; the spinner stays visible until a list or an error comes back.
        vm.loadCancelReasons(orderType)

    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun getAnimationStyle(): Int {
        return R.style.DialogAnimationVerticalSlide
    }

    /**
     * Called by the adapter. A reason with a non-empty title hides the keyboard, and the
     * otherReason flag decides whether the free-text field is shown.
     */
    override fun onCancelReasonSelected(item: CancelReasonModel, otherReason: Boolean) {
        selectedReason = item
        if (item.title.isNotEmpty()){
            hideKeyboard()
        }
        hasReason = true
        // The save button takes its active look once any reason has been picked.
        binding!!.saveButton.setBackgroundResource(R.drawable.secondary_btn_bg)
        if (otherReason){
            binding!!.otherReasonTitleTextView.visibility = View.VISIBLE
            binding!!.otherReasonEditText.visibility = View.VISIBLE
        } else {
            // Clears text typed for an earlier free-text pick, so it does not stay in the hidden
            // field.
            binding!!.otherReasonEditText.setText("")
            binding!!.otherReasonTitleTextView.visibility = View.GONE
            binding!!.otherReasonEditText.visibility = View.GONE
        }
    }

    /**
     * While saving, the button label is blanked and a progress bar takes its place; ending the
     * save restores the label and the active background.
     */
    private fun setSaving(saving: Boolean) {
        this.saving = saving
        if (saving){
            binding!!.saveButton.setBackgroundResource(R.drawable.disable_btn_bg)
            binding!!.saveButton.text = ""
            binding!!.savingProgressBar.visibility = View.VISIBLE
        } else {
            binding!!.saveButton.setBackgroundResource(R.drawable.secondary_btn_bg)
            binding!!.saveButton.text = AndroidUtilities.getString(requireContext(), R.string.save)
            binding!!.savingProgressBar.visibility = View.GONE
        }
    }


    // action 0 closes the dialog, action 1 sends the selected reason
    class CancelReasonClickListener(val dialog: CancelReasonDialog, val action: Int) : View.OnClickListener{
        /**
         * Action 0 disables the close icon before dismissing, so a second quick tap does not
         * dismiss again.
         */
        override fun onClick(view: View?) {
            when(action){
                0 -> {
                    dialog.binding!!.closeImageView.isEnabled = false
                    dialog.dismiss()
                }
                1 -> {
                    // Checks run in order: a pending send ignores the tap, then a missing pick
                    // shows one toast, then an empty free-text entry shows another, and only
                    // otherwise is the reason sent.
                    if (dialog.saving) return
                    if (!dialog.hasReason){
                        AndroidUtilities.showShortDurationToast(dialog.requireContext(),AndroidUtilities.getString(dialog.requireContext(),R.string.selectReason))
                    } else if (dialog.binding!!.otherReasonEditText.text.isNullOrBlank() && dialog.selectedReason!!.id.isEmpty()){
                        AndroidUtilities.showShortDurationToast(dialog.requireContext(),AndroidUtilities.getString(dialog.requireContext(),R.string.enterReason))
                    } else {
                        dialog.setSaving(true)
                        // A listed reason is sent by id with its title. The free-text reason (empty
                        // id) sends the typed text. The view model picks the call by order type.
                        dialog.viewModel?.sendCancelReason(
                            dialog.orderType,
                            dialog.orderId,
                            dialog.selectedReason!!.id,
                            if (dialog.selectedReason!!.id.isNotEmpty()) dialog.selectedReason!!.title
                            else dialog.binding!!.otherReasonEditText.text.toString()
                        )
                    }
                }
            }
        }
    }
}
