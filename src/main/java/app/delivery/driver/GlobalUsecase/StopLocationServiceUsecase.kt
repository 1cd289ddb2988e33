/*
 * Stops LocationUpdatesService by sending it an intent with a stop action through startService.
 */
package app.delivery.driver.GlobalUsecase

import android.content.Context
import android.content.Intent

import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService
import javax.inject.Inject

class StopLocationServiceUsecase @Inject constructor(private val appContext: Context) : BaseUseCase() {
	fun stopLocationService() {
		val intent = Intent(
			appContext,
			LocationUpdatesService::class.java
		)
		
		// Only the action is set; the intent carries no extras.
		intent.action = "ACTION_STOP_FOREGROUND_SERVICE"
		appContext.startService(intent)
	}
}
