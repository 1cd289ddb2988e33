/*
 * Handles the clicks on the sign-in screen's buttons, with the action code picking the job: 0
 * signs in, 1 opens support, 2 opens sign-up, and any other value shows the language dialog.
 * Sign-in goes ahead only when the form is valid and no submission is running. It then turns on
 * loading and records the click time, and either hands off to the activity's custom login prompt
 * or calls the view model directly.
 */
package app.delivery.driver.features.Start.SignIn.View

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.customLoginCode
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.MainActivity.View.MainActivity
import app.delivery.driver.features.Start.ChangeLanguage.View.LanguageDialogFragment

import com.snapbox.driver.R

class SignInButtonClickListener(val fragment: SignInFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when(action) {

            0 -> {
                /* Sign In Action */

                if (fragment.isFormValid() && !fragment.isSubmitting) {

                    fragment.setLoading(true)

                    // The same timestamp is the loginTs for the direct call and the suffix of the
                    // prompt's event id, so a click at 12345 gives "custom_driver_login_12345".
                    fragment.lastClickTime = System.currentTimeMillis()

                    // A null or blank code, such as "  ", which trims to empty, takes the direct
                    // path below; any other value routes through the activity prompt.
                    if (!customLoginCode?.trim().isNullOrEmpty()) {

                        val activity = fragment.requireActivity() as MainActivity
                        val eventId = "custom_driver_login_${fragment.lastClickTime}"
                        val confirmListener = confirmListener(fragment)
                        val cancelListener = cancelListener(fragment)
                        // Requires the host activity to be MainActivity, since the cast above
                        // throws otherwise.
                        activity.showCustomLoginPrompt(eventId, confirmListener, cancelListener)


                    } else {
                        // The direct path sends an empty token, and it reads the typed username
                        // and password at click time.
                        fragment.viewModel?.signIn(
                            loginTs = "${fragment.lastClickTime}",
                            token = "",
                            username = fragment.binding!!.usernameEditText.text.toString(),
                            password = fragment.binding!!.passwordEditText.text.toString()
                        )
                    }

                }
            }

            1 -> {
                /* Support Action */
                navigateTo(fragment.findNavController(), R.id.siginFragment,
                    R.id.action_siginFragment_to_SupportBeforeLoginFragment,
                    null
                )
            }

            2 -> {
                /* Sign Up Action */
                val fromType = bundleOf("from" to "signIn")
                // The sign-up destination receives "from" = "signIn" in its arguments.
                fragment.findNavController().navigate(R.id.action_siginFragment_to_sigupFragment,fromType)
            }

            else -> {
                /* Change Language Action */
                val languageDialog = LanguageDialogFragment("fromStart")
                // Shown on the fragment's child manager with an empty tag.
                languageDialog.show(fragment.childFragmentManager, "")
            }
        }

    }

}
