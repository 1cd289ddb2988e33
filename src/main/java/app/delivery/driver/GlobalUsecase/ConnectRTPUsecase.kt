/*
 * Starts realtime updates in a fixed order: open the link, start routing its events, then reload
 * the For You list.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.parents.BaseUseCase
import dagger.Lazy
import javax.inject.Inject

/**
 * Opens the realtime link of an online driver, routes its events to the listeners, and reloads
 * the For You list that may have changed while the link was down.
 */
class ConnectRTPUsecase @Inject constructor(
    val appRTPRepo: Lazy<AppRTPRepo>,
    private val eventRouter: Lazy<EventRouter>,
    private val forYouOrderListService: ForYouOrderListService
) : BaseUseCase() {

    /**
     * The repository and router are Lazy, so they are fetched on the first connect rather than
     * when the use case is built.
     */
    fun connect() {
        appRTPRepo.get().startRealtime()
        eventRouter.get().startListening()
        // The list service is not lazy; it was fetched when this use case was made.
        forYouOrderListService.refreshOrders()
    }
}
