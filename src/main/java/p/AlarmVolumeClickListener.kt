/*
 * Handles clicks in the alarm volume dialog shown by AlarmFragment. The save action may first set
 * the system alarm stream volume from the seek bar, then stores the seek bar and three switch
 * values in the view model's repository and closes. The fragment's binding must be non-null when
 * the save action runs.
 */
package p

import android.content.Context
import android.media.AudioManager
import android.view.View
import app.delivery.driver.AndroidApplication
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment

// Action 0 applies and saves the alarm settings before closing; any other action only closes the dialog.
class AlarmVolumeClickListener(val fragment: AlarmFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                AndroidApplication.isAlarmPreview = true
                // Throws NullPointerException if the binding has been cleared.
                val binding = fragment.binding!!
                if (!binding.useDeviceSettingSwitch.isChecked) {
                    val audioManager =
                        fragment.requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val maxVolume =
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM).toFloat()

                    // Treats progress as a percent of the stream maximum and truncates it, so
                    // progress 50 with a maximum of 7 gives 3.5, which becomes 3.
                    val desiredVolume = ((binding.alarmSeekBar.progress / 100F) * maxVolume).toInt()

                    // Flags 0 asks for no volume UI or sound.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != desiredVolume) {
                        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, desiredVolume, 0)
                    }
                }
                // If the view model is null, nothing is saved but the dialog still closes.
                fragment.viewModel?.appLocaleUsecase?.appLocalRepo?.alarmVolumePercent = binding.alarmSeekBar.progress
                fragment.viewModel?.appLocaleUsecase?.appLocalRepo?.useDeviceVoiceSetting = binding.useDeviceSettingSwitch.isChecked
                fragment.viewModel?.appLocaleUsecase?.appLocalRepo?.alarmRepeatingStatus = binding.repeatAlarmSwitch.isChecked
                fragment.viewModel?.appLocaleUsecase?.appLocalRepo?.vibrationStatus = binding.vibrationSwitch.isChecked
                // Unlike dismiss, this does not throw if the activity state has already been
                // saved.
                fragment.dismissAllowingStateLoss()

            }

            else -> {
                fragment.dismissAllowingStateLoss()
            }

        }
    }
}
