/*
 * Builds the app's object graph. A root component keeps one shared instance of each infrastructure
 * object: the application context, preferences, HTTP client, API service, remote and local
 * repositories, the realtime socket with its event controllers, and the QCalendar. It passes
 * itself to a family of per-screen components. Builder collects the modules and requires only the
 * application module, and the root constructor creates its providers in dependency order. When a
 * screen is injected, its component writes a view-model factory keyed by the screen's view-model
 * class into the screen's public fields, plus the shared QCalendar for fragments, dialogs and
 * bottom sheets. The location service is injected by the root itself, with a presenter assembled
 * by hand.
 */
package app.delivery.driver.core.di;

import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase;
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DisconnectRTPUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverEmailUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase_Factory;
import app.delivery.driver.GlobalUsecase.LocationPermissionDialogStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.OpenAppPermissionDialogStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.ProtectedDialogStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RejectDeliveryOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RejectOndemandOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RejectPickupOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.GlobalUsecase.SendOneSignalTagUsecase_Factory;
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory;
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;
import app.delivery.driver.core.Date.QCalendar;
import app.delivery.driver.core.Map.Map;
import app.delivery.driver.core.Socket.CustomSocket;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.core.di.DataModule.DateModule;
import app.delivery.driver.core.di.DataModule.DateModule_ProvideDateFactory;
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService;
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule;
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory;
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ProvideHttpConnectionFactory;
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_RetrofitFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAppRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideCustomerRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideDeliveryOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideFailureReasonRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOndemandOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvidePickupOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAppRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDriverRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitFailureReasonRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOndemandOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitPickupOrderRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitRouteRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitServiceRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitStopRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRouteRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideServiceRepoFactory;
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideStopRepoFactory;
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule;
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory;
import app.delivery.driver.core.di.SharedPreferencesModule.SharedPreferencesModule;
import app.delivery.driver.core.di.SharedPreferencesModule.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideAppSocketRepoFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideDefaultEventControllerFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideEventRouterFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideForYOuOrderControllerFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideForYOuOrderServiceFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideOrderControllerFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRouteControllerFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideSocketFactory;
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideStopControllerFactory;
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory;
import app.delivery.driver.core.parents.Activity.BaseActivity;
import app.delivery.driver.core.parents.Activity.ViewModel.BaseActivityViewModel;
import app.delivery.driver.core.parents.Activity.ViewModel.BaseActivityViewModel_Factory;
import app.delivery.driver.features.BackgroundLocationService.LocationServicePresenter;
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService;
import app.delivery.driver.features.BackgroundLocationService.Usecase.UpdateLocationUsecase;
import app.delivery.driver.features.Main.AddBalance.Usecase.PaymentRequestUsecase_Factory;
import app.delivery.driver.features.Main.AddBalance.View.AddBalanceDialog;
import app.delivery.driver.features.Main.AddBalance.ViewModel.AddBalanceViewModel;
import app.delivery.driver.features.Main.AddBalance.ViewModel.AddBalanceViewModel_Factory;
import app.delivery.driver.features.Main.AddBalance.di.AddBalanceComponent;
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOfflineStatusUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.RouteOptimizationStatusUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.SetRouteOptimizationStatusUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.View.AssignedOrdersFragment;
import app.delivery.driver.features.Main.Assigned.ViewModel.AssignedOrdersViewModel;
import app.delivery.driver.features.Main.Assigned.ViewModel.AssignedOrdersViewModel_Factory;
import app.delivery.driver.features.Main.Assigned.di.AssignededOrdersComponent;
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase_Factory;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory;
import app.delivery.driver.features.Main.ForYou.View.ForYouFragment;
import app.delivery.driver.features.Main.ForYou.ViewModel.ForYouViewModel;
import app.delivery.driver.features.Main.ForYou.ViewModel.ForYouViewModel_Factory;
import app.delivery.driver.features.Main.ForYou.di.ForYouComponent;
import app.delivery.driver.features.Main.Main.View.MainFragment;
import app.delivery.driver.features.Main.Main.ViewModel.MainViewModel;
import app.delivery.driver.features.Main.Main.ViewModel.MainViewModel_Factory;
import app.delivery.driver.features.Main.Main.di.MainComponent;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.DeliveryOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.OndemandOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.PickupOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetDeliveryOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetOndemandOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetPickupOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.View.CancelReasonDialog;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.di.CancelReasonComponent;
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Chat.View.ChatFragment;
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel;
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.Chat.di.ChatComponent;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.DeliveryOrderProofBarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.OndemandOrderDropoffProofBarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel.OrderScanProofDeliveryViewModel;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel.OrderScanProofDeliveryViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.di.OrderScanProofDeliveryComponent;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DeliveryOrderProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.OndemandOrderDropoffProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.ProofDeliveryDialog;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel.ProofDeliveryViewModel;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel.ProofDeliveryViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.di.ProofDeliveryComponent;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.OndemandOrderPickupProofBarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.PickupOrderProofBarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel.OrderScanProofPickupViewModel;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel.OrderScanProofPickupViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.di.OrderScanProofPickupComponent;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.OndemandOrderPickupProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.PickupOrderProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.di.ProofPickupComponent;
import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Receipt.View.ReceiptDialog;
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel;
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.Receipt.di.ReceiptComponent;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase.AddSurchargeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View.AddSurchargeDialog;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel.AddSurchargeViewModel;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel.AddSurchargeViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.di.AddSurchargeComponent;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase.GetSurchargesUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.View.SurchargeListBottomSheet;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel.SurchargeListViewModel;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel.SurchargeListViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.di.SurchargeListComponent;
import app.delivery.driver.features.Main.OrderDetails.Usecase.BarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelDeliveryOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelOndemandOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelPickupOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneOndemandOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DonePickupOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DriverArriveUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.OrderInfoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartDeliveryOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartOndemadOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartPickupOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment;
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel;
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel_Factory;
import app.delivery.driver.features.Main.OrderDetails.di.OrderDetailsComponent;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase.PendingOrderDetailsUsecase_Factory;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View.PendingOrderDetailsFragment;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel.PendingOrderDetailsViewModel;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel.PendingOrderDetailsViewModel_Factory;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.di.PendingOrderDetailsComponent;
import app.delivery.driver.features.Main.PendingOrders.UseCase.PendingOrdersUseCase_Factory;
import app.delivery.driver.features.Main.PendingOrders.View.PendingOrdersListFragment;
import app.delivery.driver.features.Main.PendingOrders.ViewModel.PendingOrdersViewModel;
import app.delivery.driver.features.Main.PendingOrders.ViewModel.PendingOrdersViewModel_Factory;
import app.delivery.driver.features.Main.PendingOrders.di.PendingOrdersComponent;
import app.delivery.driver.features.Main.Profile.AboutUs.Usecase.AboutUsUsecase_Factory;
import app.delivery.driver.features.Main.Profile.AboutUs.View.AboutUsFragment;
import app.delivery.driver.features.Main.Profile.AboutUs.ViewModel.AboutUsViewModel;
import app.delivery.driver.features.Main.Profile.AboutUs.ViewModel.AboutUsViewModel_Factory;
import app.delivery.driver.features.Main.Profile.AboutUs.di.AboutUsComponent;
import app.delivery.driver.features.Main.Profile.Messages.Usecase.MessagesUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Messages.View.MessagesFragment;
import app.delivery.driver.features.Main.Profile.Messages.ViewModel.MessagesViewModel;
import app.delivery.driver.features.Main.Profile.Messages.ViewModel.MessagesViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Messages.di.MessagesComponent;
import app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase.OrdersHistoryUsecase_Factory;
import app.delivery.driver.features.Main.Profile.OrdersHistory.View.OrderHistoryFragment;
import app.delivery.driver.features.Main.Profile.OrdersHistory.ViewModel.OrdersHistoryViewModel;
import app.delivery.driver.features.Main.Profile.OrdersHistory.ViewModel.OrdersHistoryViewModel_Factory;
import app.delivery.driver.features.Main.Profile.OrdersHistory.di.OrderstHistoryComponent;
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment;
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel.AlarmVolumeViewModel;
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel.AlarmVolumeViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.di.AlarmVolumeComponent;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.EditBankAccountInfoUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.GetBankAccountInfoUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.View.BankAccountFragment;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel.BankAccountViewModel;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel.BankAccountViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.di.BankAccountComponent;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.View.EditEmailDialog;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.di.EditEmailComponent;
import app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.EditPass.View.ChangePassDialog;
import app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel;
import app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Setting.EditPass.di.ChangePassComponent;
import app.delivery.driver.features.Main.Profile.Setting.Usecase.DeleteAccountUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditEmailStatusUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditNotificationStatusUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.View.SettingFragment;
import app.delivery.driver.features.Main.Profile.Setting.Viewmodel.SettingViewModel;
import app.delivery.driver.features.Main.Profile.Setting.Viewmodel.SettingViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Setting.di.SettingComponent;
import app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet;
import app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel;
import app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Support.SendProblem.di.SendProblemComponent;
import app.delivery.driver.features.Main.Profile.Support.Usecase.SupportUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Support.View.SupportFragment;
import app.delivery.driver.features.Main.Profile.Support.ViewModel.SupportViewModel;
import app.delivery.driver.features.Main.Profile.Support.ViewModel.SupportViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Support.di.SupportComponent;
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase_Factory;
import app.delivery.driver.features.Main.Profile.View.ProfileFragment;
import app.delivery.driver.features.Main.Profile.ViewModel.ProfileViewModel;
import app.delivery.driver.features.Main.Profile.ViewModel.ProfileViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase.StatisticsUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.View.StatisticsFragment;
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel.StatisticsViewModel;
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel.StatisticsViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.di.StatisticsComponent;
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.Usecase.TransactionListUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.View.TransactionFragment;
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel.TransactionViewModel;
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel.TransactionViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.di.TransactionComponent;
import app.delivery.driver.features.Main.Profile.Wallet.View.WalletFragment;
import app.delivery.driver.features.Main.Profile.Wallet.ViewModel.WalletViewModel;
import app.delivery.driver.features.Main.Profile.Wallet.ViewModel.WalletViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawHistoryUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View.WithdrawHistoryFragment;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.ViewModel.WithdrawHistoryViewModel;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.ViewModel.WithdrawHistoryViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel.WithdrawViewModel;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel.WithdrawViewModel_Factory;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.di.WithdrawComponent;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view.WithdrawDialog;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.di.WithdrawHistoryComponent;
import app.delivery.driver.features.Main.Profile.Wallet.di.WalletComponent;
import app.delivery.driver.features.Main.Profile.di.ProfileComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToLoadStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToPickupStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View.ScanStopFragment;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel.ScanStopViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel.ScanStopViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.di.ScanStopComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase.GetFailureReasonUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel.FailureReasonsViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel.FailureReasonsViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.di.FailureReasonsComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.DeliveredStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.NotDeliveredStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View.StopPODDialog;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel.StopPODViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel.StopPODViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.di.StopPODComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickedUpStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickupStopFailedUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View.StopPOPDialog;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.ViewModel.StopPOPViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.ViewModel.StopPOPViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.di.StopPOPComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase.StopBarcodeScanProofUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel.StopScanProofViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel.StopScanProofViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.di.StopScanProofComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.GetStopDetailsUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.LoadStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopRemovedUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.UpdateStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View.StopDetailsFragment;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel.StopDetailsViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel.StopDetailsViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.di.StopDetailsComponent;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.DoneRouteUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.GetRouteDetailsUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.StartRouteUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.View.RouteDetailsFragment;
import app.delivery.driver.features.Main.Route.RouteDetails.ViewModel.RouteDetailsViewModel;
import app.delivery.driver.features.Main.Route.RouteDetails.ViewModel.RouteDetailsViewModel_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.di.RouteDetailsComponent;
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase_Factory;
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase_Factory;
import app.delivery.driver.features.Main.Route.View.RouteFragment;
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel;
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel_Factory;
import app.delivery.driver.features.Main.Route.di.RouteComponent;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory;
import app.delivery.driver.features.MainActivity.Usecase.SignOutUsecase_Factory;
import app.delivery.driver.features.MainActivity.View.MainActivity;
import app.delivery.driver.features.MainActivity.ViewModel.MainActivityViewModel;
import app.delivery.driver.features.MainActivity.ViewModel.MainActivityViewModel_Factory;
import app.delivery.driver.features.MainActivity.di.MainActivityComponent;
import app.delivery.driver.features.MainActivity.di.MainActivityModule;
import app.delivery.driver.features.MainActivity.di.MainActivityModule_ProvidesMapFactory;
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLanguageUsecase_Factory;
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase_Factory;
import app.delivery.driver.features.Start.ChangeLanguage.View.LanguageDialogFragment;
import app.delivery.driver.features.Start.ChangeLanguage.ViewModel.ChangeLanguageViewModel;
import app.delivery.driver.features.Start.ChangeLanguage.ViewModel.ChangeLanguageViewModel_Factory;
import app.delivery.driver.features.Start.ChangeLanguage.di.ChangeLanguageComponent;
import app.delivery.driver.features.Start.InitialSetting.Usecase.InitialSettingUsecase_Factory;
import app.delivery.driver.features.Start.InitialSetting.View.InitialSettingFragment;
import app.delivery.driver.features.Start.InitialSetting.ViewModel.InitialSettingViewModel;
import app.delivery.driver.features.Start.InitialSetting.ViewModel.InitialSettingViewModel_Factory;
import app.delivery.driver.features.Start.InitialSetting.di.InitialSettingComponent;
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory;
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase_Factory;
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase_Factory;
import app.delivery.driver.features.Start.SignIn.View.SignInFragment;
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel;
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel_Factory;
import app.delivery.driver.features.Start.SignIn.di.SignInComponent;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.CompleteSignupUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.EditSignupInfoUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View.CompleteSignupFragment;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.ViewModel.CompleteSignupViewModel;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.ViewModel.CompleteSignupViewModel_Factory;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.di.CompleteSignupComponent;
import app.delivery.driver.features.Start.SignUp.Usecase.SignupUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.Usecase.ValidateInputUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.View.SignupFragment;
import app.delivery.driver.features.Start.SignUp.ViewModel.SignupViewModel;
import app.delivery.driver.features.Start.SignUp.ViewModel.SignupViewModel_Factory;
import app.delivery.driver.features.Start.SignUp.di.SignupComponent;
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory;
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase_Factory;
import app.delivery.driver.features.Start.Splash.UseCase.Splash_Factory;
import app.delivery.driver.features.Start.Splash.View.SplashFragment;
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel;
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel_Factory;
import app.delivery.driver.features.Start.Splash.di.SplashComponent;
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase_Factory;
import app.delivery.driver.features.Start.SupportBeforeLogin.View.SupportBeforeLoginFragment;
import app.delivery.driver.features.Start.SupportBeforeLogin.ViewModel.SupportBeforeLoginViewModel;
import app.delivery.driver.features.Start.SupportBeforeLogin.ViewModel.SupportBeforeLoginViewModel_Factory;
import app.delivery.driver.features.Start.SupportBeforeLogin.di.SupportBeforeLoginComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;
import global.pickup.driver.core.parents.Activity.Usecase.BaseActivityComponent;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetChatMessagesUsecase_Factory;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetQuickChatMessagesUsecase_Factory;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase_Factory;

