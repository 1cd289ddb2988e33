/*
 * Shows a dialog for changing the password and connects its fields to a ChangePassViewModel. Taps
 * go through ChangePassClickListener, which turns on the saving state and passes the three entered
 * passwords to editPass. The view model's results come back to observers set up in onViewCreated.
 * A field error resets saving, marks that field with the error background and shows the message.
 * Success notifies editAccountInfo and closes the dialog, while a general error clears the field
 * marks and shows a message. Typing in any field clears all error marks.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IEditAccountInfo
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.FragmentChangePassBinding
import app.delivery.driver.features.Main.OrderDetails.View.OrderDetailsUtils
import app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel
import com.snapbox.driver.R

class ChangePassDialog: BaseDialogFragment() {
    var editAccountInfo: IEditAccountInfo? = null
    var binding: FragmentChangePassBinding? = null
    var viewModel: ChangePassViewModel? = null
    @JvmField
    var saving = false

    companion object {
        // if seen any field already and when the user type on it we change it to normal to hide error messages
        fun hideErrors(dialog: ChangePassDialog) {
            // Resets all three fields to the normal background and hides every error label,
            // whichever field triggered the call.
            OrderDetailsUtils.applyViewPadding(dialog.binding!!.oldPasswordEditText, "oldPasswordEditText", R.drawable.edit_text_bg, dialog.binding!!.oldPasswordEditText)
            OrderDetailsUtils.applyViewPadding(dialog.binding!!.repeatPasswordEditText, "repeatPasswordEditText", R.drawable.edit_text_bg, dialog.binding!!.repeatPasswordEditText)
            OrderDetailsUtils.applyViewPadding(dialog.binding!!.passwordEditText, "passwordEditText", R.drawable.edit_text_bg, dialog.binding!!.passwordEditText)
            dialog.binding!!.oldPasswordErrorTextView.hide()
            dialog.binding!!.repeatPasswordErrorTextView.hide()
            dialog.binding!!.passwordErrorTextView.hide()
        }
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so viewModelFactory is already set when onViewCreated uses
        // it.
        appComponent().changePassComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePassBinding.inflate(inflater,container, false)
        // binding stays null until this point, so every binding!! elsewhere in the class assumes
        // the view has been created.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference turns the click listener's viewModel?.editPass call into a no-op
        // once the view is gone.
        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangePassViewModel::class.java).apply {

            // observe wrong old password error
            observe(this, viewLifecycleOwner, oldPasswordError) {
                // Each error observer first restores the save button so the user can try again.
                setSaving(false)
                OrderDetailsUtils.applyViewPadding(binding!!.oldPasswordEditText, "oldPasswordEditText", R.drawable.edit_text_error_bg, binding!!.oldPasswordEditText)
                binding!!.oldPasswordErrorTextView.show()
                binding!!.oldPasswordErrorTextView.text = it
            }

            // observe confirm password not same as new password
            observe(this, viewLifecycleOwner, repeatPasswordError) {
                setSaving(false)
                OrderDetailsUtils.applyViewPadding(binding!!.repeatPasswordEditText, "repeatPasswordEditText", R.drawable.edit_text_error_bg, binding!!.repeatPasswordEditText)
                binding!!.repeatPasswordErrorTextView.show()
                binding!!.repeatPasswordErrorTextView.text = it
            }

            // observe new password error
            observe(this, viewLifecycleOwner, newPasswordError) {
                setSaving(false)
                OrderDetailsUtils.applyViewPadding(binding!!.passwordEditText, "passwordEditText", R.drawable.edit_text_error_bg, binding!!.passwordEditText)
                binding!!.passwordErrorTextView.show()
                binding!!.passwordErrorTextView.text = it
            }

            // observe success result
            observe(this, viewLifecycleOwner, editPassSuccess) {
                // hide progressbar
                setSaving(false)
                // On success the host is notified through onAccountInfoCancelled before the dialog
                // closes.
                editAccountInfo?.onAccountInfoCancelled()
                dismiss()
            }

            // observe any general error
            observe(this, viewLifecycleOwner, generalError) { message ->
                setSaving(false)
                // A general error belongs to no single field, so all field marks are cleared
                // before the message is shown.
                hideErrors(this@ChangePassDialog)
                this@ChangePassDialog.view?.let { showError(it, message) }
            }
        }

        // if the fragment disturbed, dismiss it
        if (savedInstanceState != null)
            // A non-null saved state means the dialog was recreated, for example after a
            // configuration change, so it is closed without keeping its state instead of being
            // restored.
            dismissAllowingStateLoss()

        // cancel, dismiss class
        binding!!.backImageView.setOnClickListener(ChangePassClickListener(this, 0))

        // save button
        binding!!.saveTextView.setOnClickListener(ChangePassClickListener(this, 1))

        // observe editing on any of current/new/confirm passwords
        binding!!.oldPasswordEditText.addTextChangedListener(MyTextWatcher { hideErrors(this) })
        binding!!.passwordEditText.addTextChangedListener(MyTextWatcher { hideErrors(this) })
        binding!!.repeatPasswordEditText.addTextChangedListener(MyTextWatcher { hideErrors(this) })
    }

    /**
     * Shows either the save button or the progress bar, never both. Passing true also sets the
     * flag that blocks repeat saves.
     */
    fun setSaving(flag: Boolean) {
        this.saving = flag
        if (flag) {
            binding!!.saveTextView.visibility = View.GONE
            binding!!.saveProgressBar.visibility = View.VISIBLE
        } else {
            binding!!.saveTextView.visibility = View.VISIBLE
            binding!!.saveProgressBar.visibility = View.GONE
        }
    }
}
