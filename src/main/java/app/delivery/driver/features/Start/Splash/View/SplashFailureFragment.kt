/*
 * Builds the failure screen from its fragment arguments. onCreateView inflates and binds the
 * layout. onViewCreated picks the icon and title from errorType, fills in the description and
 * attaches the retry and support listeners. onDestroyView drops the binding. Any errorType other
 * than networkError, including a missing one, gets the server-error icon and title.
 */
package app.delivery.driver.features.Start.Splash.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentSplashFailureBinding

import com.snapbox.driver.R

/**
 * Why the start could not go on (arguments errorType and message), with retry and support.
 * errorType "networkError" shows the no-internet state; "mapLoadingError" comes from the main
 * screen's map.
 */
class SplashFailureFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated uses !! on it, relying
     * on onCreateView having run first.
     */
    var binding: FragmentSplashFailureBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_splash_failure, container, false)
        binding = FragmentSplashFailureBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        with(binding!!) {
            if (arguments?.getString("errorType") == "networkError") {
                splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                errorTitleTextView.text = AndroidUtilities.getString(context, R.string.noInternet)
            } else {
                splashFailureImageView.setImageResource(R.drawable.ic_danger)
                errorTitleTextView.text = AndroidUtilities.getString(context, R.string.serverError)
            }
            // A missing message argument gives an empty description rather than the text "null".
            descriptionTextView.text = arguments?.getString("message").orEmpty()
            // Codes 0 and 1 tell the one listener class which button it serves; both listeners
            // also get this fragment.
            tryAgainFailureButton.setOnClickListener(SplashFailureClickListener(this@SplashFailureFragment, 0))
            supportFailureButton.setOnClickListener(SplashFailureClickListener(this@SplashFailureFragment, 1))
            supportFailureButton.visibility = View.VISIBLE
        }
    }
}
