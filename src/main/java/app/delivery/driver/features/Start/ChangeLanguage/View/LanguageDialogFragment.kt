/*
 * Shows a dialog that lists languages from the build configuration and applies the one the driver
 * picks. When opened with from equal to "fromStart", a pick only rewrites the stored language,
 * updates the default locale and resource configuration, then restarts the app. Otherwise it shows
 * a loading view and asks the view model to change the language on the server. It then restarts on
 * the success event, or hides the loading view and shows a toast on the error event. The from
 * value survives recreation through saved state, and the view model and adapter are created in
 * onViewCreated and dropped in onDestroyView.
 */
package app.delivery.driver.features.Start.ChangeLanguage.View

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.delivery.driver.AndroidApplication
import app.delivery.driver.BuildConfig
import app.delivery.driver.Interfaces.IChangeLanguage
import app.delivery.driver.Model.LanguageModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.LocaleUtil
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.ActionClickListener
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogChangeLangBinding
import app.delivery.driver.features.MainActivity.View.MainActivity
import app.delivery.driver.features.Start.ChangeLanguage.Adapter.LanguageAdapter
import app.delivery.driver.features.Start.ChangeLanguage.ViewModel.ChangeLanguageViewModel

import com.onesignal.OneSignal
import com.snapbox.driver.R

import java.util.Locale

class LanguageDialogFragment : BaseDialogFragment , IChangeLanguage {

	/**
	 * Set in onCreateView. Every later use dereferences it with !!, so the view must exist when
	 * those callbacks run.
	 */
	private var binding: DialogChangeLangBinding? = null

	private var viewModel : ChangeLanguageViewModel? = null
	private var adapter: LanguageAdapter? = null

	/**
	 * Only the value "fromStart" changes behaviour in onLanguageChanged. The empty default and any
	 * other value take the server path.
	 */
	private var from = ""

	constructor() : super()

	constructor(from: String) : super() {
		this.from = from
	}

	override fun getTheme(): Int {
		return R.style.DialogTheme
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection has to happen here, before onViewCreated reads viewModelFactory.
		appComponent().changeLanguageComponent().inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view =  inflater.inflate(R.layout.dialog_change_lang , container , false)
		binding =  DialogChangeLangBinding.bind(view)
		return view
	}


