/*
 * Injectable use case with no methods of its own; it only exposes the app's local repository.
 */
package app.delivery.driver.features.Main.Assigned.UseCase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

class RouteOptimizationStatusUsecase @Inject constructor(val appLocalRepo: AppLocalRepo) :
    BaseUseCase()
