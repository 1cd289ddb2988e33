/*
 * disconnect resolves the Lazy repository and tells it to stop realtime. The use case holds
 * nothing else.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.core.parents.BaseUseCase
import dagger.Lazy
import javax.inject.Inject

/** Closes the realtime link (sign-out, language change); the link is made only when first needed. */
class DisconnectRTPUsecase @Inject constructor(val appRTPRepo: Lazy<AppRTPRepo>) : BaseUseCase() {

    fun disconnect() = appRTPRepo.get().stopRealtime()
}