	override fun onDestroyView() {
		super.onDestroyView()
		if (adapter != null) {
			adapter = null
		}
		if (viewModel != null) {
			viewModel = null
		}
	}
	override fun onSaveInstanceState(outState: Bundle) {
		// Saved so that a dialog recreated through the no-argument constructor keeps its mode.
		outState.putString("from", from)
		super.onSaveInstanceState(outState)
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val viewModel = ViewModelProvider(this, viewModelFactory)[ChangeLanguageViewModel::class]
		observe(viewModel , viewLifecycleOwner , viewModel.changeSuccess , ::handleChangeLanguageSuccess)
		observe(viewModel , viewLifecycleOwner , viewModel.errorLiveData , ::handleFailure)
		this.viewModel = viewModel


		// Restores the mode after recreation. A missing key falls back to an empty string, which
		// selects the server path.
		if (savedInstanceState != null) {
			from = savedInstanceState.getString("from", "")
		}


		binding!!.backImageView.setOnClickListener(ActionClickListener(this , 5))

		val list = ArrayList<LanguageModel>()
		if (this.viewModel != null) {
			val langCodes = BuildConfig.languageCodes
			// Builds one entry for each of the first two codes in BuildConfig.languageCodes.
			for (i in 0..1) {
				var lang = langCodes[i]
				var country = ""
				// Codes such as "en_US" carry the country after the underscore
				if (lang.contains("_")) {
					// For example, "pt_BR" splits into ["pt", "BR"], giving lang "pt" and country
					// "BR". A code without an underscore keeps an empty country.
					val parts = lang.split("_".toRegex()).toTypedArray()
					if (parts.size > 1) {
						lang = parts[0]
						country = parts[1]
					} else {
						lang = parts[0]
					}
				}
				val langName = AndroidUtilities.getLanguageName(lang, country)
				val locale = Locale(lang, country)
				// An entry is selected only when both parts match the current locale map. For "en"
				// with an empty country, the stored country must also be empty.
				val isSelected = (lang == viewModel.appLocaleUsecase.currentLocale()["lang"]  &&
										 country == viewModel.appLocaleUsecase.currentLocale()["country"]
								)
				val model = LanguageModel(lang, country, langName, isSelected , locale.displayName)
				list.add(model)
			}
		}

		binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		adapter = LanguageAdapter(list, this)
		binding!!.recyclerView.adapter = adapter

		adapter?.notifyDataSetChanged()
	}

 
	override fun onLanguageChanged(model: LanguageModel)
	{
		val country = model.country
		val lang = model.language

		// Exact, case-sensitive comparison.
		val fromStart = from == "fromStart"

		if(fromStart){

			// Only the local setting is changed here, nothing is sent to the server
			viewModel?.let {
				it.changeLocalLanguageUsecase.appLocalRepo.appLang = lang
				it.changeLocalLanguageUsecase.appLocalRepo.country = country
			}
			// Throws if the application context has not been set.
			var context = AndroidApplication.appContext!!

			val newLocale = LocaleUtil.localeFor(lang)

			val currentConfiguration: Configuration = context.resources.configuration
			// On Android O and later the first entry of the locale list is read; earlier versions
			// read the single locale field.
			val currentLocale: Locale =
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					currentConfiguration.locales.get(0)
				} else {
					currentConfiguration.locale
				}

			Locale.setDefault(newLocale)

			// Resources are reconfigured only when the locale strings differ ignoring case, so
			// "en_us" and "en_US" count as equal and skip the update.
			if (!currentLocale.toString()?.equals(newLocale.toString(), ignoreCase = true)!!) {
				val configuration: Configuration = LocaleUtil.configurationFor(newLocale)
				context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
			}

			(requireActivity() as MainActivity).restartApp()
		}
		else{
			// The loading view stays visible until restartApp sets it to GONE or handleFailure
			// hides it.
			binding!!.changeLangLoadingView.parentLoading.visibility = View.VISIBLE
			viewModel?.changeLanguage(lang,country)
		}

	}

	/**
	 * The message is ignored; any success leads straight to a restart.
	 */
	private fun handleChangeLanguageSuccess(message: String)
	{
		(requireActivity() as MainActivity).restartApp()
	}

	private fun handleFailure(message: String)
	{
		binding!!.changeLangLoadingView.parentLoading.hide()
		view?.let { AndroidUtilities.showShortDurationToast(it.context , message) }
	}

	// Restarts the whole process so the new language is applied everywhere
	private fun MainActivity.restartApp()
	{
		try {
			// Before relaunching, an empty stored driver id removes the OneSignal external user
			// id, and a logged-in state calls disconnect on disconnectRTPUsecase.
			this@LanguageDialogFragment.viewModel?.let {
				val driverLocalRepo = it.checkDriverLoginUsecase.driverLocalRepo
				if (driverLocalRepo.id.isEmpty()) {
					OneSignal.removeExternalUserId()
				}
				if (it.changeLocalLanguageUsecase.appLocalRepo.isLoggedIn) {
					it.disconnectRTPUsecase.disconnect()
				}
			}

			this@LanguageDialogFragment.binding!!.changeLangLoadingView.parentLoading.visibility = View.GONE
			// Cleared so that cached strings resolved in the old language are not reused after the
			// restart.
			AndroidUtilities.cacheStringResult.clear()

			val intent = Intent(AndroidApplication.appContext, MainActivity::class.java)
			// NEW_TASK is added on top of CLEAR_TOP rather than replacing it.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			(requireActivity() as MainActivity).finish()
			(requireActivity() as MainActivity).startActivity(intent)
			// Runs after the activity is finished and the new intent is started, through the
			// replaceable hook below.
			exitProcess()
		} catch (e: Exception) {
		}
	}

	/**
	 * The hook is shared by every instance of the dialog, and a replacement stays in effect until
	 * it is assigned again.
	 */
	companion object {
		/** How the restart ends the process; tests that run in one JVM put a no-op here. */
		var exitProcess: () -> Unit = { Runtime.getRuntime().exit(0) }
	}
}
