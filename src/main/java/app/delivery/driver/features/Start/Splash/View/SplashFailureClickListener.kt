/*
 * Click handler for the splash failure screen, where action 0 retries and any other value opens
 * support before login.
 */
package app.delivery.driver.features.Start.Splash.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R

// action 0: retry button, otherwise: support button
class SplashFailureClickListener(
    private val f: SplashFailureFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // A map loading failure is retried by clearing MainActivity's map error flag
                // instead of navigating back, and the cast requires the host activity to be
                // MainActivity.
                if (f.arguments?.getString("errorType") == "mapLoadingError") {
                    (f.requireActivity() as MainActivity).setMapError(false)
                    return
                }

                // Any other error returns to the previous destination so that step can run again.
                f.findNavController().navigateUp()
            }
            else -> navigateTo(f.findNavController(), R.id.splashFailureFragment,
                R.id.action_splashFailureFragment_to_SupportBeforeLoginFragment,
                null
            )
        }
    }
}
