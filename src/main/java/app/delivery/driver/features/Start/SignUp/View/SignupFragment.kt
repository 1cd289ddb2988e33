/*
 * Runs the first sign-up form and its edit variant. Observers turn SignupViewModel's field and
 * general errors into messages and error backgrounds. They turn its success answers into a move to
 * the optional info step, with the form's values packed as arguments. In edit mode the account is
 * loaded first; its values fill the form and, later, the arguments for the next step.
 * setSubmitting drives isSubmitting and the button spinner, and every answer turns them off. Each
 * edit clears the errors and refreshes how the continue button looks. The picker, click and
 * checkbox listeners are given this fragment, and SignupRegisterSuccessCallback reads binding,
 * viewModel and lastClickTime from it.
 */
package app.delivery.driver.features.Start.SignUp.View

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Widget.SimpleEditText
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.observeOnce
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentSignupBinding
import app.delivery.driver.features.Start.SignUp.ViewModel.SignupViewModel

import com.snapbox.driver.R

/**
 * The first sign-up step (argument from = "signIn"): phone with its country code, names,
 * username, password, email and the terms; the server checks that username and phone are free,
 * then the optional info step follows. With from = "edit" a signed-in driver edits the names and
 * email of the account, loaded first.
 */
class SignupFragment : BaseFragment() {

    var binding: FragmentSignupBinding? = null
    var viewModel: SignupViewModel? = null
    var isPhoneValid = false
    @JvmField var isSubmitting = false
    /**
     * SignupRegisterSuccessCallback sends this as the verify timestamp, as decimal text.
     */
    var lastClickTime = 0L
    /**
     * The account loaded in edit mode. goToOptionalInfo passes its vehicle, address and insurance
     * values on, though this form does not show them.
     */
    private var accountInfo: DriverFullInfoModel? = null

    /**
     * A getter, so it reads the arguments on every use. It is false when there are no arguments or
     * from holds any other value.
     */
    private val isEdit get() = arguments?.getString("from") == "edit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().signupComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory)[SignupViewModel::class]
        viewModel = model
        val b = binding!!

