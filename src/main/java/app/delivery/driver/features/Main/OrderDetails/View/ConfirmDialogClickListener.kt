/*
 * Button listener for the fragment's confirm dialog. For every action value it dismisses
 * confirmDialog, if one is held, and then invokes the supplied callback, so dismissal always comes
 * before the callback runs.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View

class ConfirmDialogClickListener(val fragment: OndemandOrderDetailsFragment, val callback: () -> Unit, val action: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment){
            when(action){
                0 -> {
                    confirmDialog?.dismiss()
                    callback()
                }
                else -> {
                    confirmDialog?.dismiss()
                    callback()
                }
            }
        }
    }

}
