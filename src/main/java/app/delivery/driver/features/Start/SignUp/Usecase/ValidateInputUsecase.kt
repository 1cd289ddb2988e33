/*
 * Use case holding only a Context, which SignupClickListener reads for error messages.
 */
package app.delivery.driver.features.Start.SignUp.Usecase

import android.content.Context
import app.delivery.driver.core.parents.BaseUseCase

class ValidateInputUsecase(
    val appContext: Context
) : BaseUseCase() {
}
