/*
 * Shows a web page inside the layout's WebView, taking the address from the fragment's "url"
 * argument. onCreateView inflates the binding, and onViewCreated then reads the address,
 * re-applies the app locale through Lingver, turns on JavaScript, turns off the zoom controls and
 * loads the page.
 */
package app.delivery.driver.features.Start.SignUp.View

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentPrivacyBinding
import com.yariksoffice.lingver.Lingver

class PrivacyFragment : BaseFragment() {

    private var binding: FragmentPrivacyBinding? = null
    private var url = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments. A missing "url" key becomes
        // the literal text "null" through toString.
        url = requireArguments().getString("url").toString()

        val activity = requireActivity()
        // Creating a WebView can reset the activity's locale, so a throwaway one is built and
        // destroyed before Lingver re-applies the chosen locale below.
        val webView = WebView(activity)
        webView.destroy()

        val lingver = Lingver.getInstance()
        lingver.setLocale(activity, lingver.getLocale())

        binding!!.webview.apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser. Inside apply a bare url would be the WebView's own.
            webViewClient = WebViewClient()
            loadUrl(this@PrivacyFragment.url)
        }
    }
}
