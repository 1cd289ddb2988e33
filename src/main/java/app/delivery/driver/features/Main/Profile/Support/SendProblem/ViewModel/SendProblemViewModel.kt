/*
 * Sends a problem report through the use case on the view model's coroutine scope, and publishes
 * the result on two LiveData fields: the success payload on sendSuccess and the error message on
 * sendFailure. The screen must observe both fields. Errors whose type is not one of the three
 * matched types post nothing, so neither field changes for them.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase
import kotlinx.coroutines.launch

class SendProblemViewModel(
  private val sendProblemUsecase: SendProblemUsecase
) : BaseViewModel() {

  val sendSuccess = MutableLiveData<String>()
  val sendFailure = MutableLiveData<String>()

  fun sendProblem(messageId : String, message :String) {
    // viewModelScope cancels this coroutine when the view model is cleared, so a send still in
    // progress then posts nothing. postValue lets the result arrive from any thread.
    viewModelScope.launch {
      when (val result = sendProblemUsecase.sendProblem(messageId,message)) {
        is UsecaseResult.Success -> sendSuccess.postValue(result.data)
        is UsecaseResult.Error -> when (result.error.type) {
          is HttpApiError.NoPredicted -> sendFailure.postValue(result.error.message)
          is Failure.NetworkConnection -> sendFailure.postValue(result.error.message)
          is Failure.ServerError -> sendFailure.postValue(result.error.message)
          else -> {}
        }
        else -> {}
      }
    }
  }
}
