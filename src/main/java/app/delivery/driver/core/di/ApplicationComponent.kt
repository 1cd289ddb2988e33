/*
 * Lists the entry points of the app-wide dependency graph. Most members are argument-free
 * accessors that each return a screen's component, one injects a service that the graph does not
 * create, and one takes a MainActivityModule. Callers such as BaseActivity and
 * BaseBottomSheetDialog reach this graph through AndroidApplication.appComponent and then ask it
 * for the component they need. The accessors have no required order, but all of them need
 * appComponent to be set first. A new screen needs its accessor added here before it can get its
 * bindings.
 */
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
import app.delivery.driver.features.Main.Main.di.MainComponent
import app.delivery.driver.features.Main.Assigned.di.AssignededOrdersComponent
import app.delivery.driver.features.Main.ForYou.di.ForYouComponent
import app.delivery.driver.features.Main.PendingOrders.di.PendingOrdersComponent
import app.delivery.driver.features.Main.OrderDetails.di.OrderDetailsComponent
import app.delivery.driver.features.Main.OrderDetails.Chat.di.ChatComponent
import app.delivery.driver.features.Main.OrderDetails.Receipt.di.ReceiptComponent
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.di.SurchargeListComponent
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.di.AddSurchargeComponent
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.di.ProofPickupComponent
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.di.ProofDeliveryComponent
import app.delivery.driver.features.Start.InitialSetting.di.InitialSettingComponent
import app.delivery.driver.features.Start.SupportBeforeLogin.di.SupportBeforeLoginComponent
import app.delivery.driver.features.Start.SignIn.di.SignInComponent
import app.delivery.driver.features.Start.SignUp.di.SignupComponent
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.di.CompleteSignupComponent
import app.delivery.driver.features.Start.ChangeLanguage.di.ChangeLanguageComponent
import app.delivery.driver.features.Main.Route.di.RouteComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.di.StopDetailsComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.di.StopPODComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.di.StopPOPComponent
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.di.WithdrawHistoryComponent
import app.delivery.driver.features.Main.Profile.di.ProfileComponent
import app.delivery.driver.features.Main.Profile.Setting.di.SettingComponent
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.di.EditEmailComponent
import app.delivery.driver.features.Main.Profile.Support.di.SupportComponent
import app.delivery.driver.features.Main.Profile.OrdersHistory.di.OrderstHistoryComponent
import app.delivery.driver.features.Main.Profile.AboutUs.di.AboutUsComponent
import app.delivery.driver.features.MainActivity.di.MainActivityComponent
import app.delivery.driver.features.MainActivity.di.MainActivityModule
import global.pickup.driver.core.parents.Activity.Usecase.BaseActivityComponent

/**
 * The application's object graph, which DaggerApplicationComponent implements: the component of
 * each screen and service.
 */
interface ApplicationComponent {

    /**
     * BaseActivity.onCreate calls this before super.onCreate, so every activity needs it to fill
     * viewModelFactory; if it fails, no activity can start.
     */
    fun baseActivityComponent(): BaseActivityComponent

    // main screens
    fun pendingOrderDetailsComponent(): PendingOrderDetailsComponent

    /**
     * Accessors such as this take no arguments, so the caller passes nothing in, and whatever the
     * returned component needs must already be bound in this graph.
     */
    fun addBalanceComponent(): AddBalanceComponent
    /**
     * Android creates the service, so the graph cannot construct it; this fills the service's
     * injectable fields afterwards, and it must run before the service reads them.
     */
    fun inject(service: LocationUpdatesService)

    // the proof scans and cancel reasons
    fun orderScanProofPickupComponent(): OrderScanProofPickupComponent
    /**
     * Each accessor stands alone: calling one neither requires nor changes another.
     */
    fun orderScanProofDeliveryComponent(): OrderScanProofDeliveryComponent
    /**
     * Callers shown here reach these accessors through appComponent with a non-null assertion,
     * which throws if the application has not set it yet.
     */
    fun cancelReasonComponent(): CancelReasonComponent

    // routes
    fun routeDetailsComponent(): RouteDetailsComponent
    /**
     * Declaration order has no effect on the graph, so related accessors in this group and further
     * down can be placed anywhere in the interface.
     */
    fun scanStopComponent(): ScanStopComponent
    fun stopScanProofComponent(): StopScanProofComponent
    fun failureReasonsComponent(): FailureReasonsComponent


    // profile
    fun alarmVolumeComponent(): AlarmVolumeComponent

    /**
     * Settings and bank-details screens take their components from here.
     */
    fun bankAccountComponent(): BankAccountComponent

    fun changePassComponent(): ChangePassComponent

    fun sendProblemComponent(): SendProblemComponent

    fun messagesComponent(): MessagesComponent

    // wallet
    fun walletComponent(): WalletComponent

    /**
     * The wallet's statistics, transaction and withdraw screens each have their own accessor.
     */
    fun statisticsComponent(): StatisticsComponent

    fun transactionComponent(): TransactionComponent

    fun withdrawComponent(): WithdrawComponent

    // start screens
    fun splashComponent(): SplashComponent

    // the screens that reach MainActivity, and the activity
    fun mainComponent(): MainComponent
    /**
     * From here on, the accessors cover start, order, route, profile and wallet screens alike, so
     * look one up by its return type rather than its position.
     */
    fun assignedOrdersComponent(): AssignededOrdersComponent
    fun forYouComponent(): ForYouComponent
    fun pendingOrdersComponent(): PendingOrdersComponent
    /**
     * Order details and the screens reached from it (chat, receipt, surcharges, proofs) each have
     * a separate accessor below.
     */
    fun orderDetailsComponent(): OrderDetailsComponent
    fun chatComponent(): ChatComponent
    fun receiptComponent(): ReceiptComponent
    fun surchargeListComponent(): SurchargeListComponent
    fun addSurchargeComponent(): AddSurchargeComponent
    fun proofPickupComponent(): ProofPickupComponent
    fun proofDeliveryComponent(): ProofDeliveryComponent
    fun initialSettingComponent(): InitialSettingComponent
    fun supportBeforeLoginComponent(): SupportBeforeLoginComponent
    /**
     * The sign-in and sign-up flow screens use the accessors on this line and the next two.
     */
    fun signInComponent(): SignInComponent
    fun signupComponent(): SignupComponent
    fun completeSignupComponent(): CompleteSignupComponent
    fun changeLanguageComponent(): ChangeLanguageComponent
    fun routeComponent(): RouteComponent
    fun stopDetailsComponent(): StopDetailsComponent
    fun stopPODComponent(): StopPODComponent
    fun stopPOPComponent(): StopPOPComponent
    fun withdrawHistoryComponent(): WithdrawHistoryComponent
    /**
     * Profile and its sub-screens (settings, email, support, history, about) continue below.
     */
    fun profileComponent(): ProfileComponent
    fun settingComponent(): SettingComponent
    fun editEmailComponent(): EditEmailComponent
    fun supportComponent(): SupportComponent
    fun orderHistoryComponent(): OrderstHistoryComponent
    fun aboutUsComponent(): AboutUsComponent
    /**
     * The only accessor with an argument: the caller builds the module and passes it in, so that
     * module's bindings come from this instance and not from the graph itself.
     */
    fun mainActivityComponent(mainActivityModule: MainActivityModule): MainActivityComponent
}
