/*
 * Handles AddBalanceDialog clicks by code: 0 closes its nested binary dialog, 1 closes the dialog
 * itself, and any other code submits the typed amount.
 */
package app.delivery.driver.features.Main.AddBalance.View

import android.view.View

class AddBalanceDialogClickListener(private val activityRef: AddBalanceDialog, private val action: Int) : View.OnClickListener{
    override fun onClick(p0: View?) {
        when(action){
            0->{
                activityRef.binaryDialog?.dismiss()
            }
            1->{
                activityRef.dismiss()
            }
            else->{
                // An empty field is ignored, so selectGateway never receives "".
                activityRef.binding!!.manualPriceEditText.text.toString().length.let {
                    if(it > 0) activityRef.selectGateway(activityRef.binding!!.manualPriceEditText.text.toString())
                }
            }
        }
    }
}
