/*
 * Navigation and keyboard helpers for fragments: a destination-guarded navigate, a lookup of the
 * fragment on screen, and keyboard dismissal.
 */
package app.delivery.driver.core.extension

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Follows actionId only while the current destination is fromId, so a second tap (or a tap on a
 * screen that is already leaving) does not navigate twice or crash on a missing action.
 */
fun navigateTo(navController: NavController, fromId: Int, actionId: Int, args: Bundle? = null) {
    // A null currentDestination, before a graph is set, never equals fromId, so the call does
    // nothing.
    if (navController.currentDestination?.id == fromId) {
        // The check only guards the destination; navigate still throws if actionId cannot be
        // reached from fromId.
        navController.navigate(actionId, args)
    }
}

/** The fragment on screen: the nav host's current child, or the top fragment of the manager. */
fun getCurrentFragment(manager: FragmentManager): Fragment? {
    // The primary navigation fragment is preferred; without one, the fragment added last is used,
    // or null when the manager holds none.
    val host = manager.primaryNavigationFragment ?: manager.fragments.lastOrNull()
    // firstOrNull gives null when the host has no child yet; a fragment that is not a host is
    // returned as it is.
    return if (host is NavHostFragment) host.childFragmentManager.fragments.firstOrNull() else host
}

fun Fragment.hideKeyboard() {
    // Falls back to the activity's focused view when the fragment has no view, and returns when
    // neither exists.
    val view = view ?: activity?.currentFocus ?: return
    // requireContext throws IllegalStateException if the fragment is not attached.
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard however it was opened, not only when it was opened implicitly.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
