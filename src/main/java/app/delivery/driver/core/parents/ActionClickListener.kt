/*
 * A click listener that does one fixed action, picked by number, on a fragment: go back or close
 * its dialog.
 */
package app.delivery.driver.core.parents

import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Action 3 goes back from the fragment's screen, action 5 closes the dialog the fragment is.
 * Built without arguments it only takes the click, for buttons shown disabled.
 */
class ActionClickListener(private val fragment: Fragment?, private val action: Int) : View.OnClickListener {

    /**
     * -1 matches no branch, so onClick does nothing.
     */
    constructor() : this(null, -1)

    override fun onClick(v: View?) {
        when (action) {
            // findNavController throws if the fragment is not inside a NavHost; the ?. only covers
            // a null fragment.
            3 -> fragment?.findNavController()?.navigateUp()
            // The safe cast gives null for a fragment that is not a DialogFragment, so the click
            // is ignored; any action other than 3 or 5 is ignored too.
            5 -> (fragment as? DialogFragment)?.dismiss()
        }
    }
}
