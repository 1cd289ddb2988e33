/*
 * Adds a surcharge to an on-demand order through the use case inside viewModelScope and reports
 * the result through three LiveData fields. On success, successLiveData gets the returned order.
 * Network, server, invalid-driver-action and no-predicted errors go to errorLiveData. The
 * invalid-amount validation error goes to validationErrorLiveData. Any other error type or result
 * kind updates nothing, so observers get no signal for it.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase.AddSurchargeUsecase

import kotlinx.coroutines.launch

class AddSurchargeViewModel(private val addSurchargeUsecase: AddSurchargeUsecase) :
    BaseViewModel() {

    fun addSurcharge(
        orderId: String,
        surchargeId: String,
        reason: String,
        amount: String,
        surchargePhoto: Bitmap?,
        price: Double
    ) {
        viewModelScope.launch {
            // The use case takes price and photo first, unlike this method's own parameter order,
            // so keep the arguments matched by position when editing either signature.
            when (val response = addSurchargeUsecase.addOndemandOrderSurcharge(
                price,
                surchargePhoto,
                orderId,
                surchargeId,
                reason,
                amount
            )) {
                is UsecaseResult.Success -> {
                    // viewModelScope runs on the main dispatcher, so assigning value directly is
                    // allowed here without postValue.
                    successLiveData.value = response.data
                }

                is UsecaseResult.Error -> {
                    // Error types not listed below fall into the empty branch and are dropped
                    // silently.
                    when (response.error.type) {
                        is Failure.NetworkConnection -> {
                            errorLiveData.value = response.error.message
                        }

                        is Failure.ServerError -> {
                            errorLiveData.value = response.error.message
                        }

                        is ValidationError.SurchargeAmountInvalid -> {
                            // Amount validation uses its own LiveData so the view can treat it
                            // apart from general error messages.
                            validationErrorLiveData.value = (response.error.message)
                        }

                        is HttpApiError.InvalidDriverAction -> {
                            errorLiveData.value = response.error.message
                        }

                        is HttpApiError.NoPredicted -> {
                            errorLiveData.value = response.error.message
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    val successLiveData: MutableLiveData<OndemandOrderModel> = MutableLiveData()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val validationErrorLiveData: MutableLiveData<String> = MutableLiveData()

}
