package app.delivery.driver.features.Main.Profile

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.features.Main.Profile.Messages.Usecase.MessagesUsecase_Factory
import app.delivery.driver.features.Main.Profile.Messages.View.MessagesFragment
import app.delivery.driver.features.Main.Profile.Messages.ViewModel.MessagesViewModel
import app.delivery.driver.features.Main.Profile.Messages.ViewModel.MessagesViewModel_Factory
import app.delivery.driver.features.Main.Profile.Messages.di.MessagesComponent
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel.AlarmVolumeViewModel
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel.AlarmVolumeViewModel_Factory
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.di.AlarmVolumeComponent
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.EditBankAccountInfoUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.GetBankAccountInfoUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.View.BankAccountFragment
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel.BankAccountViewModel
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel.BankAccountViewModel_Factory
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.di.BankAccountComponent
import app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.EditPass.View.ChangePassDialog
import app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel
import app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel_Factory
import app.delivery.driver.features.Main.Profile.Setting.EditPass.di.ChangePassComponent
import app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase_Factory
import app.delivery.driver.features.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet
import app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel
import app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel_Factory
import app.delivery.driver.features.Main.Profile.Support.SendProblem.di.SendProblemComponent
import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase_Factory
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase.StatisticsUsecase_Factory
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.View.StatisticsFragment
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel.StatisticsViewModel
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel.StatisticsViewModel_Factory
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.di.StatisticsComponent
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.Usecase.TransactionListUsecase_Factory
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.View.TransactionFragment
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel.TransactionViewModel
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel.TransactionViewModel_Factory
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.di.TransactionComponent
import app.delivery.driver.features.Main.Profile.Wallet.View.WalletFragment
import app.delivery.driver.features.Main.Profile.Wallet.ViewModel.WalletViewModel
import app.delivery.driver.features.Main.Profile.Wallet.ViewModel.WalletViewModel_Factory
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawUsecase_Factory
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel.WithdrawViewModel
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel.WithdrawViewModel_Factory
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.di.WithdrawComponent
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view.WithdrawDialog
import app.delivery.driver.features.Main.Profile.Wallet.di.WalletComponent
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import java.lang.reflect.Proxy
import javax.inject.Provider
import app.delivery.driver.core.di.DataModule.DateModule
import app.delivery.driver.core.di.DataModule.DateModule_ProvideDateFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Start.StartGraph
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The providers DaggerApplicationComponent hands the profile's use-case factories (StartGraph's
 * application-wide ones and the calendar), against stubs.server on a free port of 127.0.0.1.
 */
class ProfileServer {
    val server: StubServer = StubServer.start(0)
    val graph = StartGraph(server)
    val app get() = graph.app
    val userConfig get() = graph.userConfig
    val authLocal = graph.provideAuthLocalRepoProvider
    val appLocal = graph.provideAppLocalRepoProvider
    val driverLocal = graph.provideDriverLocalRepoProvider
    val context = graph.provideApplicationContextProvider
    val authRepo = graph.provideAuthRepoProvider
    val driverRepo = graph.provideCustomerRepoProvider
    val appRepo = graph.provideAppRepoProvider
    val orderRepo = graph.provideOrderRepoProvider
    val calendar = DateModule_ProvideDateFactory(DateModule(), appLocal)

    /** Signs in as the sign-in use case stores the session (its "authToken" is the refresh token). */
    fun signIn(username: String = "driver", password: String = "driver123") = runBlocking {
        val signIn = (authRepo.get().brandedSignIn("", "", username, password) as RepoResult.Success).data
        userConfig.refreshToken = signIn.refreshToken
        userConfig.accessToken = signIn.accessToken
        userConfig.id = signIn.driverId
        userConfig.markLoggedIn()
    }

    fun stop() = server.stop()
}

/**
 * Sets the application's graph to one that injects the profile's and wallet's screens and dialogs in the build
 * as DaggerApplicationComponent does: each gets its view model's _Factory over this server's
 * providers, and the calendar.
 */
