/*
 * Handles one click action on the statistics screen, chosen by the action code given at
 * construction: 0 navigates back, 1 reloads by hiding the item list and error panel, showing the
 * progress bar and requesting this week's income, and any other value opens the support screen.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import com.snapbox.driver.R

class StatisticsClickListener(
    private val fragment: StatisticsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                fragment.binding!!.itemsParent.hide()
                fragment.binding!!.statisticsProgressBar.show()
                fragment.binding!!.parentError.hide()
                fragment.viewModel?.getIncome("thisWeek")
            }
            else -> {
                navigateTo(fragment.findNavController(), R.id.statisticsFragment,
                    R.id.action_statisticsFragment_to_supportFragment,
                    null
                )
            }

        }
    }
}
