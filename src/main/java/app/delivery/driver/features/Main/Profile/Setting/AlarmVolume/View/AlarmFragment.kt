/*
 * Shows a dialog for the alarm settings: volume percent, use of the device setting, repeat and
 * vibration. Dependencies are injected in onCreate, then onViewCreated gets the view model, copies
 * the stored values from appLocalRepo into the widgets and wires the listeners. Widget edits stay
 * local until the save button writes all four values back to the repository and dismisses. The
 * back button dismisses without writing. AlarmSeekBarListener reads the public binding to retitle
 * the dialog while the slider moves, so binding must be set before that listener can fire.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.FragmentAlarmBinding
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel.AlarmVolumeViewModel

import com.snapbox.driver.R

class AlarmFragment : BaseDialogFragment() {

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Cleared in onDestroyView, so a save tapped after that finds null and writes nothing.
     */
    private var viewModel: AlarmVolumeViewModel? = null
    /**
     * Public so AlarmSeekBarListener can update the title. It is assigned in onCreateView and is
     * not cleared when the view is destroyed.
     */
    var binding: FragmentAlarmBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated uses viewModelFactory to build the
        // view model.
        appComponent()
            .alarmVolumeComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_alarm, container, false)
        binding = FragmentAlarmBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the provider hands back the same instance
        // while the fragment's store lives.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AlarmVolumeViewModel::class)
        binding!!.let {
            // A stored percent of 70, for example, is put into the alarmVolume string's
            // placeholder. If the view model is null, null is formatted instead.
            it.titleTextView.text = String.format(
                AndroidUtilities.getString(requireContext(), R.string.alarmVolume),
                viewModel?.appLocaleUsecase?.appLocalRepo?.alarmVolumePercent
            )

            if (viewModel != null) {
                it.useDeviceSettingSwitch.isChecked =
                    viewModel!!.appLocaleUsecase.appLocalRepo.useDeviceVoiceSetting
                it.repeatAlarmSwitch.isChecked =
                    viewModel!!.appLocaleUsecase.appLocalRepo.alarmRepeatingStatus
                it.vibrationSwitch.isChecked =
                    viewModel!!.appLocaleUsecase.appLocalRepo.vibrationStatus
                it.alarmSeekBar.isEnabled = !viewModel!!.appLocaleUsecase.appLocalRepo.useDeviceVoiceSetting
                if (viewModel!!.appLocaleUsecase.appLocalRepo.useDeviceVoiceSetting) it.useDeviceSettingView.visibility =
                    View.VISIBLE else it.useDeviceSettingView.visibility = View.GONE
                // The progress is set before the seek bar listener is attached at 112, so
                // restoring the stored value does not go through that listener.
                it.alarmSeekBar.progress =
                    viewModel!!.appLocaleUsecase.appLocalRepo.alarmVolumePercent
            }
            // The slider value is saved even while the device-setting switch is on. If the view
            // model is gone, nothing is written but the dialog still closes.
            it.saveButton.setOnClickListener {
                val current = binding!!
                viewModel?.appLocaleUsecase?.appLocalRepo?.let { locale ->
                    locale.alarmVolumePercent = current.alarmSeekBar.progress
                    locale.useDeviceVoiceSetting = current.useDeviceSettingSwitch.isChecked
                    locale.alarmRepeatingStatus = current.repeatAlarmSwitch.isChecked
                    locale.vibrationStatus = current.vibrationSwitch.isChecked
                }
                dismiss()
            }
            it.alarmSeekBar.setOnSeekBarChangeListener(AlarmSeekBarListener(this))
            // The custom volume only applies while the device setting is off
            it.useDeviceSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding!!.alarmSeekBar.isEnabled = false
                    binding!!.useDeviceSettingView.visibility = View.VISIBLE
                } else {
                    binding!!.alarmSeekBar.isEnabled = true
                    binding!!.useDeviceSettingView.visibility = View.GONE
                }
            }
            // Leaving this way discards every edit, because only the save button writes to the
            // repository.
            it.backImageView.setOnClickListener { dismiss() }
        }

    }
}
