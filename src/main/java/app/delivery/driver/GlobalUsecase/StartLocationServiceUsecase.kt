package app.delivery.driver.GlobalUsecase

import android.content.Context

import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Hands on the application context that going online starts LocationUpdatesService with.
 */
class StartLocationServiceUsecase @Inject constructor(val context: Context)
	: BaseUseCase() {

	}
