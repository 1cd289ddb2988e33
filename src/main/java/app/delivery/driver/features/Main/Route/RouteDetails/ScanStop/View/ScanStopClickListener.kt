/*
 * Handles taps on the scan-stop screen: the action code fixed at construction decides whether a
 * tap fades out and hides one of the fragment's result panels or pops the navigation back stack.
 * The fragment's binding must be non-null when a tap arrives, so clicks are only expected while
 * its view exists.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class ScanStopClickListener(
    private val fragment: ScanStopFragment,
    private val action: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
    // 0 navigates back, 1 hides the failure panel, 2 hides the success panel
    when(action){
        2 -> {
            // The 150 ms fade is started first and the panel is then hidden through the hide
            // extension.
            YoYo.with(Techniques.FadeOut).duration(150).playOn(fragment.binding!!.scanStopSuccessParent)
            fragment.binding!!.scanStopSuccessParent.hide()
        }
        1 -> {
            YoYo.with(Techniques.FadeOut).duration(150).playOn(fragment.binding!!.scanStopFailedParent)
            fragment.binding!!.scanStopFailedParent.hide()
        }
        0 -> {
            fragment.findNavController().navigateUp()
        }
        else -> {
            fragment.findNavController().navigateUp()
        }
    }
    }
}
