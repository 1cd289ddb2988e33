package app.delivery.driver.GlobalUsecase

import android.content.Context

import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no members of its own; it only keeps the injected context.
 */
class StartLocationServiceUsecase @Inject constructor(private val appContext: Context)
	: BaseUseCase() {

	}
