/*
 * Wraps LiveData observation so that nothing is observed until a view model exists, and offers a
 * variant that clears each value after handing it on.
 */
package app.delivery.driver.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Observes data for the owner's lifetime. A null view model (the screen has none yet) observes
 * nothing.
 */
fun <T> observe(viewModel: ViewModel?, owner: LifecycleOwner, data: LiveData<T>, body: (T) -> Unit) {
    // Returning early registers no observer at all, and a view model made later does not start the
    // observation; the call must be made again once it exists.
    if (viewModel == null) return
    // The observer is removed when the owner is destroyed, and it only receives values while the
    // owner is at least started.
    data.observe(owner) { body(it) }
}

/**
 * Observes a result that is acted on once, such as a navigation: each value is handed on once and
 * then cleared, so a view that comes back (Back to the screen) does not act on it again.
 */
fun <T> observeOnce(viewModel: ViewModel?, owner: LifecycleOwner, data: MutableLiveData<T>, body: (T) -> Unit) =
    observe(viewModel, owner, data) { if (it != null) { data.value = null; body(it) } }
