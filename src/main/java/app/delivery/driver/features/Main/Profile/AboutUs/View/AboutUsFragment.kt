/*
 * Shows the about-us screen, which loads its content through an injected view model and switches
 * among three panels: error, items and progress bar. onCreate injects dependencies, onViewCreated
 * builds the view model and observes its success and error streams, and setupListeners starts the
 * first load and wires the buttons. A success emission fills the description, version, social
 * links and a coloured privacy-policy line. An error emission shows the error panel only if no
 * info has arrived yet.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.View

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Model.SocialMediaModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentAboutUsBinding
import app.delivery.driver.features.Main.AddBalance.View.AddBalanceActionListener
import app.delivery.driver.features.Main.Profile.AboutUs.Adapter.SocialMediaAdapter
import app.delivery.driver.features.Main.Profile.AboutUs.ViewModel.AboutUsViewModel
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R

class AboutUsFragment : BaseFragment() {

    /**
     * Set in onCreateView and read with !! in later callbacks, so those must run only while the
     * view is inflated.
     */
    var binding: FragmentAboutUsBinding? = null
    var viewModel: AboutUsViewModel? = null

    var adapter: SocialMediaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which uses the injected viewModelFactory.
        appComponent().aboutUsComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references means later clicks that call viewModel?. do nothing.
        if (adapter != null) adapter = null
        if (viewModel != null) viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is owned by the fragment, not its view, so the same view model is returned
        // while the fragment lives.
        viewModel = ViewModelProvider(this,viewModelFactory).get(AboutUsViewModel::class)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        observe(viewModel!!,viewLifecycleOwner,viewModel!!.aboutUsInfo){ aboutUsResponse->
            binding!!.run {
                parentError.isVisible = false
                itemsParent.isVisible = true
                aboutUsProgressBar.isVisible = false

                itemsParent.applyBackground(requireContext())

                // Fills the versionName resource's placeholder with the literal version string.
                versionTextView.text = String.format(AndroidUtilities.getString(requireContext(),R.string.versionName),"2.17.0.3")

                descTextView.text = aboutUsResponse.text
                // Adds only non-empty links, always in the order Facebook, Twitter, Instagram,
                // website, email, and passes true as the first argument only for email. For
                // example, a response with only an Instagram URL and an email gives a two-item
                // list.
                val socialList = ArrayList<SocialMediaModel>().apply {
                    if (aboutUsResponse.facebookUrl.isNotEmpty())
                        add(SocialMediaModel(false,R.drawable.ic_facebook_f,aboutUsResponse.facebookUrl))
                    if (aboutUsResponse.twitterUrl.isNotEmpty())
                        add(SocialMediaModel(false,R.drawable.ic_twitter,aboutUsResponse.twitterUrl))
                    if (aboutUsResponse.instagramUrl.isNotEmpty())
                        add(SocialMediaModel(false,R.drawable.ic_instagram,aboutUsResponse.instagramUrl))
                    if (aboutUsResponse.companyWebsiteUrl.isNotEmpty())
                        add(SocialMediaModel(false,R.drawable.ic_link,aboutUsResponse.companyWebsiteUrl))
                    if (aboutUsResponse.email.isNotEmpty())
                        add(SocialMediaModel(true,R.drawable.ic_mail,aboutUsResponse.email))
                }
                //Social media work
                adapter = SocialMediaAdapter(socialList,requireActivity() as MainActivity)
                // A new adapter is built on every emission, replacing the previous one.
                socialMediaRcy.adapter = adapter
                adapter?.notifyDataSetChanged()
                //Click work
                privacyTextView.setOnClickListener(AddBalanceActionListener(4,this@AboutUsFragment,aboutUsResponse))

                //Privacy work
                val privacyPolicyText = AndroidUtilities.getString(requireContext(),R.string.readOur).replace("privacyPolicy", AndroidUtilities.getString(requireContext(),R.string.privacyPolicy))
                val spanString = SpannableString(privacyPolicyText)

                // For example, with the text "Read our Privacy Policy" and the title "Privacy
                // Policy", start is 9 and end is 9 + 14 = 23.
                val start = spanString.indexOf(AndroidUtilities.getString(requireContext(),R.string.privacyPolicy), ignoreCase = false, startIndex = 0)
                val end = start + AndroidUtilities.getString(requireContext(),R.string.privacyPolicy).length
                val typeColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.terms))
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from being
                // coloured.
                spanString.setSpan(typeColor, start,end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                privacyTextView.text = spanString
            }

        }

        observe(viewModel!!,viewLifecycleOwner,viewModel!!.errors){ exception->
            if (viewModel?.aboutUsInfo?.value != null) return@observe
            binding!!.run {
                parentError.isVisible = true
                itemsParent.isVisible = false
                aboutUsProgressBar.isVisible = false

                parentError.applyBackground(requireContext())
                // A network failure gets the no-internet image and title. Any other failure gets
                // the server-error image and title, and only this branch makes the support button
                // visible.
                when(exception.type){
                    is Failure.NetworkConnection->{
                        aboutUsErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                        aboutUsErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(),R.string.noInternet)
                    }
                    else->{
                        aboutUsErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                        aboutUsErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(),R.string.serverError)
                        aboutUsErrorView.supportFailureButton.isVisible = true
                    }
                }
                // The exception message is shown for both failure kinds.
                aboutUsErrorView.descriptionTextView.text = exception.message
            }
        }
    }

    override fun setupListeners(){
        // Starts the load whose result reaches the observers registered in onViewCreated.
        viewModel?.loadAboutUsInfo()
        binding!!.run {

            // Codes 0, 1 and 2 choose back, retry and support in AboutUsClickListener.
            backImageView.setOnClickListener(AboutUsClickListener(this@AboutUsFragment,0))
            aboutUsErrorView.tryAgainFailureButton.setOnClickListener(AboutUsClickListener(this@AboutUsFragment,1))
            aboutUsErrorView.supportFailureButton.setOnClickListener(AboutUsClickListener(this@AboutUsFragment,2))
        }
    }

}
