/*
 * Runs the scan-to-load and scan-to-pickup use cases for a stop code on a route and publishes
 * their outcomes through LiveData that a view observes. Each call launches a coroutine in
 * viewModelScope, awaits the use case's UsecaseResult, then posts either the returned stop details
 * or an error message to the LiveData pair for that flow. The two flows share no state, so a load
 * and a pickup scan can run at the same time.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToLoadStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToPickupStopUsecase

import kotlinx.coroutines.launch

/**
 * Both use cases are supplied through the constructor, so whatever creates this view model must
 * provide them.
 */
class ScanStopViewModel(
    private val scanToLoadStopUsecase: ScanToLoadStopUsecase,
    private val scanToPickupStopUsecase: ScanToPickupStopUsecase,
):BaseViewModel() {
    /**
     * A successful load scan posts its StopDetailsModel here, and a failed one posts its message
     * to loadStopError; observers see only the latest value.
     */
    val loadStopResult: MutableLiveData<StopDetailsModel> = MutableLiveData()
    val loadStopError: MutableLiveData<String> = MutableLiveData()
    val pickupStopResult: MutableLiveData<StopDetailsModel> = MutableLiveData()
    val pickupStopError: MutableLiveData<String> = MutableLiveData()
    /**
     * The coroutine is cancelled when the view model is cleared, so a result arriving after that
     * is never posted; code is nullable and is passed on unchecked.
     */
    fun scanToLoad(code: String?, routeId: String){
        viewModelScope.launch {
            val result = scanToLoadStopUsecase.scanToLoad(code, routeId)
            when(result){
                is UsecaseResult.Success ->{
                    loadStopResult.value = result.data
                }
                is UsecaseResult.Error ->{
                    // Only NoPredicted, NetworkConnection and ServerError errors forward their
                    // message, and any other error type posts nothing, leaving observers without
                    // feedback.
                    when(result.error.type){
                        is HttpApiError.NoPredicted ->{
                            loadStopError.value = result.error.message
                        }
                        is Failure.NetworkConnection ->{
                            loadStopError.value = result.error.message
                        }
                        is Failure.ServerError ->{
                            loadStopError.value = result.error.message
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Mirrors scanToLoad with the pickup use case, writing only to pickupStopResult and
     * pickupStopError.
     */
    fun scanToPickup(code: String?, routeId: String){
        viewModelScope.launch {
            val result = scanToPickupStopUsecase.scanToPickup(code, routeId)
            when(result){
                is UsecaseResult.Success ->{
                    pickupStopResult.value = result.data
                }
                is UsecaseResult.Error ->{
                    when(result.error.type){
                        is HttpApiError.NoPredicted ->{
                            pickupStopError.value = result.error.message
                        }
                        is Failure.NetworkConnection ->{
                            pickupStopError.value = result.error.message
                        }
                        is Failure.ServerError ->{
                            pickupStopError.value = result.error.message
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
