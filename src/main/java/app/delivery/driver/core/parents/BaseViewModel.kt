package app.delivery.driver.core.parents

import androidx.lifecycle.ViewModel

/** Base of the screens' view models; they work in viewModelScope. */
abstract class BaseViewModel : ViewModel()
