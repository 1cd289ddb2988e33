/*
 * Runs the sign-in screen. The fields feed SignInViewModel, and its LiveData answers (field
 * errors, a general error, a company list, success) become error text, a company bottom sheet or a
 * move to the splash screen. setLoading drives isSubmitting and the button spinner; every answer
 * clears them. The fragment is itself the ICompany the sheet reports a choice to, and the same
 * username and password then go to signInToCompany. confirmListener also reads binding, viewModel
 * and lastClickTime from outside, so these are not private, and binding is null between views.
 */
package app.delivery.driver.features.Start.SignIn.View

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.Interfaces.ICompany
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Widget.SimpleEditText
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentSignInBinding
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel

import com.snapbox.driver.R

/**
 * Sign in with username and password, or through one of the driver's companies (the company
 * sheet). Field checks and the server's refusals show under the fields.
 */
class SignInFragment : BaseFragment(), ICompany {

    /**
     * Set in onCreateView and cleared in onDestroyView. The handlers use binding!!, which throws
     * if one of them fires after the view is gone.
     */
    var binding: FragmentSignInBinding? = null
    var viewModel: SignInViewModel? = null
    /**
     * True from a request until the view model answers. The company link ignores taps while it is
     * set. Every observer below and cancelListener reset it through setLoading(false).
     */
    var isSubmitting = false
    /**
     * confirmListener sends this, as decimal text, as the loginTs of the sign-in request. It is 0
     * until set.
     */
    var lastClickTime = 0L
    /**
     * The open company sheet, kept so that onCompanySelected and onDestroyView can dismiss it. It
     * is null when no sheet is showing.
     */
    private var companySheet: CompanyBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onViewCreated uses viewModelFactory.
        appComponent().signInComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Allowing state loss avoids an exception when the view goes away after state was saved.
        // Dropping the reference keeps a stale sheet from being dismissed twice.
        companySheet?.dismissAllowingStateLoss()
        companySheet = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so it outlives a view rebuild. The observers
        // are tied to viewLifecycleOwner and so are removed with each view.
        val model = ViewModelProvider(this, viewModelFactory)[SignInViewModel::class]
        viewModel = model

        // A field error is also an answer, so showFieldError ends the loading state too.
        observe(model, viewLifecycleOwner, model.usernameError) { showFieldError(binding!!.usernameEditText, binding!!.usernameErrorTextView, it) }
        observe(model, viewLifecycleOwner, model.passwordError) { showFieldError(binding!!.passwordEditText, binding!!.passwordErrorTextView, it) }
        // A refusal of the whole attempt shows under the form. The next edit of either field hides
        // it again through clearError.
        observe(model, viewLifecycleOwner, model.error) {
            setLoading(false)
            binding!!.signInErrorTextView.text = it
            binding!!.signInErrorTextView.show()
        }
        // The companies found for these credentials open a sheet, with this fragment as the
        // ICompany that hears the choice.
        observe(model, viewLifecycleOwner, model.companyResult) {
            setLoading(false)
            companySheet = CompanyBottomSheet(it, this).also { sheet -> sheet.show(childFragmentManager, "") }
        }
        observe(model, viewLifecycleOwner, model.signInSuccess) {
            setLoading(false)
            // navigateTo is given the expected current destination as well as the action to the
            // splash screen.
            navigateTo(findNavController(), R.id.siginFragment, R.id.action_siginFragment_to_splashFragment, null)
        }

        with(binding!!) {
            signInButton.setOnClickListener(SignInButtonClickListener(this@SignInFragment, 0))
            supportTextView.setOnClickListener(SignInButtonClickListener(this@SignInFragment, 1))
            signUpTextView.setOnClickListener(SignInButtonClickListener(this@SignInFragment, 2))
            languageTextView.setOnClickListener(SignInButtonClickListener(this@SignInFragment, 3))
            companySignInTextView.setOnClickListener {
                // Both fields must be filled and no request may be in flight, so a second tap
                // while loading does nothing.
                if (isFormValid() && !isSubmitting) {
                    setLoading(true)
                    model.company(usernameEditText.text.toString(), passwordEditText.text.toString())
                }
            }
            // An edit takes the field's error, and the server's answer to the last try, away.
            usernameEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
                override fun onTextChanged(s: Editable?) = clearError(usernameEditText, usernameErrorTextView)
            }))
            passwordEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
                override fun onTextChanged(s: Editable?) = clearError(passwordEditText, passwordErrorTextView)
            }))
        }
    }

    /** Both fields hold something; what they hold is checked by the sign-in use cases. */
    fun isFormValid(): Boolean =
        !binding!!.usernameEditText.text.isNullOrEmpty() && !binding!!.passwordEditText.text.isNullOrEmpty()

    /**
     * Turns the button into a spinner: its label is blanked while loading and reloaded from
     * resources afterwards. Because of binding?., a late answer after the view is gone still
     * clears isSubmitting.
     */
    fun setLoading(loading: Boolean) {
        isSubmitting = loading
        binding?.apply {
            signInButton.text = if (loading) "" else getString(R.string.signIn)
            if (loading) signInProgressBar.show() else signInProgressBar.hide()
        }
    }

    /**
     * Called by the sheet with the picked company. The sheet is dismissed and forgotten first.
     * Then the credentials still in the fields go with the company to signInToCompany, with the
     * loading state on.
     */
    override fun onCompanySelected(item: CompanyModel) {
        companySheet?.dismiss()
        companySheet = null
        setLoading(true)
        viewModel?.signInToCompany(binding!!.usernameEditText.text.toString(), binding!!.passwordEditText.text.toString(), item)
    }

    /**
     * Marks a field as wrong with the error background and its message. It also ends loading,
     * because a field error answers the attempt.
     */
    private fun showFieldError(field: SimpleEditText, errorView: TextView, message: String) {
        setLoading(false)
        field.setBackgroundRes(R.drawable.edit_text_error_bg)
        errorView.text = message
        errorView.show()
    }

    /**
     * Restores the normal background and hides both the field's message and the form-wide one.
     */
    private fun clearError(field: SimpleEditText, errorView: TextView) {
        field.setBackgroundRes(R.drawable.edit_text_bg)
        errorView.hide()
        binding?.signInErrorTextView?.hide()
    }
}