import java.util.Collections;

/**
 * Serves only as a namespace: it has no fields or methods of its own. Every type it holds is a
 * static nested class, so none of them keeps a hidden reference to an enclosing instance.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Collects the module instances the root needs. The fields are public and only build() reads
   * them, so a caller assigns any module it wants to supply before calling build(). A module left
   * null is replaced with a default instance, except applicationModule, which has no default.
   */
  public static final class Builder {
    /**
     * Required. It is the source of the application context, the user configuration and the auth,
     * app and driver local repositories, so nothing else in the graph can be built without it.
     */
    public ApplicationModule applicationModule;

    /**
     * Optional. It supplies the Retrofit instance, the API service and the HTTP connection object
     * that every Retrofit-backed repository receives.
     */
    public ApiServiceModule apiServiceModule;

    /**
     * Optional. It supplies the OkHttp client, which is built from the auth local repo and shared
     * by Retrofit and the realtime socket.
     */
    public OkHttpModule okHttpModule;

    /**
     * Optional. It supplies the SharedPreferences instance, built from the application context and
     * read only by the user-config provider.
     */
    public SharedPreferencesModule sharedPreferencesModule;

    /**
     * Optional. It supplies every remote repository: a Retrofit-backed repo for each area and the
     * wrapper provider that the use cases actually receive.
     */
    public ReqResModule reqResModule;

    /**
     * Optional. It supplies the realtime side: the socket, sender, app socket repo, ForYou order
     * service and controllers, and the event router that joins them.
     */
    public RTPModule rTPModule;

    /**
     * Optional. It supplies the QCalendar, built from the app local repo.
     */
    public DateModule dateModule;

    /**
     * Writes defaults back into this Builder's own fields, so after build() returns, every module
     * field is non-null. A second build() on the same Builder therefore reuses the same module
     * objects, but it yields a separate root with its own memoized singletons.
     */
    public ApplicationComponent build() {
      // This check runs before any provider is created, so a missing application module fails
      // fast. The IllegalStateException message is the module's canonical class name followed by "
      // must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The default depends on ApiServiceModule having an accessible no-argument constructor. The
      // five checks that follow use the same pattern for their modules.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (reqResModule == null) {
        this.reqResModule = new ReqResModule();
      }
      if (rTPModule == null) {
        this.rTPModule = new RTPModule();
      }
      if (dateModule == null) {
        this.dateModule = new DateModule();
      }
      // The seven modules go to the root constructor in exactly its parameter order. The builder
      // keeps no reference to the component it returns.
      return new ApplicationComponentImpl(applicationModule, apiServiceModule, okHttpModule, sharedPreferencesModule, reqResModule, rTPModule, dateModule);
    }
  }

  /**
   * Root of the graph. Its constructor creates each long-lived provider once. Each accessor below
   * returns a fresh per-screen component that reads these providers through
   * applicationComponentImpl, so all screens share the same repositories, socket, controllers and
   * QCalendar.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference handed to every per-screen component; it is the same object as this. Child
     * components store it and read provider fields through it after construction.
     */
    public final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields use the raw Provider type, so each get() returns Object and callers must
     * cast, as the location service and qCalendar assignments do. Fields wrapped in DoubleCheck
     * create their value on the first get() and return that cached instance afterwards. This one
     * feeds the preferences, HTTP connection, every Retrofit repo and the location-service use
     * cases.
     */
    public final Provider provideApplicationContextProvider;

    /**
     * Read only by the user-config provider; nothing else in the graph touches SharedPreferences
     * directly.
     */
    public final Provider provideSharedPreferencesProvider;

    /**
     * Shared source for the auth, app and driver local repos. Because all three are memoized and
     * built from this one cached config, they sit on the same preferences-backed object.
     */
    public final Provider provideUserConfigProvider;

    /**
     * Feeds the OkHttp client and the HTTP connection, and reaches sign-in, sign-up, sign-out and
     * registration-status use cases. The splash view model also receives it directly as a raw
     * provider.
     */
    public final Provider provideAuthLocalRepoProvider;

    /**
     * One cached client serves both Retrofit and the realtime socket, so whatever the auth local
     * repo contributes to the client applies to REST calls and the socket alike.
     */
    public final Provider okHttpClientProvider;

    /**
     * The most widely read local store. It reaches Retrofit, the HTTP connection, the socket, the
     * ForYou order service, the QCalendar and many screen use cases such as locale, dialog-config
     * and route-optimization flags.
     */
    public final Provider provideAppLocalRepoProvider;

    /**
     * Read only by the API service provider. Retrofit is built from the shared OkHttp client and
     * the app local repo.
     */
    public final Provider retrofitProvider;

    /**
     * Read by the HTTP connection and by every Retrofit-backed repository, so each remote repo
     * talks through this one cached service object.
     */
    public final Provider apiServiceProvider;

    /**
     * Feeds the HTTP connection, the socket, the ForYou order service and use cases across almost
     * every screen. Its cached instance is what the location service receives twice in a single
     * injection.
     */
    public final Provider provideDriverLocalRepoProvider;

    /**
     * Combines the API service, all three local repos and the application context. Every
     * Retrofit-backed repo below receives it.
     */
    public final Provider provideHttpConnectionProvider;

    /**
     * Read only by provideCustomerRepoProvider; no screen uses it directly.
     */
    public final Provider provideRetrofitDriverRepoProvider;

    /**
     * Wraps the Retrofit driver repo. Its value is cast to DriverRepo when the location service is
     * injected, and wallet, profile, settings, statistics, messages and language screens read it.
     */
    public final Provider provideCustomerRepoProvider;

    /**
     * The cached socket is the single connection used by the RTP sender, the event router and the
     * location-service injection.
     */
    public final Provider provideSocketProvider;

    /**
     * Read only by the app socket repo provider. It wraps the shared socket.
     */
    public final Provider provideRTPSenderProvider;

    /**
     * Reaches the connect and disconnect use cases, driver online/offline status, sign-out and
     * account deletion. All of them therefore act on the same socket through one repository
     * object.
     */
    public final Provider provideAppSocketRepoProvider;

    /**
     * Read only by the order repo wrapper provider.
     */
    public final Provider provideRetrofitOrderRepoProvider;

    /**
     * Shared by the ForYou order service, the ForYou order list use case and order-related
     * screens: assigned orders, chat, receipt, history, order details and pending orders.
     */
    public final Provider provideOrderRepoProvider;

    /**
     * The same cached service goes to the ForYou controller, the ForYou list use case, the connect
     * use case, the location service, and every accept, reject and delete order use case.
     */
    public final Provider provideForYOuOrderServiceProvider;

    /**
     * Read only by the event router; no screen use case takes it directly.
     */
    public final Provider provideForYOuOrderControllerProvider;

    /**
     * Built from the module alone. Its one cached instance is given to the event router and to the
     * new, updated, removed-order, chat-receive and remove-listeners use cases, so they all refer
     * to the same controller object.
     */
    public final Provider provideOrderControllerProvider;

    /**
     * One cached route controller, shared by the event router, route-info-updated use cases and
     * every remove-listeners use case.
     */
    public final Provider provideRouteControllerProvider;

    /**
     * One cached stop controller, shared by the event router, the stop-update and stop-removed use
     * cases, and every remove-listeners use case.
     */
    public final Provider provideStopControllerProvider;

    /**
     * Kept as a plain factory field rather than wrapped in DoubleCheck, so nothing here caches
     * what it returns. Storing it as a field lets the default event controller and the
     * assigned-orders, main and ForYou view models reuse this one factory object.
     */
    public final ForYouOrderListUsecase_Factory forYouOrderListUsecaseProvider;

    /**
     * Its factory takes the ForYou order list use case factory. The event router, every
     * DefaultEventService factory and every remove-listeners use case share its cached instance.
     */
    public final Provider provideDefaultEventControllerProvider;

    /**
     * Joins the socket with all five controllers. The connect use case, driver online/offline
     * status, sign-out and account deletion reach it, and the location service gets it through a
     * Lazy.
     */
    public final Provider provideEventRouterProvider;

    /**
     * Read only by the app repo wrapper provider.
     */
    public final Provider provideRetrofitAppRepoProvider;

    /**
     * Serves app-level reads such as initial settings, contact info, about-us, support and problem
     * reports, and is also passed to the splash use case.
     */
    public final Provider provideAppRepoProvider;

    /**
     * Left uncached like the ForYou list factory. It is read only by the splash component, while
     * the location service builds its own ConnectRTPUsecase directly.
     */
    public final ConnectRTPUsecase_Factory connectRTPUsecaseProvider;

    /**
     * Uncached factory built from the driver local repo. Nine view models take this same factory
     * object: assigned orders, profile, splash, main, order details, pending order details,
     * pending orders, ForYou and main activity.
     */
    public final DriverStatusUsecase_Factory driverStatusUsecaseProvider;

    /**
     * Produces the single QCalendar that every fragment, dialog and bottom sheet receives in its
     * qCalendar field. Date-aware use cases such as order history and the proof use cases share
     * the same object.
     */
    public final Provider provideDateProvider;

    /**
     * Read only by the auth repo wrapper provider.
     */
    public final Provider provideRetrofitAuthRepoProvider;

    /**
     * Feeds sign-in, sign-up, company lookup, completing or editing sign-up info, password change
     * and sign-out.
     */
    public final Provider provideAuthRepoProvider;

    /**
     * Read only by the route repo wrapper provider.
     */
    public final Provider provideRetrofitRouteRepoProvider;

    /**
     * Feeds route listing, route details, and starting and finishing a route.
     */
    public final Provider provideRouteRepoProvider;

    /**
     * Read only by the stop repo wrapper provider.
     */
    public final Provider provideRetrofitStopRepoProvider;

    /**
     * Feeds every stop use case: details, load, scan to load or pick up, delivered or not
     * delivered, picked up or failed, photo proof and barcode proof.
     */
    public final Provider provideStopRepoProvider;

    /**
     * Read only by the on-demand order repo wrapper provider.
     */
    public final Provider provideRetrofitOndemandOrderRepoProvider;

    /**
     * Feeds the on-demand order use cases: start, pick up, arrive, drop-off, done, cancel, proof
     * photo and barcode, surcharge, cancel reasons, accept and reject.
     */
    public final Provider provideOndemandOrderRepoProvider;

    /**
     * Read only by the delivery order repo wrapper provider.
     */
    public final Provider provideRetrofitDeliveryOrderRepoProvider;

    /**
     * Feeds the delivery order use cases: start, done, cancel, proof photo and barcode, cancel
     * reasons, accept and reject.
     */
    public final Provider provideDeliveryOrderRepoProvider;

    /**
     * Read only by the pickup order repo wrapper provider.
     */
    public final Provider provideRetrofitPickupOrderRepoProvider;

    /**
     * Feeds the pickup order use cases: start, pick up, done, cancel, proof photo and barcode,
     * cancel reasons, accept and reject.
     */
    public final Provider providePickupOrderRepoProvider;

    /**
     * Read only by the failure reason repo wrapper provider.
     */
    public final Provider provideRetrofitFailureReasonRepoProvider;

    /**
     * Read only by the failure reasons bottom-sheet component.
     */
    public final Provider provideFailureReasonRepoProvider;

    /**
     * Read only by the service repo wrapper provider.
     */
    public final Provider provideRetrofitServiceRepoProvider;

    /**
     * Read only by the surcharge list component.
     */
    public final Provider provideServiceRepoProvider;

    /**
     * The module parameters are used only inside this constructor and are not stored. Each
     * provider wraps a module factory that holds its module, so the modules stay reachable through
     * the providers.
     */
    public ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        ApiServiceModule apiServiceModuleParam, OkHttpModule okHttpModuleParam,
        SharedPreferencesModule sharedPreferencesModuleParam, ReqResModule reqResModuleParam,
        RTPModule rTPModuleParam, DateModule dateModuleParam) {
      // Start of the dependency chain. Each line below may read only providers assigned above it,
      // because reading a blank final field before it is assigned does not compile. Any reordering
      // must keep each provider after everything it is built from.
      this.provideApplicationContextProvider = DoubleCheck.provider(new ApplicationModule_ProvideApplicationContextFactory(applicationModuleParam));
      // Needs the context provider above. Nothing is created yet: DoubleCheck defers the factory
      // call until the first get().
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesModule_ProvideSharedPreferencesFactory(sharedPreferencesModuleParam, provideApplicationContextProvider));
      // The user configuration is the common parent of the three local repos created next, so it
      // must come before all of them.
      this.provideUserConfigProvider = DoubleCheck.provider(new ApplicationModule_ProvideUserConfigFactory(applicationModuleParam, provideSharedPreferencesProvider));
      // The auth local repo is created before the HTTP client because the client factory takes it
      // as input.
      this.provideAuthLocalRepoProvider = DoubleCheck.provider(new ApplicationModule_ProvideAuthLocalRepoFactory(applicationModuleParam, provideUserConfigProvider));
      // The HTTP client depends on the auth local repo. It is later shared by Retrofit and by the
      // socket.
      this.okHttpClientProvider = DoubleCheck.provider(new OkHttpModule_OkHttpClientFactory(okHttpModuleParam, provideAuthLocalRepoProvider));
      // The app local repo comes from the same user config as the auth repo. Retrofit, the socket,
      // the ForYou service and the QCalendar below all need it.
      this.provideAppLocalRepoProvider = DoubleCheck.provider(new ApplicationModule_ProvideAppLocalRepoFactory(applicationModuleParam, provideUserConfigProvider));
      // Retrofit takes both the shared client and the app local repo, so it can be assigned only
      // after both.
      this.retrofitProvider = DoubleCheck.provider(new ApiServiceModule_RetrofitFactory(apiServiceModuleParam, okHttpClientProvider, provideAppLocalRepoProvider));
      // The API service is derived from the cached Retrofit, so repeated reads give one service
      // object.
      this.apiServiceProvider = DoubleCheck.provider(new ApiServiceModule_ApiServiceFactory(apiServiceModuleParam, retrofitProvider));
      // The driver local repo is the third repo built from the user config, and the HTTP
      // connection below is its first consumer.
      this.provideDriverLocalRepoProvider = DoubleCheck.provider(new ApplicationModule_ProvideDriverLocalRepoFactory(applicationModuleParam, provideUserConfigProvider));
      // Every Retrofit repository needs the HTTP connection, which in turn takes the API service,
      // the driver, auth and app local repos, and the context. It must therefore follow all of
      // them.
      this.provideHttpConnectionProvider = DoubleCheck.provider(new ApiServiceModule_ProvideHttpConnectionFactory(apiServiceModuleParam, apiServiceProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider));
      // First of the remote repository pairs. A Retrofit-backed repo is built from the HTTP
      // connection, API service and context, and then a wrapper provider is built from that repo
      // alone. The later pairs repeat the same two steps.
      this.provideRetrofitDriverRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitDriverRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // The wrapper for the driver Retrofit repo. Screens and the location service read this
      // field, never the Retrofit repo directly.
      this.provideCustomerRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideCustomerRepoFactory(reqResModuleParam, provideRetrofitDriverRepoProvider));
      // The socket takes the same cached OkHttp client that Retrofit uses, plus the driver and app
      // local repos.
      this.provideSocketProvider = DoubleCheck.provider(new RTPModule_ProvideSocketFactory(rTPModuleParam, okHttpClientProvider, provideDriverLocalRepoProvider, provideAppLocalRepoProvider));
      // The sender wraps the socket, so it must follow it.
      this.provideRTPSenderProvider = DoubleCheck.provider(new RTPModule_ProvideRTPSenderFactory(rTPModuleParam, provideSocketProvider));
      // The app socket repo wraps the sender. Socket, sender and repo form a strict chain that can
      // only be reordered as a block.
      this.provideAppSocketRepoProvider = DoubleCheck.provider(new RTPModule_ProvideAppSocketRepoFactory(rTPModuleParam, provideRTPSenderProvider));
      // The order repo pair is placed here instead of with the other repository pairs because the
      // ForYou order service below needs it.
      this.provideRetrofitOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitOrderRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit order repo just above. It must exist before the ForYou
      // service and the ForYou list use case.
      this.provideOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideOrderRepoFactory(reqResModuleParam, provideRetrofitOrderRepoProvider));
      // The ForYou service joins the order repo with the driver and app local repos and the
      // context. Its controller and the ForYou list use case come after it.
      this.provideForYOuOrderServiceProvider = DoubleCheck.provider(new RTPModule_ProvideForYOuOrderServiceFactory(rTPModuleParam, provideOrderRepoProvider, provideDriverLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider));
      // The ForYou controller depends only on the service above. The event router is its only
      // reader.
      this.provideForYOuOrderControllerProvider = DoubleCheck.provider(new RTPModule_ProvideForYOuOrderControllerFactory(rTPModuleParam, provideForYOuOrderServiceProvider));
      // The order, route and stop controllers take nothing but the module, so their relative order
      // is free. They must still precede the event router.
      this.provideOrderControllerProvider = DoubleCheck.provider(new RTPModule_ProvideOrderControllerFactory(rTPModuleParam));
      this.provideRouteControllerProvider = DoubleCheck.provider(new RTPModule_ProvideRouteControllerFactory(rTPModuleParam));
      // The last controller the event router needs is the stop controller; the default event
      // controller still has to be built.
      this.provideStopControllerProvider = DoubleCheck.provider(new RTPModule_ProvideStopControllerFactory(rTPModuleParam));
      // This factory takes the order repo, the driver local repo and the ForYou service, all
      // assigned above. It is not wrapped in DoubleCheck.
      this.forYouOrderListUsecaseProvider = new ForYouOrderListUsecase_Factory(provideOrderRepoProvider, provideDriverLocalRepoProvider, provideForYOuOrderServiceProvider);
      // The default event controller receives the ForYou list use case factory, which is why that
      // factory is created just before it.
      this.provideDefaultEventControllerProvider = DoubleCheck.provider(new RTPModule_ProvideDefaultEventControllerFactory(rTPModuleParam, forYouOrderListUsecaseProvider));
      // The event router takes the socket and all five controllers, so it must follow every one of
      // them. The connect use case and the location service depend on it.
      this.provideEventRouterProvider = DoubleCheck.provider(new RTPModule_ProvideEventRouterFactory(rTPModuleParam, provideSocketProvider, provideForYOuOrderControllerProvider, provideOrderControllerProvider, provideRouteControllerProvider, provideStopControllerProvider, provideDefaultEventControllerProvider));
      // The app repo pair can sit anywhere after the HTTP connection and API service. Only the
      // splash, support, about-us and settings-type screens read it.
      this.provideRetrofitAppRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitAppRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit app repo just above.
      this.provideAppRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideAppRepoFactory(reqResModuleParam, provideRetrofitAppRepoProvider));
      // The connect use case factory combines the app socket repo, the event router and the ForYou
      // service, so it is placed after all three.
      this.connectRTPUsecaseProvider = new ConnectRTPUsecase_Factory(provideAppSocketRepoProvider, provideEventRouterProvider, provideForYOuOrderServiceProvider);
      // The driver status factory needs only the driver local repo.
      this.driverStatusUsecaseProvider = new DriverStatusUsecase_Factory(provideDriverLocalRepoProvider);
      // The QCalendar is built from the app local repo. Its cached instance is the one assigned to
      // every screen's qCalendar field.
      this.provideDateProvider = DoubleCheck.provider(new DateModule_ProvideDateFactory(dateModuleParam, provideAppLocalRepoProvider));
      // The remaining repository pairs are read by nothing above them. Their position only has to
      // follow the HTTP connection and the API service.
      this.provideRetrofitAuthRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitAuthRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit auth repo just above.
      this.provideAuthRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideAuthRepoFactory(reqResModuleParam, provideRetrofitAuthRepoProvider));
      this.provideRetrofitRouteRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitRouteRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit route repo just above.
      this.provideRouteRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRouteRepoFactory(reqResModuleParam, provideRetrofitRouteRepoProvider));
      this.provideRetrofitStopRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitStopRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit stop repo just above.
      this.provideStopRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideStopRepoFactory(reqResModuleParam, provideRetrofitStopRepoProvider));
      this.provideRetrofitOndemandOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitOndemandOrderRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit on-demand order repo just above.
      this.provideOndemandOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideOndemandOrderRepoFactory(reqResModuleParam, provideRetrofitOndemandOrderRepoProvider));
      this.provideRetrofitDeliveryOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit delivery order repo just above.
      this.provideDeliveryOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideDeliveryOrderRepoFactory(reqResModuleParam, provideRetrofitDeliveryOrderRepoProvider));
      this.provideRetrofitPickupOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitPickupOrderRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit pickup order repo just above.
      this.providePickupOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvidePickupOrderRepoFactory(reqResModuleParam, provideRetrofitPickupOrderRepoProvider));
      this.provideRetrofitFailureReasonRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitFailureReasonRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Wrapper built from the Retrofit failure reason repo just above.
      this.provideFailureReasonRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideFailureReasonRepoFactory(reqResModuleParam, provideRetrofitFailureReasonRepoProvider));
      this.provideRetrofitServiceRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitServiceRepoFactory(reqResModuleParam, provideHttpConnectionProvider, apiServiceProvider, provideApplicationContextProvider));
      // Last assignment. After this line every root provider field is non-null, which the
      // per-screen components rely on when they read them.
      this.provideServiceRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideServiceRepoFactory(reqResModuleParam, provideRetrofitServiceRepoProvider));
    }

    /**
     * Each accessor returns a new component object on every call, and nothing is cached here. Two
     * calls give two components with distinct view-model factory providers, while both draw on the
     * same root singletons.
     */
    @Override
    public AlarmVolumeComponent alarmVolumeComponent() {
      return new AlarmVolumeComponentImpl(applicationComponentImpl);
    }

    @Override
    public WithdrawComponent withdrawComponent() {
      return new WithdrawComponentImpl(applicationComponentImpl);
    }

    @Override
    public SettingComponent settingComponent() {
      return new SettingComponentImpl(applicationComponentImpl);
    }

    @Override
    public AboutUsComponent aboutUsComponent() {
      return new AboutUsComponentImpl(applicationComponentImpl);
    }

    /**
     * This component builds more than twenty factory objects in its constructor, so each call
     * allocates that whole chain again.
     */
    @Override
    public OrderDetailsComponent orderDetailsComponent() {
      return new OrderDetailsComponentImpl(applicationComponentImpl);
    }

    @Override
    public ForYouComponent forYouComponent() {
      return new ForYouComponentImpl(applicationComponentImpl);
    }

    @Override
    public StopDetailsComponent stopDetailsComponent() {
      return new StopDetailsComponentImpl(applicationComponentImpl);
    }

    @Override
    public FailureReasonsComponent failureReasonsComponent() {
      return new FailureReasonsComponentImpl(applicationComponentImpl);
    }

    @Override
    public ReceiptComponent receiptComponent() {
      return new ReceiptComponentImpl(applicationComponentImpl);
    }

    @Override
    public ProofPickupComponent proofPickupComponent() {
      return new ProofPickupComponentImpl(applicationComponentImpl);
    }

    @Override
    public SignInComponent signInComponent() {
      return new SignInComponentImpl(applicationComponentImpl);
    }

    @Override
    public RouteDetailsComponent routeDetailsComponent() {
      return new RouteDetailsComponentImpl(applicationComponentImpl);
    }

    @Override
    public SignupComponent signupComponent() {
      return new SignupComponentImpl(applicationComponentImpl);
    }

    @Override
    public SplashComponent splashComponent() {
      return new SplashComponentImpl(applicationComponentImpl);
    }

    @Override
    public MainComponent mainComponent() {
      return new MainComponentImpl(applicationComponentImpl);
    }

    @Override
    public StopScanProofComponent stopScanProofComponent() {
      return new StopScanProofComponentImpl(applicationComponentImpl);
    }

    /**
     * The root injects the location service itself; no per-screen component is involved. Each call
     * overwrites the service's presenter field with a newly built presenter.
     */
    @Override
    public void inject(LocationUpdatesService service) {
      injectLocationUpdatesService(service);
    }

    /**
     * The service must already exist, and a null argument fails with NullPointerException at the
     * presenter assignment. The method returns the same instance it received.
     */
    private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
      // get() on the raw provider returns Object. The DriverRepo cast must match what the customer
      // repo module method returns, or it fails at runtime with ClassCastException.
      DriverRepo driverRepo = (DriverRepo) provideCustomerRepoProvider.get();
      // The presenter and its three use cases are built with direct constructor calls, so they are
      // new objects on each injection, while the repositories and services they receive are the
      // root's cached singletons. The app socket repo and event router are passed as Lazy handles,
      // so the use case can resolve them later; because both underlying providers are memoized,
      // that resolution yields the same shared instances.
      instance.locationServicePresenter = new LocationServicePresenter(new UpdateLocationUsecase((DriverLocalRepo) provideDriverLocalRepoProvider.get(), driverRepo), new DriverStatusUsecase((DriverLocalRepo) provideDriverLocalRepoProvider.get()), new ConnectRTPUsecase(DoubleCheck.lazy(provideAppSocketRepoProvider), DoubleCheck.lazy(provideEventRouterProvider), (ForYouOrderListService) provideForYOuOrderServiceProvider.get()));
      CustomSocket socket = (CustomSocket) provideSocketProvider.get();
      return instance;
    }

    /**
     * Activity-level component. Unlike the screen components, its injection sets only the
     * view-model factory and no QCalendar.
     */
    @Override
    public BaseActivityComponent baseActivityComponent() {
      return new BaseActivityComponentImpl(applicationComponentImpl);
    }

    @Override
    public ChangeLanguageComponent changeLanguageComponent() {
      return new ChangeLanguageComponentImpl(applicationComponentImpl);
    }

    @Override
    public InitialSettingComponent initialSettingComponent() {
      return new InitialSettingComponentImpl(applicationComponentImpl);
    }

    @Override
    public CompleteSignupComponent completeSignupComponent() {
      return new CompleteSignupComponentImpl(applicationComponentImpl);
    }

    @Override
    public SendProblemComponent sendProblemComponent() {
      return new SendProblemComponentImpl(applicationComponentImpl);
    }

    @Override
    public StopPODComponent stopPODComponent() {
      return new StopPODComponentImpl(applicationComponentImpl);
    }

    @Override
    public AssignededOrdersComponent assignedOrdersComponent() {
      return new AssignededOrdersComponentImpl(applicationComponentImpl);
    }

    @Override
    public ChatComponent chatComponent() {
      return new ChatComponentImpl(applicationComponentImpl);
    }

    @Override
    public RouteComponent routeComponent() {
      return new RouteComponentImpl(applicationComponentImpl);
    }

    @Override
    public SupportBeforeLoginComponent supportBeforeLoginComponent() {
      return new SupportBeforeLoginComponentImpl(applicationComponentImpl);
    }

    @Override
    public WalletComponent walletComponent() {
      return new WalletComponentImpl(applicationComponentImpl);
    }

    @Override
    public ProfileComponent profileComponent() {
      return new ProfileComponentImpl(applicationComponentImpl);
    }

    @Override
    public SupportComponent supportComponent() {
      return new SupportComponentImpl(applicationComponentImpl);
    }

    @Override
    public SurchargeListComponent surchargeListComponent() {
      return new SurchargeListComponentImpl(applicationComponentImpl);
    }

    @Override
    public OrderstHistoryComponent orderHistoryComponent() {
      return new OrderstHistoryComponentImpl(applicationComponentImpl);
    }

    @Override
    public BankAccountComponent bankAccountComponent() {
      return new BankAccountComponentImpl(applicationComponentImpl);
    }

    @Override
    public ProofDeliveryComponent proofDeliveryComponent() {
      return new ProofDeliveryComponentImpl(applicationComponentImpl);
    }

    @Override
    public CancelReasonComponent cancelReasonComponent() {
      return new CancelReasonComponentImpl(applicationComponentImpl);
    }

    @Override
    public EditEmailComponent editEmailComponent() {
      return new EditEmailComponentImpl(applicationComponentImpl);
    }

    @Override
    public OrderScanProofPickupComponent orderScanProofPickupComponent() {
      return new OrderScanProofPickupComponentImpl(applicationComponentImpl);
    }

    @Override
    public WithdrawHistoryComponent withdrawHistoryComponent() {
      return new WithdrawHistoryComponentImpl(applicationComponentImpl);
    }

    @Override
    public ChangePassComponent changePassComponent() {
      return new ChangePassComponentImpl(applicationComponentImpl);
    }

    @Override
    public OrderScanProofDeliveryComponent orderScanProofDeliveryComponent() {
      return new OrderScanProofDeliveryComponentImpl(applicationComponentImpl);
    }

    @Override
    public StatisticsComponent statisticsComponent() {
      return new StatisticsComponentImpl(applicationComponentImpl);
    }

    @Override
    public MessagesComponent messagesComponent() {
      return new MessagesComponentImpl(applicationComponentImpl);
    }

    @Override
    public AddSurchargeComponent addSurchargeComponent() {
      return new AddSurchargeComponentImpl(applicationComponentImpl);
    }

    @Override
    public TransactionComponent transactionComponent() {
      return new TransactionComponentImpl(applicationComponentImpl);
    }

    @Override
    public PendingOrdersComponent pendingOrdersComponent() {
      return new PendingOrdersComponentImpl(applicationComponentImpl);
    }

    @Override
    public AddBalanceComponent addBalanceComponent() {
      return new AddBalanceComponentImpl(applicationComponentImpl);
    }

    @Override
    public ScanStopComponent scanStopComponent() {
      return new ScanStopComponentImpl(applicationComponentImpl);
    }

    @Override
    public StopPOPComponent stopPOPComponent() {
      return new StopPOPComponentImpl(applicationComponentImpl);
    }

    /**
     * The only accessor that takes an argument. The caller's module is the source of the Map, and
     * each call builds a new component, so each call also gets its own memoized Map.
     */
    @Override
    public MainActivityComponent mainActivityComponent(MainActivityModule mainActivityModule) {
      return new MainActivityComponentImpl(applicationComponentImpl, mainActivityModule);
    }

    @Override
    public PendingOrderDetailsComponent pendingOrderDetailsComponent() {
      return new PendingOrderDetailsComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Component for the assigned orders fragment. Every screen component below has the same shape:
   * the constructor stores the root and builds one view-model factory provider, inject() writes
   * the target's public fields, and a helper wraps the provider in a one-entry map.
   */
  public static final class AssignededOrdersComponentImpl implements AssignededOrdersComponent {
    /**
     * Built once per component instance and reused by every DaggerViewModelFactory this component
     * creates, so screens injected through the same component share it.
     */
    public final AssignedOrdersViewModel_Factory assignedOrdersViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The root must be fully constructed first, because the line below reads its provider fields
     * at once; a null root fails here with NullPointerException.
     */
    public AssignededOrdersComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Arguments follow the parameter order of the view-model factory's constructor. Swapping two
      // raw root providers would still compile, so order must be checked by hand. The ForYou list
      // and driver status factories are root fields; the other use case factories are new objects
      // owned by this component.
      this.assignedOrdersViewModelProvider = new AssignedOrdersViewModel_Factory(new AssignedOrdersListUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new NewOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideAppLocalRepoProvider), new UpdatedOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new RemoveOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), applicationComponentImpl.forYouOrderListUsecaseProvider, new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), applicationComponentImpl.driverStatusUsecaseProvider, new DriverRegistrationStatusUsecase_Factory(applicationComponentImpl.provideAuthLocalRepoProvider), new SetRouteOptimizationStatusUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new RouteOptimizationStatusUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(AssignedOrdersFragment fragment) {
      // Delegates to the private method and discards its return value; the injected object is
      // changed in place.
      injectAssignedOrdersFragment(fragment);
    }

    /**
     * The fragment must already exist, since this method neither creates nor checks it; a null
     * argument fails on the first assignment. Any existing values in the two fields are
     * overwritten.
     */
    private AssignedOrdersFragment injectAssignedOrdersFragment(
        AssignedOrdersFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfAssignedOrdersViewModel();
      // Reads the root's cached QCalendar, so every injected screen holds the same calendar
      // object.
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    /**
     * Called on each injection, so each fragment gets its own DaggerViewModelFactory. They all
     * wrap the same provider field, and the immutable map has exactly one key, the view-model
     * class.
     */
    private DaggerViewModelFactory viewModelFactoryOfAssignedOrdersViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(AssignedOrdersViewModel.class, assignedOrdersViewModelProvider));
    }
  }

  public static final class ChatComponentImpl implements ChatComponent {
    public final ChatViewModel_Factory chatViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ChatComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Chat wiring. Fetching and sending messages go through the shared order repo and QCalendar.
      // Receiving messages and seen notifications come from the shared order controller, and
      // marking messages seen also reads the driver local repo. The same order controller is also
      // handed to the remove-listeners factory together with the default, route and stop
      // controllers.
      this.chatViewModelProvider = new ChatViewModel_Factory(new GetChatMessagesUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDateProvider), new GetQuickChatMessagesUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider), new SendChatMessageUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new ReceiveChatMessageUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDateProvider), new NotifySeenChatMessageUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new SeenMessageUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOrderRepoProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider));
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfChatViewModel();
      // Chat needs the calendar both here and inside its message use cases; both references point
      // to the same cached QCalendar.
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfChatViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ChatViewModel.class, chatViewModelProvider));
    }
  }

  public static final class InitialSettingComponentImpl implements InitialSettingComponent {
    public final InitialSettingViewModel_Factory initialSettingViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public InitialSettingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // One use case, built from the shared app repo and app local repo, is the view model's only
      // input.
      this.initialSettingViewModelProvider = new InitialSettingViewModel_Factory(new InitialSettingUsecase_Factory(applicationComponentImpl.provideAppRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(InitialSettingFragment fragment) {
      injectInitialSettingFragment(fragment);
    }

    private InitialSettingFragment injectInitialSettingFragment(InitialSettingFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfInitialSettingViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfInitialSettingViewModel() {
      // The map key must be the exact class the fragment asks for; requests are matched by class,
      // so a subclass key would not line up with a request for InitialSettingViewModel.
      return new DaggerViewModelFactory(Collections.singletonMap(InitialSettingViewModel.class, initialSettingViewModelProvider));
    }
  }

  public static final class SupportBeforeLoginComponentImpl implements SupportBeforeLoginComponent {
    public final SupportBeforeLoginViewModel_Factory supportBeforeLoginViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SupportBeforeLoginComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Reads only the app repo through a contact-info use case. None of the driver, auth or order
      // repositories is involved.
      this.supportBeforeLoginViewModelProvider = new SupportBeforeLoginViewModel_Factory(new ContactInfoUsecase_Factory(applicationComponentImpl.provideAppRepoProvider));
    }

    @Override
    public void inject(SupportBeforeLoginFragment fragment) {
      injectSupportBeforeLoginFragment(fragment);
    }

    private SupportBeforeLoginFragment injectSupportBeforeLoginFragment(
        SupportBeforeLoginFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfSupportBeforeLoginViewModel();
      // The calendar is assigned even though this screen's view model takes no date provider,
      // because every fragment and dialog injector sets both fields.
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSupportBeforeLoginViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SupportBeforeLoginViewModel.class, supportBeforeLoginViewModelProvider));
    }
  }

  public static final class BankAccountComponentImpl implements BankAccountComponent {
    public final BankAccountViewModel_Factory bankAccountViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public BankAccountComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Reading account info uses only the driver local repo; editing also calls the customer
      // repo, so a bank detail change goes through the remote wrapper and the local store.
      this.bankAccountViewModelProvider = new BankAccountViewModel_Factory(new GetBankAccountInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider), new EditBankAccountInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider));
    }

    @Override
    public void inject(BankAccountFragment fragment) {
      injectBankAccountFragment(fragment);
    }

    private BankAccountFragment injectBankAccountFragment(BankAccountFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfBankAccountViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfBankAccountViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(BankAccountViewModel.class, bankAccountViewModelProvider));
    }
  }

  public static final class ReceiptComponentImpl implements ReceiptComponent {
    public final ReceiptViewModel_Factory receiptViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ReceiptComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The receipt use case pairs the driver local repo with the shared order repo, the same
      // order repo instance used by order details and history.
      this.receiptViewModelProvider = new ReceiptViewModel_Factory(new OrderReceiptUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOrderRepoProvider));
    }

    @Override
    public void inject(ReceiptDialog dialog) {
      injectReceiptDialog(dialog);
    }

    private ReceiptDialog injectReceiptDialog(ReceiptDialog instance) {
      // The dialog receives a new factory object, but its provider is the component's single
      // receiptViewModelProvider.
      instance.viewModelFactory = viewModelFactoryOfReceiptViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfReceiptViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ReceiptViewModel.class, receiptViewModelProvider));
    }
  }

  public static final class ProfileComponentImpl implements ProfileComponent {
    public final ProfileViewModel_Factory profileViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The online and offline status use cases each get a nested location-service factory built
      // from the context, next to the customer repo, driver local repo, app socket repo and event
      // router. Sign-out uses the auth repo, all three local repos, the socket repo and the event
      // router. The stop-location factory passed directly is a separate object from the nested
      // one, built from the same context provider.
      this.profileViewModelProvider = new ProfileViewModel_Factory(new DriverOnlineStatusUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppSocketRepoProvider, applicationComponentImpl.provideEventRouterProvider, new StartLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider)), new DriverOfflineStatusUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppSocketRepoProvider, applicationComponentImpl.provideEventRouterProvider, new StopLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider)), new ProfileInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider), new SignOutUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAuthLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.provideAppSocketRepoProvider, applicationComponentImpl.provideEventRouterProvider), new StopLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider), applicationComponentImpl.driverStatusUsecaseProvider, new DriverRegistrationStatusUsecase_Factory(applicationComponentImpl.provideAuthLocalRepoProvider));
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfProfileViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfProfileViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ProfileViewModel.class, profileViewModelProvider));
    }
  }

  public static final class AlarmVolumeComponentImpl implements AlarmVolumeComponent {
    public final AlarmVolumeViewModel_Factory alarmVolumeViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public AlarmVolumeComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The alarm screen's view model depends on nothing but the locale use case over the app
      // local repo.
      this.alarmVolumeViewModelProvider = new AlarmVolumeViewModel_Factory(new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(AlarmFragment fragment) {
      injectAlarmFragment(fragment);
    }

    private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfAlarmVolumeViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfAlarmVolumeViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(AlarmVolumeViewModel.class, alarmVolumeViewModelProvider));
    }
  }

  public static final class SurchargeListComponentImpl implements SurchargeListComponent {
    public final SurchargeListViewModel_Factory surchargeListViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SurchargeListComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The only consumer of the service repo in the graph. The surcharge list reads it through a
      // single use case.
      this.surchargeListViewModelProvider = new SurchargeListViewModel_Factory(new GetSurchargesUsecase_Factory(applicationComponentImpl.provideServiceRepoProvider));
    }

    @Override
    public void inject(SurchargeListBottomSheet bottomSheet) {
      injectSurchargeListBottomSheet(bottomSheet);
    }

    private SurchargeListBottomSheet injectSurchargeListBottomSheet(
        SurchargeListBottomSheet instance) {
      instance.viewModelFactory = viewModelFactoryOfSurchargeListViewModel();
      // The bottom sheet's calendar field gets the same cached QCalendar as the fragments.
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSurchargeListViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SurchargeListViewModel.class, surchargeListViewModelProvider));
    }
  }

  public static final class AddSurchargeComponentImpl implements AddSurchargeComponent {
    public final AddSurchargeViewModel_Factory addSurchargeViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public AddSurchargeComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Adding a surcharge uses the on-demand order repo, the driver local repo, the QCalendar and
      // the application context, in that parameter order.
      this.addSurchargeViewModelProvider = new AddSurchargeViewModel_Factory(new AddSurchargeUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideApplicationContextProvider));
    }

    @Override
    public void inject(AddSurchargeDialog dialog) {
      injectAddSurchargeDialog(dialog);
    }

    private AddSurchargeDialog injectAddSurchargeDialog(AddSurchargeDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfAddSurchargeViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfAddSurchargeViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(AddSurchargeViewModel.class, addSurchargeViewModelProvider));
    }
  }

  public static final class OrderstHistoryComponentImpl implements OrderstHistoryComponent {
    public final OrdersHistoryViewModel_Factory ordersHistoryViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public OrderstHistoryComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // History loads through the shared order repo and driver local repo, and takes the QCalendar
      // for date handling.
      this.ordersHistoryViewModelProvider = new OrdersHistoryViewModel_Factory(new OrdersHistoryUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(OrderHistoryFragment fragment) {
      injectOrderHistoryFragment(fragment);
    }

    private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfOrdersHistoryViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfOrdersHistoryViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(OrdersHistoryViewModel.class, ordersHistoryViewModelProvider));
    }
  }

  public static final class TransactionComponentImpl implements TransactionComponent {
    public final TransactionViewModel_Factory transactionViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public TransactionComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Transactions come through the customer repo, with the driver local repo and the QCalendar
      // as the other two inputs.
      this.transactionViewModelProvider = new TransactionViewModel_Factory(new TransactionListUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(TransactionFragment fragment) {
      injectTransactionFragment(fragment);
    }

    private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfTransactionViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfTransactionViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(TransactionViewModel.class, transactionViewModelProvider));
    }
  }

  public static final class AboutUsComponentImpl implements AboutUsComponent {
    public final AboutUsViewModel_Factory aboutUsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public AboutUsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // About-us content comes only from the shared app repo.
      this.aboutUsViewModelProvider = new AboutUsViewModel_Factory(new AboutUsUsecase_Factory(applicationComponentImpl.provideAppRepoProvider));
    }

    @Override
    public void inject(AboutUsFragment fragment) {
      injectAboutUsFragment(fragment);
    }

    private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfAboutUsViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfAboutUsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(AboutUsViewModel.class, aboutUsViewModelProvider));
    }
  }

  public static final class SendProblemComponentImpl implements SendProblemComponent {
    public final SendProblemViewModel_Factory sendProblemViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SendProblemComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The problem report uses the app repo plus the driver local repo.
      this.sendProblemViewModelProvider = new SendProblemViewModel_Factory(new SendProblemUsecase_Factory(applicationComponentImpl.provideAppRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(SendProblemBottomSheet bottomSheet) {
      injectSendProblemBottomSheet(bottomSheet);
    }

    private SendProblemBottomSheet injectSendProblemBottomSheet(SendProblemBottomSheet instance) {
      instance.viewModelFactory = viewModelFactoryOfSendProblemViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSendProblemViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SendProblemViewModel.class, sendProblemViewModelProvider));
    }
  }

  public static final class SupportComponentImpl implements SupportComponent {
    public final SupportViewModel_Factory supportViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SupportComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Support reads the app repo and the app local repo, whereas the before-login support screen
      // reads only the app repo.
      this.supportViewModelProvider = new SupportViewModel_Factory(new SupportUsecase_Factory(applicationComponentImpl.provideAppRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfSupportViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSupportViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SupportViewModel.class, supportViewModelProvider));
    }
  }

  public static final class AddBalanceComponentImpl implements AddBalanceComponent {
    public final AddBalanceViewModel_Factory addBalanceViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public AddBalanceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Three inputs. The payment request uses the driver local repo, customer repo and context.
      // Driver info uses the driver local repo, customer repo and app local repo. The balance use
      // case reads only the driver local repo.
      this.addBalanceViewModelProvider = new AddBalanceViewModel_Factory(new PaymentRequestUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new DriverBalanceUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(AddBalanceDialog dialog) {
      injectAddBalanceDialog(dialog);
    }

    private AddBalanceDialog injectAddBalanceDialog(AddBalanceDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfAddBalanceViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfAddBalanceViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(AddBalanceViewModel.class, addBalanceViewModelProvider));
    }
  }

  public static final class WalletComponentImpl implements WalletComponent {
    public final WalletViewModel_Factory walletViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public WalletComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Same driver info and balance factories as the add-balance dialog, minus the payment
      // request, built as separate factory objects over the same root providers.
      this.walletViewModelProvider = new WalletViewModel_Factory(new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new DriverBalanceUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfWalletViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfWalletViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(WalletViewModel.class, walletViewModelProvider));
    }
  }

  public static final class CompleteSignupComponentImpl implements CompleteSignupComponent {
    public final CompleteSignupViewModel_Factory completeSignupViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public CompleteSignupComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Completing sign-up uses the auth repo and all three local repos. Contact info needs the
      // app repo, and editing sign-up info pairs the auth repo with the driver local repo.
      this.completeSignupViewModelProvider = new CompleteSignupViewModel_Factory(new CompleteSignupUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAuthLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new ContactInfoUsecase_Factory(applicationComponentImpl.provideAppRepoProvider), new EditSignupInfoUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(CompleteSignupFragment fragment) {
      injectCompleteSignupFragment(fragment);
    }

    private CompleteSignupFragment injectCompleteSignupFragment(CompleteSignupFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfCompleteSignupViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfCompleteSignupViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(CompleteSignupViewModel.class, completeSignupViewModelProvider));
    }
  }

  public static final class ChangePassComponentImpl implements ChangePassComponent {
    public final ChangePassViewModel_Factory changePassViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ChangePassComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The password change goes through the auth repo, with the driver local repo and the
      // application context.
      this.changePassViewModelProvider = new ChangePassViewModel_Factory(new EditPassUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider));
    }

    @Override
    public void inject(ChangePassDialog dialog) {
      injectChangePassDialog(dialog);
    }

    private ChangePassDialog injectChangePassDialog(ChangePassDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfChangePassViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfChangePassViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ChangePassViewModel.class, changePassViewModelProvider));
    }
  }

  public static final class SignupComponentImpl implements SignupComponent {
    public final SignupViewModel_Factory signupViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SignupComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Sign-up combines the auth repo with the context, contact info from the app repo, driver
      // info, and input validation built from the context alone.
      this.signupViewModelProvider = new SignupViewModel_Factory(new SignupUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new ContactInfoUsecase_Factory(applicationComponentImpl.provideAppRepoProvider), new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new ValidateInputUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider));
    }

    @Override
    public void inject(SignupFragment fragment) {
      injectSignupFragment(fragment);
    }

    private SignupFragment injectSignupFragment(SignupFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfSignupViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSignupViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SignupViewModel.class, signupViewModelProvider));
    }
  }

  public static final class SplashComponentImpl implements SplashComponent {
    public final SplashViewModel_Factory splashViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SplashComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The splash use case takes the root's connect factory, the only place that factory is read.
      // The auth local repo provider is also passed directly rather than through a use case. Both
      // start and stop location-service factories are built from the context, so the view model
      // receives both.
      this.splashViewModelProvider = new SplashViewModel_Factory(new Splash_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppRepoProvider, applicationComponentImpl.provideAuthLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.connectRTPUsecaseProvider), applicationComponentImpl.driverStatusUsecaseProvider, new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new GetSupportPhoneUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new CheckDriverLoginUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider), new StopLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider), new StartLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider), applicationComponentImpl.provideAuthLocalRepoProvider, new CheckPowerByOnroUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfSplashViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSplashViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SplashViewModel.class, splashViewModelProvider));
    }
  }

  public static final class MainComponentImpl implements MainComponent {
    public final MainViewModel_Factory mainViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public MainComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Main screen wiring. It uses the root's ForYou list and driver status factories, its own
      // assigned-order list, new and removed order factories, route listing over the route repo,
      // and a tag-sending use case over the app and driver local repos. Online status shares the
      // event router and socket repo with the profile screen.
      this.mainViewModelProvider = new MainViewModel_Factory(new DriverOnlineStatusUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppSocketRepoProvider, applicationComponentImpl.provideEventRouterProvider, new StartLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider)), new NewOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideAppLocalRepoProvider), new RemoveOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), applicationComponentImpl.forYouOrderListUsecaseProvider, new AssignedOrdersListUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), applicationComponentImpl.driverStatusUsecaseProvider, new DriverRegistrationStatusUsecase_Factory(applicationComponentImpl.provideAuthLocalRepoProvider), new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new ProfileInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider), new GetRoutesUsecase_Factory(applicationComponentImpl.provideRouteRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new SendOneSignalTagUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfMainViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfMainViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(MainViewModel.class, mainViewModelProvider));
    }
  }

  public static final class SignInComponentImpl implements SignInComponent {
    public final SignInViewModel_Factory signInViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SignInComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The branded and non-branded sign-in factories take the same five providers in the same
      // order: auth repo, driver, auth and app local repos, and context. Company lookup uses the
      // auth repo and context.
      this.signInViewModelProvider = new SignInViewModel_Factory(new BrandedSignInUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAuthLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new NonBrandedSignInUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAuthLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new GetCompanyUsecase_Factory(applicationComponentImpl.provideAuthRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfSignInViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSignInViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SignInViewModel.class, signInViewModelProvider));
    }
  }

  public static final class RouteDetailsComponentImpl implements RouteDetailsComponent {
    public final RouteDetailsViewModel_Factory routeDetailsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public RouteDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Route details load, start and finish through the route repo and driver local repo. Live
      // updates come from the shared route controller.
      this.routeDetailsViewModelProvider = new RouteDetailsViewModel_Factory(new GetRouteDetailsUsecase_Factory(applicationComponentImpl.provideRouteRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RouteInfoUpdatedUsecase_Factory(applicationComponentImpl.provideRouteControllerProvider), new StartRouteUsecase_Factory(applicationComponentImpl.provideRouteRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DoneRouteUsecase_Factory(applicationComponentImpl.provideRouteRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider));
    }

    @Override
    public void inject(RouteDetailsFragment fragment) {
      injectRouteDetailsFragment(fragment);
    }

    private RouteDetailsFragment injectRouteDetailsFragment(RouteDetailsFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfRouteDetailsViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfRouteDetailsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(RouteDetailsViewModel.class, routeDetailsViewModelProvider));
    }
  }

  public static final class OrderScanProofDeliveryComponentImpl implements OrderScanProofDeliveryComponent {
    public final OrderScanProofDeliveryViewModel_Factory orderScanProofDeliveryViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public OrderScanProofDeliveryComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Barcode proof at drop-off. The on-demand and delivery variants take the same argument
      // order: driver local repo, the matching order repo, then the QCalendar.
      this.orderScanProofDeliveryViewModelProvider = new OrderScanProofDeliveryViewModel_Factory(new OndemandOrderDropoffProofBarcodeUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider), new DeliveryOrderProofBarcodeUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(OrderScanProofDeliveryDialog dialog) {
      injectOrderScanProofDeliveryDialog(dialog);
    }

    private OrderScanProofDeliveryDialog injectOrderScanProofDeliveryDialog(
        OrderScanProofDeliveryDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfOrderScanProofDeliveryViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfOrderScanProofDeliveryViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(OrderScanProofDeliveryViewModel.class, orderScanProofDeliveryViewModelProvider));
    }
  }

  public static final class StatisticsComponentImpl implements StatisticsComponent {
    public final StatisticsViewModel_Factory statisticsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public StatisticsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Statistics come through the customer repo, with the driver local repo and the QCalendar.
      this.statisticsViewModelProvider = new StatisticsViewModel_Factory(new StatisticsUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(StatisticsFragment fragment) {
      injectStatisticsFragment(fragment);
    }

    private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfStatisticsViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfStatisticsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(StatisticsViewModel.class, statisticsViewModelProvider));
    }
  }

  public static final class MessagesComponentImpl implements MessagesComponent {
    public final MessagesViewModel_Factory messagesViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public MessagesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Messages use the customer repo and driver local repo; no calendar or socket provider is
      // involved.
      this.messagesViewModelProvider = new MessagesViewModel_Factory(new MessagesUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfMessagesViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfMessagesViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(MessagesViewModel.class, messagesViewModelProvider));
    }
  }

  public static final class ProofDeliveryComponentImpl implements ProofDeliveryComponent {
    public final ProofDeliveryViewModel_Factory proofDeliveryViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ProofDeliveryComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Four proof-of-delivery factories, all in the order driver local repo, order repo,
      // QCalendar. The drop-off completion and photo factories use the on-demand repo; the done
      // and photo delivery factories use the delivery repo.
      this.proofDeliveryViewModelProvider = new ProofDeliveryViewModel_Factory(new DoneDropoffs_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider), new DoneDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDateProvider), new OndemandOrderDropoffProofPhotoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider), new DeliveryOrderProofPhotoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(ProofDeliveryDialog dialog) {
      injectProofDeliveryDialog(dialog);
    }

    private ProofDeliveryDialog injectProofDeliveryDialog(ProofDeliveryDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfProofDeliveryViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfProofDeliveryViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ProofDeliveryViewModel.class, proofDeliveryViewModelProvider));
    }
  }

  public static final class CancelReasonComponentImpl implements CancelReasonComponent {
    public final CancelReasonViewModel_Factory cancelReasonViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public CancelReasonComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Three reason lists and three reason setters, one per order type. The getters pair each
      // order repo with the context, and the setters pair it with the driver local repo.
      this.cancelReasonViewModelProvider = new CancelReasonViewModel_Factory(new OndemandOrderCancelReasonUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new PickupOrderCancelReasonUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new DeliveryOrderCancelReasonUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new SetOndemandOrderCancelReasonUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new SetPickupOrderCancelReasonUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new SetDeliveryOrderCancelReasonUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(CancelReasonDialog dialog) {
      injectCancelReasonDialog(dialog);
    }

    private CancelReasonDialog injectCancelReasonDialog(CancelReasonDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfCancelReasonViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfCancelReasonViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(CancelReasonViewModel.class, cancelReasonViewModelProvider));
    }
  }

  public static final class EditEmailComponentImpl implements EditEmailComponent {
    public final EditEmailViewModel_Factory editEmailViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public EditEmailComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Editing the email uses the driver local repo, customer repo and context; reading the
      // current email needs only the driver local repo.
      this.editEmailViewModelProvider = new EditEmailViewModel_Factory(new EditEmailUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new DriverEmailUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(EditEmailDialog dialog) {
      injectEditEmailDialog(dialog);
    }

    private EditEmailDialog injectEditEmailDialog(EditEmailDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfEditEmailViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfEditEmailViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(EditEmailViewModel.class, editEmailViewModelProvider));
    }
  }

  public static final class OrderScanProofPickupComponentImpl implements OrderScanProofPickupComponent {
    public final OrderScanProofPickupViewModel_Factory orderScanProofPickupViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public OrderScanProofPickupComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Barcode proof at pickup. The on-demand and pickup factories take the driver local repo,
      // their order repo and the QCalendar, in that order.
      this.orderScanProofPickupViewModelProvider = new OrderScanProofPickupViewModel_Factory(new OndemandOrderPickupProofBarcodeUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider), new PickupOrderProofBarcodeUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(OrderScanProofPickupDialog dialog) {
      injectOrderScanProofPickupDialog(dialog);
    }

    private OrderScanProofPickupDialog injectOrderScanProofPickupDialog(
        OrderScanProofPickupDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfOrderScanProofPickupViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfOrderScanProofPickupViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(OrderScanProofPickupViewModel.class, orderScanProofPickupViewModelProvider));
    }
  }

  public static final class WithdrawHistoryComponentImpl implements WithdrawHistoryComponent {
    public final WithdrawHistoryViewModel_Factory withdrawHistoryViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public WithdrawHistoryComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Withdrawal history reads the customer repo, the driver local repo and the QCalendar.
      this.withdrawHistoryViewModelProvider = new WithdrawHistoryViewModel_Factory(new WithdrawHistoryUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(WithdrawHistoryFragment fragment) {
      injectWithdrawHistoryFragment(fragment);
    }

    private WithdrawHistoryFragment injectWithdrawHistoryFragment(WithdrawHistoryFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfWithdrawHistoryViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfWithdrawHistoryViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(WithdrawHistoryViewModel.class, withdrawHistoryViewModelProvider));
    }
  }

  public static final class WithdrawComponentImpl implements WithdrawComponent {
    public final WithdrawViewModel_Factory withdrawViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public WithdrawComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // A withdrawal uses the customer repo and driver local repo; driver info is built as in the
      // wallet screen.
      this.withdrawViewModelProvider = new WithdrawViewModel_Factory(new WithdrawUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(WithdrawDialog dialog) {
      injectWithdrawDialog(dialog);
    }

    private WithdrawDialog injectWithdrawDialog(WithdrawDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfWithdrawViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfWithdrawViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(WithdrawViewModel.class, withdrawViewModelProvider));
    }
  }

  public static final class ChangeLanguageComponentImpl implements ChangeLanguageComponent {
    public final ChangeLanguageViewModel_Factory changeLanguageViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ChangeLanguageComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Two separate local-language factories are built over the same app local repo: one is
      // nested inside the remote language-change factory, the other goes straight to the view
      // model. The disconnect factory shares the root's app socket repo, so it acts on the same
      // socket used elsewhere.
      this.changeLanguageViewModelProvider = new ChangeLanguageViewModel_Factory(new ChangeLanguageUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, new ChangeLocalLanguageUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider)), new ChangeLocalLanguageUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new DisconnectRTPUsecase_Factory(applicationComponentImpl.provideAppSocketRepoProvider), new CheckDriverLoginUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider));
    }

    @Override
    public void inject(LanguageDialogFragment fragment) {
      injectLanguageDialogFragment(fragment);
    }

    private LanguageDialogFragment injectLanguageDialogFragment(LanguageDialogFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfChangeLanguageViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfChangeLanguageViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ChangeLanguageViewModel.class, changeLanguageViewModelProvider));
    }
  }

  public static final class SettingComponentImpl implements SettingComponent {
    public final SettingViewModel_Factory settingViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public SettingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Settings combines driver info, notification and email status edits over the customer and
      // driver local repos, and account deletion. Deletion also takes the app local repo, socket
      // repo and event router. A stop-location factory completes the list.
      this.settingViewModelProvider = new SettingViewModel_Factory(new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new EditNotificationStatusUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new EditEmailStatusUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new DeleteAccountUsecase_Factory(applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.provideAppSocketRepoProvider, applicationComponentImpl.provideEventRouterProvider), new StopLocationServiceUsecase_Factory(applicationComponentImpl.provideApplicationContextProvider));
    }

    @Override
    public void inject(SettingFragment fragment) {
      injectSettingFragment(fragment);
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfSettingViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfSettingViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(SettingViewModel.class, settingViewModelProvider));
    }
  }

  public static final class ProofPickupComponentImpl implements ProofPickupComponent {
    public final ProofPickupViewModel_Factory proofPickupViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ProofPickupComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Argument orders differ between factories. The on-demand pickup factory takes the order
      // repo, QCalendar and driver local repo, while the pickup-order factory takes the driver
      // local repo, order repo and QCalendar. Each must follow its own constructor.
      this.proofPickupViewModelProvider = new ProofPickupViewModel_Factory(new PickupOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new PickupPickupOrderUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDateProvider), new OndemandOrderPickupProofPhotoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider), new PickupOrderProofPhotoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDateProvider));
    }

    @Override
    public void inject(ProofPickupDialog dialog) {
      injectProofPickupDialog(dialog);
    }

    private ProofPickupDialog injectProofPickupDialog(ProofPickupDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfProofPickupViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfProofPickupViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ProofPickupViewModel.class, proofPickupViewModelProvider));
    }
  }

  public static final class OrderDetailsComponentImpl implements OrderDetailsComponent {
    public final OrderDetailsViewModel_Factory orderDetailsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public OrderDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Twenty-three view-model inputs, covering start, pickup, done and cancel for each order
      // type, plus arrive, drop-offs, barcode, dialog config, driver info, event service, new,
      // updated and removed orders, listener removal, and the root's driver status factory. Start
      // and cancel factories take the order repo first, and the done-delivery factory takes the
      // driver local repo first.
      this.orderDetailsViewModelProvider = new OrderDetailsViewModel_Factory(new OrderInfoUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideApplicationContextProvider), new StartOndemadOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider), new StartPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider), new StartDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider), new PickupOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DoneOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new PickupPickupOrderUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDateProvider), new DoneDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDateProvider), new CancelOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new CancelPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new CancelDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new UpdatedOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DriverArriveUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider), new DoneDropoffs_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDateProvider), new DialogsConfigUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new RemoveOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new NewOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideAppLocalRepoProvider), new BarcodeUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideApplicationContextProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), new DonePickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideDriverLocalRepoProvider), applicationComponentImpl.driverStatusUsecaseProvider);
    }

    @Override
    public void inject(OndemandOrderDetailsFragment fragment) {
      injectOndemandOrderDetailsFragment(fragment);
    }

    private OndemandOrderDetailsFragment injectOndemandOrderDetailsFragment(
        OndemandOrderDetailsFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfOrderDetailsViewModel();
      // The order details fragment receives the shared QCalendar, which its date-aware use cases
      // also use.
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfOrderDetailsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(OrderDetailsViewModel.class, orderDetailsViewModelProvider));
    }
  }

  public static final class StopPOPComponentImpl implements StopPOPComponent {
    public final StopPOPViewModel_Factory stopPOPViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public StopPOPComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Pickup proof at a stop. Picked-up, pickup-failed and photo-proof factories each take the
      // driver local repo and then the stop repo.
      this.stopPOPViewModelProvider = new StopPOPViewModel_Factory(new PickedUpStopUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider), new PickupStopFailedUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider), new StopPhotoProofUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider));
    }

    @Override
    public void inject(StopPOPDialog dialog) {
      injectStopPOPDialog(dialog);
    }

    private StopPOPDialog injectStopPOPDialog(StopPOPDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfStopPOPViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfStopPOPViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(StopPOPViewModel.class, stopPOPViewModelProvider));
    }
  }

  public static final class ScanStopComponentImpl implements ScanStopComponent {
    public final ScanStopViewModel_Factory scanStopViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ScanStopComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Scan-to-load and scan-to-pickup each take the driver local repo and then the shared stop
      // repo.
      this.scanStopViewModelProvider = new ScanStopViewModel_Factory(new ScanToLoadStopUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider), new ScanToPickupStopUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider));
    }

    @Override
    public void inject(ScanStopFragment fragment) {
      injectScanStopFragment(fragment);
    }

    private ScanStopFragment injectScanStopFragment(ScanStopFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfScanStopViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfScanStopViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ScanStopViewModel.class, scanStopViewModelProvider));
    }
  }

  public static final class FailureReasonsComponentImpl implements FailureReasonsComponent {
    public final FailureReasonsViewModel_Factory failureReasonsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public FailureReasonsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The only reader of the failure reason repo, through a single use case.
      this.failureReasonsViewModelProvider = new FailureReasonsViewModel_Factory(new GetFailureReasonUsecase_Factory(applicationComponentImpl.provideFailureReasonRepoProvider));
    }

    @Override
    public void inject(FailureReasonsBottomSheet bottomSheet) {
      injectFailureReasonsBottomSheet(bottomSheet);
    }

    private FailureReasonsBottomSheet injectFailureReasonsBottomSheet(
        FailureReasonsBottomSheet instance) {
      instance.viewModelFactory = viewModelFactoryOfFailureReasonsViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfFailureReasonsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(FailureReasonsViewModel.class, failureReasonsViewModelProvider));
    }
  }

  public static final class PendingOrderDetailsComponentImpl implements PendingOrderDetailsComponent {
    public final PendingOrderDetailsViewModel_Factory pendingOrderDetailsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public PendingOrderDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Accept and reject factories exist for each order type, all tied to the shared ForYou
      // service, which delete-order also uses. The parameter order differs: the on-demand accept
      // factory takes the repo, driver local repo, context and then the service, while the pickup
      // and delivery accept factories put the service second.
      this.pendingOrderDetailsViewModelProvider = new PendingOrderDetailsViewModel_Factory(new PendingOrderDetailsUsecase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideApplicationContextProvider), new AcceptOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideForYOuOrderServiceProvider), new AcceptPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new AcceptDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new UpdatedOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new DeleteOrderUsecase_Factory(applicationComponentImpl.provideForYOuOrderServiceProvider), new RejectOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RejectPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RejectDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RemoveOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), applicationComponentImpl.driverStatusUsecaseProvider);
    }

    @Override
    public void inject(PendingOrderDetailsFragment fragment) {
      injectPendingOrderDetailsFragment(fragment);
    }

    private PendingOrderDetailsFragment injectPendingOrderDetailsFragment(
        PendingOrderDetailsFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfPendingOrderDetailsViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfPendingOrderDetailsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(PendingOrderDetailsViewModel.class, pendingOrderDetailsViewModelProvider));
    }
  }

  public static final class RouteComponentImpl implements RouteComponent {
    public final RouteViewModel_Factory routeViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public RouteComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Route listing with live updates from the shared route controller, plus the default event
      // service and listener removal over all four controllers.
      this.routeViewModelProvider = new RouteViewModel_Factory(new GetRoutesUsecase_Factory(applicationComponentImpl.provideRouteRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RouteInfoUpdatedUsecase_Factory(applicationComponentImpl.provideRouteControllerProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider));
    }

    @Override
    public void inject(RouteFragment fragment) {
      injectRouteFragment(fragment);
    }

    private RouteFragment injectRouteFragment(RouteFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfRouteViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfRouteViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(RouteViewModel.class, routeViewModelProvider));
    }
  }

  public static final class PendingOrdersComponentImpl implements PendingOrdersComponent {
    public final PendingOrdersViewModel_Factory pendingOrdersViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public PendingOrdersComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The pending orders list uses accept factories for all three order types, the same way the
      // pending order details screen does, but has no reject or delete factories.
      this.pendingOrdersViewModelProvider = new PendingOrdersViewModel_Factory(new PendingOrdersUseCase_Factory(applicationComponentImpl.provideOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new AcceptOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideForYOuOrderServiceProvider), new UpdatedOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new RemoveOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new AcceptPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new AcceptDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), applicationComponentImpl.driverStatusUsecaseProvider, new DriverRegistrationStatusUsecase_Factory(applicationComponentImpl.provideAuthLocalRepoProvider));
    }

    @Override
    public void inject(PendingOrdersListFragment fragment) {
      injectPendingOrdersListFragment(fragment);
    }

    private PendingOrdersListFragment injectPendingOrdersListFragment(
        PendingOrdersListFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfPendingOrdersViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfPendingOrdersViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(PendingOrdersViewModel.class, pendingOrdersViewModelProvider));
    }
  }

  public static final class ForYouComponentImpl implements ForYouComponent {
    public final ForYouViewModel_Factory forYouViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ForYouComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // The ForYou view model takes the root's ForYou list factory first. The accept, reject and
      // delete factories all share the root's cached ForYou service, so actions here and in the
      // pending-order screens affect the same service object.
      this.forYouViewModelProvider = new ForYouViewModel_Factory(applicationComponentImpl.forYouOrderListUsecaseProvider, new AcceptOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideForYOuOrderServiceProvider), new AcceptPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new AcceptDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new RejectOndemandOrderUsecase_Factory(applicationComponentImpl.provideOndemandOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RejectPickupOrderUsecase_Factory(applicationComponentImpl.providePickupOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RejectDeliveryOrderUsecase_Factory(applicationComponentImpl.provideDeliveryOrderRepoProvider, applicationComponentImpl.provideForYOuOrderServiceProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), new DeleteOrderUsecase_Factory(applicationComponentImpl.provideForYOuOrderServiceProvider), applicationComponentImpl.driverStatusUsecaseProvider, new DriverRegistrationStatusUsecase_Factory(applicationComponentImpl.provideAuthLocalRepoProvider), new RemoveOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider), new NewOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDateProvider, applicationComponentImpl.provideAppLocalRepoProvider), new UpdatedOrderUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider));
    }

    @Override
    public void inject(ForYouFragment fragment) {
      injectForYouFragment(fragment);
    }

    private ForYouFragment injectForYouFragment(ForYouFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfForYouViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfForYouViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(ForYouViewModel.class, forYouViewModelProvider));
    }
  }

  public static final class StopDetailsComponentImpl implements StopDetailsComponent {
    public final StopDetailsViewModel_Factory stopDetailsViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public StopDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Stop details load through the driver local repo and stop repo; stop updates and removals
      // come from the shared stop controller. The dialog-config factory reads the app local repo.
      this.stopDetailsViewModelProvider = new StopDetailsViewModel_Factory(new GetStopDetailsUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider), new DialogsConfigUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new UpdateStopUsecase_Factory(applicationComponentImpl.provideStopControllerProvider), new StopRemovedUsecase_Factory(applicationComponentImpl.provideStopControllerProvider), new DefaultEventService_Factory(applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideDriverLocalRepoProvider), new RemoveListenersEventUsecase_Factory(applicationComponentImpl.provideOrderControllerProvider, applicationComponentImpl.provideDefaultEventControllerProvider, applicationComponentImpl.provideRouteControllerProvider, applicationComponentImpl.provideStopControllerProvider), new LoadStopUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider));
    }

    @Override
    public void inject(StopDetailsFragment fragment) {
      injectStopDetailsFragment(fragment);
    }

    private StopDetailsFragment injectStopDetailsFragment(StopDetailsFragment instance) {
      instance.viewModelFactory = viewModelFactoryOfStopDetailsViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfStopDetailsViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(StopDetailsViewModel.class, stopDetailsViewModelProvider));
    }
  }

  public static final class StopPODComponentImpl implements StopPODComponent {
    public final StopPODViewModel_Factory stopPODViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public StopPODComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Delivery proof at a stop. Delivered, not-delivered and photo-proof factories each take the
      // driver local repo and then the stop repo.
      this.stopPODViewModelProvider = new StopPODViewModel_Factory(new DeliveredStopUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider), new NotDeliveredStopUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider), new StopPhotoProofUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider));
    }

    @Override
    public void inject(StopPODDialog dialog) {
      injectStopPODDialog(dialog);
    }

    private StopPODDialog injectStopPODDialog(StopPODDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfStopPODViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfStopPODViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(StopPODViewModel.class, stopPODViewModelProvider));
    }
  }

  public static final class StopScanProofComponentImpl implements StopScanProofComponent {
    public final StopScanProofViewModel_Factory stopScanProofViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public StopScanProofComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Barcode proof at a stop through a single factory over the driver local repo and stop repo.
      this.stopScanProofViewModelProvider = new StopScanProofViewModel_Factory(new StopBarcodeScanProofUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideStopRepoProvider));
    }

    @Override
    public void inject(StopScanProofDialog dialog) {
      injectStopScanProofDialog(dialog);
    }

    private StopScanProofDialog injectStopScanProofDialog(StopScanProofDialog instance) {
      instance.viewModelFactory = viewModelFactoryOfStopScanProofViewModel();
      instance.qCalendar = (QCalendar) applicationComponentImpl.provideDateProvider.get();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfStopScanProofViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(StopScanProofViewModel.class, stopScanProofViewModelProvider));
    }
  }

  /**
   * Activity component. Unlike the screen components, it keeps no reference to the root;
   * everything it needs is captured in its constructor. It owns the Map provider, so the Map lives
   * as long as this component.
   */
  public static final class MainActivityComponentImpl implements MainActivityComponent {
    public final MainActivityViewModel_Factory mainActivityViewModelProvider;

    /**
     * Memoized per component instance, so repeated getMap() calls on one component return the same
     * Map, while a component built for a new module gets a new one.
     */
    public final Provider providesMapProvider;

    public MainActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivityModule mainActivityModuleParam) {
      // Driver status comes from the root's shared factory. Driver info and the three
      // dialog-status factories are new objects, the dialog ones all over the app local repo.
      this.mainActivityViewModelProvider = new MainActivityViewModel_Factory(applicationComponentImpl.driverStatusUsecaseProvider, new DriverInfoUsecase_Factory(applicationComponentImpl.provideDriverLocalRepoProvider, applicationComponentImpl.provideCustomerRepoProvider, applicationComponentImpl.provideAppLocalRepoProvider), new ProtectedDialogStatusUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new LocationPermissionDialogStatusUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider), new OpenAppPermissionDialogStatusUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider));
      // The Map factory takes the caller's module, the app local repo and the context. DoubleCheck
      // defers creating the Map until the first getMap().
      this.providesMapProvider = DoubleCheck.provider(new MainActivityModule_ProvidesMapFactory(mainActivityModuleParam, applicationComponentImpl.provideAppLocalRepoProvider, applicationComponentImpl.provideApplicationContextProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public Map getMap() {
      // Cast needed because the raw provider returns Object; the first call creates the Map and
      // later calls return the cached one.
      return (Map) providesMapProvider.get();
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Only the view-model factory is set; the activity gets no qCalendar from this component.
      instance.viewModelFactory = viewModelFactoryOfMainActivityViewModel();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfMainActivityViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(MainActivityViewModel.class, mainActivityViewModelProvider));
    }
  }

  public static final class BaseActivityComponentImpl implements BaseActivityComponent {
    public final BaseActivityViewModel_Factory baseActivityViewModelProvider;

    /**
     * Like the main activity component, it does not store the root; its only use of the root is
     * the app local repo read here.
     */
    public BaseActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      // The base activity view model depends solely on the locale use case over the app local
      // repo.
      this.baseActivityViewModelProvider = new BaseActivityViewModel_Factory(new AppLocaleUsecase_Factory(applicationComponentImpl.provideAppLocalRepoProvider));
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Assigns a new view-model factory on every injection; no calendar or other field is
      // touched.
      instance.viewModelFactory = viewModelFactoryOfBaseActivityViewModel();
      return instance;
    }

    private DaggerViewModelFactory viewModelFactoryOfBaseActivityViewModel() {
      return new DaggerViewModelFactory(Collections.singletonMap(BaseActivityViewModel.class, baseActivityViewModelProvider));
    }
  }
}
