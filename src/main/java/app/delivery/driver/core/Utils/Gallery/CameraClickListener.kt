/*
 * Reacts to taps on the camera controls of a CameraDialog, and the action code given at
 * construction picks the behaviour. Code 0 gives a short vibration and then takes a snapshot from
 * the dialog's camera view. Any other code spins the switch button and flips the camera between
 * front and back. Both paths read the dialog's binding with !!, so a click must come while the
 * binding is set.
 */
package app.delivery.driver.core.Utils.Gallery

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import com.snapbox.driver.R

/**
 * Click Listener for Camera Options
 * */
class CameraClickListener(private val dialog: CameraDialog, private val action: Int) : View.OnClickListener{

    override fun onClick(view: View) {
        when(action) {
            // capture image
            0 -> {
                // VibrationEffect exists only from API 26 (O), so older devices use vibrate(long)
                // with the same 100 ms length.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (dialog.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                                        .vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    (dialog.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)
                }
                dialog.binding!!.cameraView.takePictureSnapshot()
            }
            // rotate camera
            else -> {
                // The animation only decorates the button, and the toggle below is what switches
                // the camera.
                val animation = AnimationUtils.loadAnimation(dialog.activity, R.anim.rotate_indefinitely)
                dialog.binding!!.switchCameraButton.startAnimation(animation)
                dialog.binding!!.cameraView.toggleFacing()
            }
        }
    }
}
