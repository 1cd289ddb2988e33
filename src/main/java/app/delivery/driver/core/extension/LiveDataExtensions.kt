package app.delivery.driver.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Observes data for the owner's lifetime. A null view model (the screen has none yet) observes
 * nothing.
 */
fun <T> observe(viewModel: ViewModel?, owner: LifecycleOwner, data: LiveData<T>, body: (T) -> Unit) {
    if (viewModel == null) return
    data.observe(owner) { body(it) }
}
