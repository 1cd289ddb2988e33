/*
 * Exposes a balance LiveData to the main screen and refreshes driver info on request, running the
 * fetch in a coroutine tied to the ViewModel's lifetime.
 */
package app.delivery.driver.features.MainActivity.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.LocationPermissionDialogStatusUsecase
import app.delivery.driver.GlobalUsecase.OpenAppPermissionDialogStatusUsecase
import app.delivery.driver.GlobalUsecase.ProtectedDialogStatusUsecase
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase
import kotlinx.coroutines.launch

/**
 * Collaborators are supplied through the constructor; MainActivity reads the driver's status and
 * the once-only dialog flags through the public ones.
 */
class MainActivityViewModel(val driverStatusUsecase:DriverStatusUsecase,private val driverInfoUsecase:DriverInfoUsecase,val protectedDialogStatusUsecase:ProtectedDialogStatusUsecase,val locationPermissionDialogStatusUsecase:LocationPermissionDialogStatusUsecase,val openAppPermissionDialogStatusUsecase:OpenAppPermissionDialogStatusUsecase) : BaseViewModel(){
    /**
     * A MutableLiveData created without a value calls no observers until something sets it.
     */
    val balance = MutableLiveData<String>()
    fun updateBalance() {

        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a fetch still
        // running after the screen finishes is abandoned.
        viewModelScope.launch {
            driverInfoUsecase.getDriverInfo()
        }
    }

}
