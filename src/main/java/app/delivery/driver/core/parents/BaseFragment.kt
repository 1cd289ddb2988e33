/*
 * Gives every screen the same shared pieces: injected fields, the application's component,
 * snackbars, and a fixed order of setup hooks. Whenever the fragment's view state is restored, it
 * runs initViews, setupListeners, setupViews, setupScanner and loadThisWeek, always in that order.
 * A later hook can therefore rely on what an earlier one prepared. Subclasses override only the
 * hooks they need, and the others do nothing.
 */
package app.delivery.driver.core.parents

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory

import com.google.android.material.snackbar.Snackbar

/**
 * Base of the screens. The screen's component sets viewModelFactory and qCalendar when the screen
 * calls appComponent().xComponent().inject(this) in onCreate.
 */
open class BaseFragment : Fragment() {

    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var qCalendar: QCalendar

    /**
     * Throws while the fragment is detached or while the application's appComponent is still null.
     */
    fun appComponent(): ApplicationComponent =
        (requireActivity().application as AndroidApplication).appComponent!!

    /** A short message at the bottom of the screen. */
    fun showSnackbar(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    /** A failed request's message in a snackbar on the screen's view, as BaseDialogFragment shows it. */
    fun showError(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    /** The message with an action button (e.g. try again) that runs action; it stays until used. */
    fun showErrorWithAction(view: View, message: String, actionText: String, action: () -> Unit) {
        // The lambda wraps action so that action takes no View argument. The snackbar leaves the
        // screen once it is dismissed or its action is tapped.
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(actionText) { action() }.show()
    }

    /** Hooks a screen overrides to set up its views and listeners and load its first data. */
    open fun initViews() {}

    open fun setupListeners() {}

    open fun setupViews() {}

    open fun setupScanner() {}

    open fun loadThisWeek() {}

    /**
     * Called once per view, after the subclass's onViewCreated has made its view model, so the
     * hooks find it in place.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A single fragment instance can get a new view several times, for example when it returns
        // from the back stack. The whole chain then runs again, so every hook must cope with being
        // called more than once.
        initViews()
        setupListeners()
        setupViews()
        setupScanner()
        loadThisWeek()
    }
}