fun ProfileServer.installScreens() {
    fun <T : BaseFragment> T.factory(vm: Class<out ViewModel>, f: Provider<out ViewModel>) = apply {
        viewModelFactory = DaggerViewModelFactory(mapOf(vm to f)); qCalendar = calendar.get()
    }
    fun <T : BaseDialogFragment> T.factory(vm: Class<out ViewModel>, f: Provider<out ViewModel>) = apply {
        viewModelFactory = DaggerViewModelFactory(mapOf(vm to f)); qCalendar = calendar.get()
    }
    val components = listOf(
        object : MessagesComponent {
            override fun inject(messagesFragment: MessagesFragment) {
                messagesFragment.factory(MessagesViewModel::class.java, MessagesViewModel_Factory(MessagesUsecase_Factory(driverRepo, driverLocal)))
            }
        },
        object : AlarmVolumeComponent {
            override fun inject(fragment: AlarmFragment) {
                fragment.factory(AlarmVolumeViewModel::class.java, AlarmVolumeViewModel_Factory(AppLocaleUsecase_Factory(appLocal)))
            }
        },
        object : BankAccountComponent {
            override fun inject(bankAccountFragment: BankAccountFragment) {
                bankAccountFragment.factory(BankAccountViewModel::class.java, BankAccountViewModel_Factory(
                    GetBankAccountInfoUsecase_Factory(driverLocal), EditBankAccountInfoUsecase_Factory(driverLocal, driverRepo)))
            }
        },
        object : ChangePassComponent {
            override fun inject(dialog: ChangePassDialog) {
                dialog.factory(ChangePassViewModel::class.java, ChangePassViewModel_Factory(EditPassUsecase_Factory(authRepo, driverLocal, context)))
            }
        },
        object : SendProblemComponent {
            override fun inject(sendProblemBottomSheet: SendProblemBottomSheet) {
                sendProblemBottomSheet.viewModelFactory = DaggerViewModelFactory(mapOf(SendProblemViewModel::class.java to
                    SendProblemViewModel_Factory(SendProblemUsecase_Factory(appRepo, driverLocal))))
                sendProblemBottomSheet.qCalendar = calendar.get()
            }
        },
        object : WalletComponent {
            override fun inject(walletFragment: WalletFragment) {
                walletFragment.factory(WalletViewModel::class.java, WalletViewModel_Factory(
                    DriverInfoUsecase_Factory(driverLocal, driverRepo, appLocal), DriverBalanceUsecase_Factory(driverLocal)))
            }
        },
        object : StatisticsComponent {
            override fun inject(statisticsFragment: StatisticsFragment?) {
                statisticsFragment!!.factory(StatisticsViewModel::class.java, StatisticsViewModel_Factory(
                    StatisticsUsecase_Factory(driverRepo, driverLocal, calendar)))
            }
        },
        object : TransactionComponent {
            override fun inject(fragment: TransactionFragment) {
                fragment.factory(TransactionViewModel::class.java, TransactionViewModel_Factory(
                    TransactionListUsecase_Factory(driverRepo, driverLocal, calendar)))
            }
        },
        object : WithdrawComponent {
            override fun inject(dialog: WithdrawDialog) {
                dialog.factory(WithdrawViewModel::class.java, WithdrawViewModel_Factory(
                    WithdrawUsecase_Factory(driverRepo, driverLocal), DriverInfoUsecase_Factory(driverLocal, driverRepo, appLocal)))
            }
        },
    )
    app.appComponent = Proxy.newProxyInstance(app.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
        components.firstOrNull { method.returnType.isInstance(it) } ?: throw UnsupportedOperationException(method.name)
    } as ApplicationComponent
}

/** Runs the main looper, where the screens' requests end, until done() holds. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Shows the screen in the activity's content, as the navigation host would. */
fun <T : Fragment> FragmentActivity.open(fragment: T): T = fragment.also {
    supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
}
