/*
 * Handles clicks for a BankAccountFragment, choosing its behavior by an integer action given at
 * construction. One action dismisses the dialog; the other reads the three text inputs and sends
 * them to the fragment's view model. Because it reads the fragment's binding directly, the binding
 * must still exist when a submit click arrives.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.View

import android.view.View

class BankAccountClickListener(
    private val fragment: BankAccountFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 closes the dialog; any other value submits the entered bank account data.
        when (action) {
            0 -> {
                fragment.dismiss()
            }
            else -> {

                // Taps that arrive while a request is already running are ignored, because the
                // loading flag is set before the call.
                if (!fragment.isLoading) {
                    fragment.setLoading(true)
                    fragment.viewModel?.editBankAccountInfo(
                        fragment.binding!!.accountHolderInput.text.toString(),
                        fragment.binding!!.accountNumberInput.text.toString(),
                        fragment.binding!!.bankNameInput.text.toString()
                    )
                }
            }
        }
    }
}
