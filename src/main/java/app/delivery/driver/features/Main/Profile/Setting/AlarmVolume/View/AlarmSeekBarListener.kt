/*
 * Keeps the alarm dialog's title in step with the slider and plays the alert when the driver lets
 * go of it. Each change reformats the alarmVolume string with the new progress through the
 * fragment's binding.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View

import android.widget.SeekBar

import app.delivery.driver.AndroidApplication.Companion.updateSound
import app.delivery.driver.core.Utils.AndroidUtilities

import com.snapbox.driver.R

class AlarmSeekBarListener constructor(
    private val fragment: AlarmFragment
) : SeekBar.OnSeekBarChangeListener {


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so programmatic progress changes also retitle the dialog.
        fragment.binding!!.titleTextView.text = String.format(
            AndroidUtilities.getString(fragment.requireContext(), R.string.alarmVolume),
            progress
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /** Plays the alert at the chosen volume, so the driver hears it before saving. */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null seekBar skips playback. Otherwise the released progress is passed on with false.
        seekBar?.let { fragment.requireContext().updateSound(it.progress, false) }
    }
}
