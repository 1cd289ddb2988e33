/*
 * Handles taps on chat controls, branching on the action fixed at construction: 0 dismisses the
 * chat fragment, 1 dials the fragment's phone, and any other value sends the trimmed message input
 * through the fragment's view model.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.View

import android.view.View
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.features.MainActivity.View.MainActivity

class ChatActionClickListener : View.OnClickListener {
    val fragment : ChatFragment
    val action : Int

    constructor(fragment : ChatFragment, action : Int) : super() {
        this.fragment = fragment
        this.action = action
    }

    override fun onClick(view : View?) {
        when (action) {
            0 -> {
                this.fragment.dismiss()
            }

            1 -> {
                // The cast throws if the fragment's activity is not a MainActivity.
                AndroidUtilities.dialPhone(this.fragment.requireActivity() as MainActivity, this.fragment.phone)
            }

            else -> {
                // Ignore taps while a message is being sent or the chat is loading
                if (this.fragment.isSending || this.fragment.isLoading) return
                // Set before sending so that later taps stop at the check above.
                this.fragment.setSending(true)
                this.fragment.viewModel?.sendMessage(
                    this.fragment.orderId,
                    this.fragment.binding!!.messageInput.text.toString().trim())
            }
        }
    }
}
