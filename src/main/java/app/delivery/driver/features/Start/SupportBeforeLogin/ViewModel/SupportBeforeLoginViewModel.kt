/*
 * Loads the contact info in viewModelScope once per getContactInfo call and publishes the outcome
 * on one of two streams. The mutable holders stay private, so only this class writes them while
 * screens read the LiveData views.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase

import kotlinx.coroutines.launch

/**
 * The support contacts a driver reaches before signing in: the contact info, or the error that
 * kept it from loading.
 */
class SupportBeforeLoginViewModel(private val contactInfoUsecase: ContactInfoUsecase) : BaseViewModel() {

    private val contactInfo = MutableLiveData<ContactInfoModel>()
    val contactInfoLiveData: LiveData<ContactInfoModel> get() = contactInfo

    private val failure = MutableLiveData<OperationError>()
    val failureLiveData: LiveData<OperationError> get() = failure

    /**
     * Neither stream is cleared when a load starts; each keeps its last value until the next
     * result of its own kind, and a Loading result publishes nothing.
     */
    fun getContactInfo() {
        viewModelScope.launch {
            when (val result = contactInfoUsecase.getContactInfo()) {
                is UsecaseResult.Success -> contactInfo.value = result.data
                is UsecaseResult.Error -> failure.value = result.error
                is UsecaseResult.Loading -> {}
            }
        }
    }
}
