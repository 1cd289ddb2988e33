/*
 * Fetches the surcharges for a service and hands the outcome to the screen through two LiveData
 * fields that a view observes. getSurcharge starts a coroutine in viewModelScope and asks the use
 * case for the surcharges. On success it sets surcharges. On a network, server or unexpected HTTP
 * error it sets errorMessage. Any other outcome leaves both fields as they were.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase.GetSurchargesUsecase

import kotlinx.coroutines.launch

class SurchargeListViewModel(private val getSurchargesUsecase: GetSurchargesUsecase) : BaseViewModel() {

    val surcharges = MutableLiveData<List<SurchargeModel>>()
    val errorMessage = MutableLiveData<String>()

     fun getSurcharge(serviceId: String) {
        viewModelScope.launch {


            when (val result = getSurchargesUsecase.getSurcharges(serviceId)) {

                is UsecaseResult.Success<*> -> {

                    // The success payload is cast to a list of SurchargeModel. Setting value
                    // directly works because viewModelScope runs on the main thread.
                    surcharges.value = result.data as List<SurchargeModel>

                }

                is UsecaseResult.Error -> {

                    // Only these three error types produce a message, and all three pass on the
                    // error's own text. Any other type is dropped silently.
                    when (result.error.type) {

                        is Failure.NetworkConnection -> {
                            errorMessage.value = result.error.message
                        }

                        is Failure.ServerError -> {
                            errorMessage.value = result.error.message

                        }

                        is HttpApiError.NoPredicted -> {
                            errorMessage.value = result.error.message
                        }

                        else -> {}

                    }

                }

                else -> {}

            }

        }


    }
}
