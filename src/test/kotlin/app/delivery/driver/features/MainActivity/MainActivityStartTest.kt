package app.delivery.driver.features.MainActivity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.LocationPermissionDialogStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.OpenAppPermissionDialogStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.ProtectedDialogStatusUsecase_Factory
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.parents.Activity.BaseActivity
import app.delivery.driver.core.parents.Activity.ViewModel.BaseActivityViewModel
import app.delivery.driver.core.parents.Activity.ViewModel.BaseActivityViewModel_Factory
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import app.delivery.driver.features.MainActivity.View.MainActivity
import app.delivery.driver.features.MainActivity.ViewModel.MainActivityViewModel
import app.delivery.driver.features.MainActivity.ViewModel.MainActivityViewModel_Factory
import app.delivery.driver.features.MainActivity.di.MainActivityComponent
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import app.delivery.driver.features.Start.InitialSetting.Usecase.InitialSettingUsecase_Factory
import app.delivery.driver.features.Start.InitialSetting.View.InitialSettingFragment
import app.delivery.driver.features.Start.InitialSetting.ViewModel.InitialSettingViewModel
import app.delivery.driver.features.Start.InitialSetting.ViewModel.InitialSettingViewModel_Factory
import app.delivery.driver.features.Start.InitialSetting.di.InitialSettingComponent
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase_Factory
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.SignIn.View.SignInFragment
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel_Factory
import app.delivery.driver.features.Start.SignIn.di.SignInComponent
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.Splash_Factory
import app.delivery.driver.features.Start.Splash.View.SplashFragment
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel_Factory
import app.delivery.driver.features.Start.Splash.di.SplashComponent
import app.delivery.driver.features.Start.StartGraph
import app.delivery.driver.features.Start.viewModelFactory
import com.snapbox.driver.R
import global.pickup.driver.core.parents.Activity.Usecase.BaseActivityComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.lang.reflect.Proxy

/**
 * MainActivity started as the launcher starts it, against the stand-in server, with the components
 * DaggerApplicationComponent makes for the start (until it is in the build, behind the application's
 * appComponent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class MainActivityStartTest {
    private val server = StubServer.start(0)
    private val graph = StartGraph(server)

    @After
    fun stop() = server.stop()

    private val components: kotlin.collections.Map<String, Any> = with(graph) {
        mapOf(
            "baseActivityComponent" to object : BaseActivityComponent {
                override fun inject(baseActivity: BaseActivity) {
                    baseActivity.viewModelFactory = viewModelFactory(BaseActivityViewModel::class.java,
                        BaseActivityViewModel_Factory(AppLocaleUsecase_Factory(provideAppLocalRepoProvider)))
                }
            },
            "mainActivityComponent" to object : MainActivityComponent {
                override fun inject(mainActivity: MainActivity) {
                    mainActivity.viewModelFactory = viewModelFactory(MainActivityViewModel::class.java, MainActivityViewModel_Factory(
                        DriverStatusUsecase_Factory(provideDriverLocalRepoProvider),
                        DriverInfoUsecase_Factory(provideDriverLocalRepoProvider, provideCustomerRepoProvider, provideAppLocalRepoProvider),
                        ProtectedDialogStatusUsecase_Factory(provideAppLocalRepoProvider),
                        LocationPermissionDialogStatusUsecase_Factory(provideAppLocalRepoProvider),
                        OpenAppPermissionDialogStatusUsecase_Factory(provideAppLocalRepoProvider)))
                }

                override fun getMap(): Map = throw UnsupportedOperationException("the map is made on the main screen")
            },
            "initialSettingComponent" to object : InitialSettingComponent {
                override fun inject(fragment: InitialSettingFragment) {
                    fragment.viewModelFactory = viewModelFactory(InitialSettingViewModel::class.java,
                        InitialSettingViewModel_Factory(InitialSettingUsecase_Factory(provideAppRepoProvider, provideAppLocalRepoProvider)))
                }
            },
            "splashComponent" to object : SplashComponent {
                override fun inject(fragment: SplashFragment) {
                    fragment.viewModelFactory = viewModelFactory(SplashViewModel::class.java, SplashViewModel_Factory(
                        Splash_Factory(provideDriverLocalRepoProvider, provideAppRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, connectRTPUsecaseProvider),
                        driverStatusUsecaseProvider,
                        DriverInfoUsecase_Factory(provideDriverLocalRepoProvider, provideCustomerRepoProvider, provideAppLocalRepoProvider),
                        GetSupportPhoneUsecase_Factory(provideAppLocalRepoProvider),
                        AppLocaleUsecase_Factory(provideAppLocalRepoProvider),
                        CheckDriverLoginUsecase_Factory(provideDriverLocalRepoProvider),
                        StopLocationServiceUsecase_Factory(provideApplicationContextProvider),
                        StartLocationServiceUsecase_Factory(provideApplicationContextProvider),
                        provideAuthLocalRepoProvider,
                        CheckPowerByOnroUsecase_Factory(provideAppLocalRepoProvider)))
                }
            },
            "signInComponent" to object : SignInComponent {
                override fun inject(signInFragment: SignInFragment) {
                    signInFragment.viewModelFactory = viewModelFactory(SignInViewModel::class.java, SignInViewModel_Factory(
                        BrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider),
                        NonBrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider),
                        GetCompanyUsecase_Factory(provideAuthRepoProvider, provideApplicationContextProvider),
                        AppLocaleUsecase_Factory(provideAppLocalRepoProvider)))
                }
            })
    }

    private fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
        if (view.isShown && view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun theLauncherStartsTheAppWhichGoesFromTheInitialSettingThroughTheSplashToSignIn() {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        app.appComponent = Proxy.newProxyInstance(ApplicationComponent::class.java.classLoader,
            arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
            components[method.name] ?: throw UnsupportedOperationException("no ${method.name} in this test")
        } as ApplicationComponent

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        launch.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && activity.currentDestinationId() != R.id.siginFragment) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(R.id.siginFragment, activity.currentDestinationId())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).isNotEmpty())
    }

    @Test
    fun onTheApplicationsOwnGraphTheDriverSignsInAndReachesTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        app.getSharedPreferences("userData", android.content.Context.MODE_PRIVATE).let {
            UserConfig(it).apply {
                setRestServerUrl(server.baseUrl())
                setSocketServerUrl(server.socketUrl())
            }
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            .setClassName(app.packageName, MainActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        awaitDestination(activity, R.id.siginFragment)

        activity.findViewById<TextView>(R.id.usernameEditText)!!.text = "driver"
        activity.findViewById<TextView>(R.id.passwordEditText)!!.text = "driver123"
        activity.findViewById<View>(R.id.signInButton)!!.performClick()
        awaitDestination(activity, R.id.mainFragment)
    }

    private fun awaitDestination(activity: MainActivity, id: Int) {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until && activity.currentDestinationId() != id) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(id, activity.currentDestinationId())
    }
}