        // Every field error also ends submission, through showFieldError.
        observe(model, viewLifecycleOwner, model.phoneNumberError) { showFieldError(b.phoneEditText, b.phoneNumberErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.firstNameError) { showFieldError(b.firstNameEditText, b.firstNameErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.lastNameError) { showFieldError(b.lastNameEditText, b.lastNameErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.userNameError) { showFieldError(b.usernameEditText, b.usernameErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.passwordError) { showFieldError(b.passwordEditText, b.passwordErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.emailError) { showFieldError(b.emailEditText, b.emailErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.genericError, ::showError)
        observe(model, viewLifecycleOwner, model.contactInfoError, ::showError)
        // Support opens the FAQ link from the fetched contact info.
        observe(model, viewLifecycleOwner, model.contactInfoSuccess) {
            AndroidUtilities.openUrl(requireActivity(), it.faqUrl)
        }
        // A successful check and a registration answer both lead to the same next step.
        observeOnce(model, viewLifecycleOwner, model.verifySuccess) { goToOptionalInfo() }
        observeOnce(model, viewLifecycleOwner, model.registerResult) { goToOptionalInfo() }
        // Fills the editable fields and swaps the spinner for the form. The account is kept for
        // goToOptionalInfo.
        observe(model, viewLifecycleOwner, model.accountInfoSuccess) { info ->
            accountInfo = info
            b.signupProgressBar.hide()
            b.signupContent.show()
            b.firstNameEditText.setText(info.givenName)
            b.lastNameEditText.setText(info.familyName)
            b.emailEditText.setText(info.email)
            // Not edited here, but continuing asks for a phone, as for a new driver.
            b.phoneEditText.setText(info.phoneNumber)
            updateContinueButton()
        }
        // A failed load replaces the form with a full error view. A network failure shows the
        // no-internet image and title, anything else the server-error ones, and the message goes
        // below either way.
        observe(model, viewLifecycleOwner, model.accountInfoError) { error ->
            b.signupProgressBar.hide()
            b.parentError.show()
            if (error.type is Failure.NetworkConnection) {
                b.signupErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                b.signupErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
            } else {
                b.signupErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                b.signupErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
            }
            b.signupErrorView.descriptionTextView.text = error.message
        }

        // The picker reads the phone field, so its fullNumber joins the chosen country code with
        // that text. goToOptionalInfo and the captcha callback both send that full number.
        b.countryCodePicker.registerCarrierNumberEditText(b.phoneEditText)
        val pickerListener = SignupCountryPickerListener(this)
        // One listener object serves both validity changes and country changes.
        b.countryCodePicker.setPhoneNumberValidityChangeListener(pickerListener)
        b.countryCodePicker.setOnCountryChangeListener(pickerListener)
        // post runs the runnable after the current layout pass, once the picker has been measured.
        b.countryCodePicker.post(SignupPaddingRunnable(this))

        b.continueButton.setOnClickListener(SignupClickListener(this, 0))
        b.backImageView.setOnClickListener(SignupClickListener(this, 1))
        b.termsTextView.setOnClickListener(SignupClickListener(this, 2))
        b.optionTextView.setOnClickListener(SignupClickListener(this, 3))
        b.signupErrorView.tryAgainFailureButton.setOnClickListener(SignupClickListener(this, 4))
        b.signupErrorView.supportFailureButton.setOnClickListener(SignupClickListener(this, 5))
        // Uses the same code as the error view's support button, so both act alike.
        b.supportTextView.setOnClickListener(SignupClickListener(this, 5))
        b.termsCheckBox.setOnCheckedChangeListener(SignupCheckedChangeListener(this, 0))
        b.optionCheckBox.setOnCheckedChangeListener(SignupCheckedChangeListener(this, 1))

        // Each field's edits undo its own error and the form-wide one.
        clearErrorOnEdit(b.phoneEditText, b.phoneNumberErrorTextView)
        clearErrorOnEdit(b.firstNameEditText, b.firstNameErrorTextView)
        clearErrorOnEdit(b.lastNameEditText, b.lastNameErrorTextView)
        clearErrorOnEdit(b.usernameEditText, b.usernameErrorTextView)
        clearErrorOnEdit(b.passwordEditText, b.passwordErrorTextView)
        clearErrorOnEdit(b.emailEditText, b.emailErrorTextView)

        // Edit mode keeps the form behind the spinner until one of the account observers above
        // runs.
        if (isEdit) {
            // Only the names and the email of an account are edited here.
            b.signupTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.editAccount)
            b.signupOnlyParent.hide()
            b.signupContent.hide()
            b.signupProgressBar.show()
            model.loadAccountInfo()
        }
        // Sets the button's first look. In edit mode it always gets the ready look.
        updateContinueButton()
    }

    /** Continue looks enabled once the terms are accepted (not asked when editing) and a phone is given. */
    fun updateContinueButton() {
        val b = binding ?: return
        // For example, with the terms checked and a phone of "  ", the trimmed text is empty, so
        // the button gets the disabled background. Only the background changes; taps still reach
        // the listener.
        val ready = isEdit || (b.termsCheckBox.isChecked && b.phoneEditText.text.toString().trim().isNotEmpty())
        b.continueButton.setBackgroundRes(if (ready) R.drawable.secondary_btn_bg else R.drawable.disable_btn_bg)
    }

    /**
     * Blanks the label while the spinner shows and restores it from resources afterwards.
     * binding?. lets a late call still reset the flag.
     */
    fun setSubmitting(submitting: Boolean) {
        isSubmitting = submitting
        binding?.apply {
            continueButton.text = if (submitting) "" else AndroidUtilities.getString(requireContext(), R.string.continue1)
            if (submitting) continueProgressBar.show() else continueProgressBar.hide()
        }
    }

    /** A retry of the account load (edit): its error gives way to the loading state again. */
    fun onRetryClicked() {
        // Only the views change here; this starts no request itself.
        binding?.apply {
            parentError.hide()
            signupProgressBar.show()
        }
    }

    /**
     * Ends submission first, even when the view is gone and navigation is skipped.
     */
    private fun goToOptionalInfo() {
        setSubmitting(false)
        val b = binding ?: return
        val info = accountInfo
        // trim is applied to the email, phone and names but not to the username or password, which
        // keep their spaces as typed.
        val args = bundleOf(
            "from" to arguments?.getString("from"),
            "email" to b.emailEditText.text.toString().trim(),
            "phonenumber" to b.countryCodePicker.fullNumber.trim(),
            "username" to b.usernameEditText.text.toString(),
            "password" to b.passwordEditText.text.toString(),
            "firstName" to b.firstNameEditText.text.toString().trim(),
            "lastName" to b.lastNameEditText.text.toString().trim()
        )
        // The extra fields travel on only in edit mode with the account loaded; otherwise the
        // arguments leave them out.
        if (isEdit && info != null) {
            args.putAll(bundleOf(
                "vehicleModel" to info.vehicleModel,
                "vehicleColor" to info.vehicleColor,
                "licenceNumber" to info.drivingLicenceNumber,
                "vehiclePlate" to info.vehiclePlate,
                "address" to info.address,
                "nationalIdentityNumber" to info.nationalIdentityNumber,
                "city" to info.city,
                "emergencyPhone" to info.emergencyPhone,
                "needInsurance" to info.needInsurance
            ))
        }
        navigateTo(findNavController(), R.id.signupFragment, R.id.action_sigupFragment_to_optionalSigupInfoFragment, args)
    }

    private fun showFieldError(field: SimpleEditText, errorView: TextView, message: String) {
        setSubmitting(false)
        field.setBackgroundRes(R.drawable.edit_text_error_bg)
        errorView.text = message
        errorView.show()
    }

    /**
     * Shows a form-wide message and ends submission. The next edit of any field hides it.
     */
    private fun showError(message: String) {
        setSubmitting(false)
        binding?.signupErrorTextView?.apply {
            text = message
            show()
        }
    }

    /**
     * Any edit restores the field's look, hides its message and the form-wide one, and refreshes
     * the continue button, because the phone text may have changed.
     */
    private fun clearErrorOnEdit(field: SimpleEditText, errorView: TextView) {
        field.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(s: Editable?) {
                field.setBackgroundRes(R.drawable.edit_text_bg)
                errorView.hide()
                binding?.signupErrorTextView?.hide()
                updateContinueButton()
            }
        }))
    }
}
