/*
 * Dialog where a driver edits an email address. onViewCreated builds EditEmailViewModel, observes
 * its success, general-error and invalid-email streams, prefills the field and wires the back and
 * save buttons to EditEmailClickListener. A save click sets the saving flag, and each observer
 * clears it, so repeated clicks send one request at a time. On success the new email goes to the
 * SettingFragment given to the constructor.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.View

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.IEditAccountInfo
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.hideKeyboard
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.FragmentEditEmailBinding
import app.delivery.driver.features.Main.OrderDetails.View.OrderDetailsUtils
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel
import app.delivery.driver.features.Main.Profile.Setting.View.SettingFragment

import com.snapbox.driver.R

class EditEmailDialog : BaseDialogFragment {

    /**
     * Save lock read by EditEmailClickListener; true from a save click until one of the three
     * view-model observers answers.
     */
    @JvmField
    var saving = false
    var binding: FragmentEditEmailBinding? = null
    private var editAccountInfo: IEditAccountInfo? = null

    /**
     * Null until bindViewModel runs and cleared in onDestroyView; the click listener calls it
     * through ?., so no request is sent while it is null.
     */
    var viewModel: EditEmailViewModel? = null

    /**
     * The framework uses the no-argument constructor when it recreates the dialog, leaving
     * editAccountInfo null.
     */
    @Suppress("UNUSED")
    constructor()

    constructor(settingFragment: SettingFragment) : super() {

        this.editAccountInfo = settingFragment
    }

    override fun getTheme() = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so whatever this injection sets is ready when bindViewModel
        // reads viewModelFactory.
        appComponent().editEmailComponent()
            .inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()

        // editAccountInfo is only set by the constructor, so a recreated dialog is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }

        if (viewModel != null) {
            // Prefills with the email that EditEmailUsecase caches in DriverLocalRepo after each
            // successful update.
            binding!!.emailEditText.setText(viewModel?.editEmailUsecase?.driverLocalRepo?.email)
        }

        binding!!.backImageView.setOnClickListener(EditEmailClickListener(this, BACK))

        binding!!.saveTextView.setOnClickListener(EditEmailClickListener(this, SAVE))


        // Any keystroke restores the normal background and hides the message set by the
        // invalid-email observer.
        binding!!.emailEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(p0: Editable?) {

                OrderDetailsUtils.applyViewPadding(
                    binding!!.emailEditText,
                    "emailEditText",
                    R.drawable.edit_text_bg,
                    binding!!.emailEditText
                )

                binding!!.emailErrorTextView.hide()
            }
        }))
    }

    private fun bindViewModel() {

        val viewModelFactory = viewModelFactory
        val emailViewModel =
            ViewModelProvider(this, viewModelFactory)[EditEmailViewModel::class]


        // Success: unlock saving, hand the result to the settings screen when one was given, then
        // close.
        observe(emailViewModel, viewLifecycleOwner, emailViewModel.successResult) {

            setSaving(false)

            editAccountInfo?.onAccountInfoEdited(it)

            dismiss()

        }


        // Server or repository failure: unlock, hide the keyboard and show the error on the root
        // view if it still exists.
        observe(emailViewModel, viewLifecycleOwner, emailViewModel.generalError) {
            setSaving(false)

            hideKeyboard()

            view?.let { it1 ->
                showError(
                    it1, it
                )
            }
        }


        // Validation failure: unlock, switch to the error background and show the message; the
        // text watcher undoes both.
        observe(emailViewModel, viewLifecycleOwner, emailViewModel.emailInvalidError) {

            setSaving(false)

            OrderDetailsUtils.applyViewPadding(
                binding!!.emailEditText,
                "emailEditText",
                R.drawable.edit_text_error_bg,
                binding!!.emailEditText
            )

            binding!!.emailErrorTextView.show()

            binding!!.emailErrorTextView.show()

            binding!!.emailErrorTextView.text = it

        }


        this.viewModel = emailViewModel

    }

    /**
     * Needs binding inflated; swaps the save button for a progress bar while a request is pending.
     */
    fun setSaving(isSaving: Boolean) {

        saving = isSaving

        if (isSaving) {

            binding!!.saveTextView.visibility = View.GONE
            binding!!.saveProgressBar.visibility = View.VISIBLE

        } else {

            binding!!.saveTextView.visibility = View.VISIBLE
            binding!!.saveProgressBar.visibility = View.GONE
        }

    }

    companion object {

        /**
         * Action codes for EditEmailClickListener: BACK dismisses, any other value saves.
         */
        const val BACK = 0
        const val SAVE = 1
    }

}
