/*
 * Creates ViewModels for ViewModelProvider from a Dagger-built map of providers keyed by ViewModel
 * class.
 */
package app.delivery.driver.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import javax.inject.Provider

class DaggerViewModelFactory(
    @JvmField val viewModelsMap: Map<Class<out ViewModel>, Provider<out ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>,
      extras: CreationExtras): T {
    // The library's default implementation calls the one-argument create, so both paths use the
    // map.
    return super.create(modelClass, extras)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator: Provider<out ViewModel>? = viewModelsMap[modelClass]
    if (creator == null) {
      // Falls back to the first key that is a subclass of the requested class, in the map's
      // iteration order, so a request for a base class can match any one of several subclasses.
      for (entry in viewModelsMap.entries) {
        if (modelClass.isAssignableFrom(entry.key)) {
          creator = entry.value
          break
        }
      }
    }
    if (creator == null) {
      throw IllegalArgumentException("unknown model class $modelClass")
    }
    try {
      @Suppress("UNCHECKED_CAST")
      return creator.get() as T
    } catch (e: Exception) {
      // Any failure from the provider is rethrown wrapped in a RuntimeException.
      throw RuntimeException(e)
    }
  }
}
