/*
 * Injects the activity's factory, builds BaseActivityViewModel from it, and reads the stored
 * language before calling super.onCreate. The steps must run in that order: the factory has to be
 * injected before the view model is built, and the locale has to be set before AppCompat's setup
 * runs. appComponent must already exist, or the non-null assertion throws.
 */
package app.delivery.driver.core.parents.Activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.Utils.LocaleUtil
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.parents.Activity.ViewModel.BaseActivityViewModel

import com.yariksoffice.lingver.Lingver

/**
 * Base of the app's activities: puts the stored language in place before the activity's views are
 * made. BaseActivityComponent sets viewModelFactory; a subclass's own component may set it again
 * after super.onCreate.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * lateinit: reading it before the inject call in onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AndroidApplication).appComponent!!.baseActivityComponent().inject(this)
        // Needs the factory injected just above; the view model is built before super.onCreate
        // runs.
        val viewModel = ViewModelProvider(this, viewModelFactory)[BaseActivityViewModel::class.java]
        // currentLocale() returns a map, and only its "lang" entry is read here.
        val lang = viewModel.appLocaleUsecase.currentLocale()["lang"]
        // A null or empty lang leaves the current locale; otherwise the tag is parsed, for example
        // "pt_BR" into Locale("pt", "BR"), and handed to Lingver.
        if (!lang.isNullOrEmpty()) Lingver.getInstance().setLocale(this, LocaleUtil.localeFor(lang))
        // Runs last, so AppCompat and any subclass set themselves up with the language already
        // applied.
        super.onCreate(savedInstanceState)
    }
}
