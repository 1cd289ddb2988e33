/*
 * Handles the two buttons on the initial-setting error panel by reaching into the fragment's
 * binding and viewModel. It either resets the screen to loading and fetches again, or navigates to
 * the support screen.
 */
package app.delivery.driver.features.Start.InitialSetting.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show

import com.snapbox.driver.R

// Index 0 retries loading the settings, any other index opens support.
class InitialSettingClickListener(private val fragment: InitialSettingFragment, private val index: Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when(index){
            0 -> {
                // The error panel is hidden and the progress views are shown again before the
                // fetch, so the screen matches the state it had on first load.
                fragment.binding.parentError.hide()
                fragment.binding.progressbar.show()
                fragment.binding.imageView33.show()
                // The safe call means no fetch happens if the fragment has not assigned viewModel
                // yet. The fragment assigns it before attaching these listeners.
                fragment.viewModel?.fetchSetting()
            }
            else -> {
                navigateTo(fragment.findNavController(), R.id.initialSettingFragment, R.id.action_initialSettingFragment_to_SupportBeforeLoginFragment, null)
            }
        }
    }
}
