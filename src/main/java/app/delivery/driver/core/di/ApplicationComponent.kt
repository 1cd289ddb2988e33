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
import app.delivery.driver.features.Main.Profile.Messages.di.MessagesComponent
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.di.AlarmVolumeComponent
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.di.BankAccountComponent
import app.delivery.driver.features.Main.Profile.Setting.EditPass.di.ChangePassComponent
import app.delivery.driver.features.Main.Profile.Support.SendProblem.di.SendProblemComponent
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.di.StatisticsComponent
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.di.TransactionComponent
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.di.WithdrawComponent
import app.delivery.driver.features.Main.Profile.Wallet.di.WalletComponent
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

    // Join with MainActivity and the screens (issue 14; pom.xml, the block marked issue 14): mainComponent,
    // assignedOrdersComponent, forYouComponent, pendingOrdersComponent, orderDetailsComponent, chatComponent,
    // receiptComponent, surchargeListComponent, addSurchargeComponent, proofPickupComponent,
    // proofDeliveryComponent, initialSettingComponent, supportBeforeLoginComponent, signInComponent,
    // signupComponent, completeSignupComponent, changeLanguageComponent, withdrawHistoryComponent and
    // mainActivityComponent(mainActivityModule: MainActivityModule): MainActivityComponent.

    // profile (issue 11); profileComponent(), settingComponent(), editEmailComponent(),
    // supportComponent(), orderHistoryComponent() and aboutUsComponent() join with their screens
    // (README, "Out of the build")
    fun alarmVolumeComponent(): AlarmVolumeComponent

    fun bankAccountComponent(): BankAccountComponent

    fun changePassComponent(): ChangePassComponent

    fun sendProblemComponent(): SendProblemComponent

    fun messagesComponent(): MessagesComponent

    // wallet (issue 12); withdrawHistoryComponent() joins with its screen (README, "Out of the build")
    fun walletComponent(): WalletComponent

    fun statisticsComponent(): StatisticsComponent

    fun transactionComponent(): TransactionComponent

    fun withdrawComponent(): WithdrawComponent

    // start screens (issue 7)
    fun splashComponent(): SplashComponent
}
