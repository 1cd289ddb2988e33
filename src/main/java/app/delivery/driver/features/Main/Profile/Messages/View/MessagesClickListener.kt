/*
 * Handles taps on the messages screen, branching on an integer action fixed at construction.
 * Action 0 retries loading: it shows the progress bar, hides the list, error and empty-state
 * views, and asks the view model for the fragment's current page. Action 1 navigates up. Any other
 * value opens the support screen.
 */
package app.delivery.driver.features.Main.Profile.Messages.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show

import com.snapbox.driver.R

class MessagesClickListener(val fragment: MessagesFragment , val action : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    when (action){
        0 ->{
            fragment.binding!!.messagesProgressBar.show()
            fragment.binding!!.messagesRcy.hide()
            fragment.binding!!.parentError.hide()
            fragment.binding!!.noMessagesDescTextView.hide()
            fragment.binding!!.noMessagesTextView.hide()
            fragment.binding!!.messageImageView.hide()
            fragment.viewModel?.loadMessages(page = fragment.page)

        }
        1 ->{
            fragment.findNavController().navigateUp()
        }
        else ->{
            // Hands navigateTo the messages destination id, the support action id and no
            // arguments.
            navigateTo(fragment.findNavController(), R.id.messagesFragment,
                R.id.action_messageFragment_to_supportFragment,
                null
            )
        }
    }
    }
}
