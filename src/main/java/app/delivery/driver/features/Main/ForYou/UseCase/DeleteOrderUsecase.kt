/*
 * Injectable holder of the For You order list service. It defines no operations.
 */
package app.delivery.driver.features.Main.ForYou.UseCase

import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import javax.inject.Inject

class DeleteOrderUsecase @Inject constructor(val forYouOrderListService: ForYouOrderListService) {

}
