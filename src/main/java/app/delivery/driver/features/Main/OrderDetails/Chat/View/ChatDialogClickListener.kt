/*
 * Handles the buttons of the chat's two-choice dialog, branching on the action fixed at
 * construction: 0 dismisses the dialog, puts the chat back into its loading state and reloads
 * messages for the order, while any other value closes the dialog and then the chat fragment.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.View

import android.view.View
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show

class ChatDialogClickListener : View.OnClickListener {
    val dialog : BinaryDialog?
    val fragment : ChatFragment
    val action : Int

    constructor(
        dialog : BinaryDialog?,
        fragment : ChatFragment,
        action : Int
    ) : super() {
        this.dialog = dialog
        this.fragment = fragment
        this.action = action
    }

    override fun onClick(view : View?) {
        when (action) {
            // Retry: show the loading state and load the chat again
            0 -> {
                this.dialog?.dismiss()
                // binding!! throws if the fragment has no view binding at that moment.
                this.fragment.binding!!.loadingProgressBar.show()
                this.fragment.binding!!.loadingTextView.show()
                this.fragment.binding!!.quickMessageRcy.hide()
                this.fragment.binding!!.messagesRcy.hide()
                this.fragment.binding!!.noMessageTextView.hide()
                this.fragment.viewModel?.loadMessages(this.fragment.orderId)
                // Refresh is asked for only when the fragment holds no messages yet.
                if (this.fragment.messages.isEmpty()) this.fragment.viewModel?.refresh()
            }
            // Otherwise close the dialog together with the chat
            else -> {
                this.dialog?.dismiss()
                this.fragment.dismiss()
            }
        }
    }
}
