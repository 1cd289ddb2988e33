/*
 * Shows a loading screen while the app's initial settings are fetched, then either moves on to the
 * start screen or shows an error panel with retry and support buttons. onCreate injects
 * dependencies. onViewCreated gets InitialSettingViewModel, subscribes to its error and setting
 * streams, stores it in viewModel and starts the fetch. InitialSettingClickListener reads binding
 * and viewModel to retry or to open support. The status bar uses the splash colour while the view
 * exists and returns to white when the view is destroyed.
 */
package app.delivery.driver.features.Start.InitialSetting.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.primarySetting
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentInitialSettingBinding
import app.delivery.driver.features.MainActivity.View.MainActivity
import app.delivery.driver.features.Start.InitialSetting.ViewModel.InitialSettingViewModel

import com.snapbox.driver.R

class InitialSettingFragment : BaseFragment() {

    var _binding: FragmentInitialSettingBinding? = null
    /**
     * The non-null assertion throws if binding is accessed before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * This is public and nullable so InitialSettingClickListener can call fetchSetting. It stays
     * null until onViewCreated assigns it.
     */
    var viewModel: InitialSettingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before viewModelFactory is used in onViewCreated.
        appComponent().initialSettingComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentInitialSettingBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        (requireActivity() as MainActivity).changeStatusBarColor(R.color.white)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).changeStatusBarColor(R.color.splashStatusBarColor)

        // The factory comes from the injection done in onCreate, so this line depends on that
        // earlier step.
        val model = ViewModelProvider(this, viewModelFactory).get(InitialSettingViewModel::class)


        // On any error the progress views are hidden and the error panel is shown. The icon and
        // title are chosen by error type, and the description always shows error.message.
        observe(model, viewLifecycleOwner, model.errorLiveData) { error ->
            binding.parentError.visibility = View.VISIBLE
            binding.progressbar.visibility = View.GONE
            binding.imageView33.visibility = View.GONE
            when(error.type){
                is Failure.NetworkConnection -> {
                    binding.initialSettingErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                    binding.initialSettingErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
                }
                else -> {
                    binding.initialSettingErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                    binding.initialSettingErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
                    // The support button is made visible only for errors other than a network
                    // failure.
                    binding.initialSettingErrorView.supportFailureButton.visibility = View.VISIBLE
                }
            }
            binding.initialSettingErrorView.descriptionTextView.text = error.message
        }


        // Navigation to the start screen happens whether or not settings are applied. The emitted
        // value itself is ignored, and only the global primarySetting is read.
        observe(model, viewLifecycleOwner, model.settingLiveData) {
            // Settings are applied only when primarySetting is non-null and not blank after
            // trimming. For example, "  " trims to "" and is skipped.
            if (primarySetting?.trim()?.isNotEmpty() == true){
                (requireActivity() as MainActivity).applyInitialSetting()
            }
            navigateTo(findNavController(), R.id.initialSettingFragment, R.id.action_initialSettingFragment_to_startFragment, null)
        }

        // viewModel is assigned before fetchSetting runs and before the listeners are attached, so
        // a retry click always finds a view model.
        viewModel = model
        model.fetchSetting()

        // Index 0 selects the retry path and index 1 selects the support path in
        // InitialSettingClickListener.
        binding.initialSettingErrorView.tryAgainFailureButton.setOnClickListener(
                InitialSettingClickListener(this, 0)
        )
        binding.initialSettingErrorView.supportFailureButton.setOnClickListener(
                InitialSettingClickListener(this, 1)
        )
    }
}
