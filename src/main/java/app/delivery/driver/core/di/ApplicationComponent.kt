package app.delivery.driver.core.di

import app.delivery.driver.features.Main.AddBalance.di.AddBalanceComponent
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.di.PendingOrderDetailsComponent
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService
import app.delivery.driver.features.Main.OrderDetails.CancelReason.di.CancelReasonComponent
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.di.OrderScanProofDeliveryComponent
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.di.OrderScanProofPickupComponent
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.di.ScanStopComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.di.FailureReasonsComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.di.StopScanProofComponent
import app.delivery.driver.features.Main.Route.RouteDetails.di.RouteDetailsComponent
import app.delivery.driver.features.Start.Splash.di.SplashComponent
import global.pickup.driver.core.parents.Activity.Usecase.BaseActivityComponent

/**
 * The application's object graph, which DaggerApplicationComponent implements: the component of
 * each screen and service.
 */
interface ApplicationComponent {

    fun baseActivityComponent(): BaseActivityComponent

    // main screens (issue 8)
    fun pendingOrderDetailsComponent(): PendingOrderDetailsComponent

    fun addBalanceComponent(): AddBalanceComponent
    fun inject(service: LocationUpdatesService)

    // the proof scans and cancel reasons (issue 10); proofPickupComponent() and
    // proofDeliveryComponent() join with their dialogs (README, "Out of the build")
    fun orderScanProofPickupComponent(): OrderScanProofPickupComponent
    fun orderScanProofDeliveryComponent(): OrderScanProofDeliveryComponent
    fun cancelReasonComponent(): CancelReasonComponent

    // routes (issue 13); routeComponent(), stopDetailsComponent(), stopPOPComponent() and
    // stopPODComponent() join with their screens (README, "Out of the build")
    fun routeDetailsComponent(): RouteDetailsComponent
    fun scanStopComponent(): ScanStopComponent
    fun stopScanProofComponent(): StopScanProofComponent
    fun failureReasonsComponent(): FailureReasonsComponent

    // start screens (issue 7)
    fun splashComponent(): SplashComponent
}
