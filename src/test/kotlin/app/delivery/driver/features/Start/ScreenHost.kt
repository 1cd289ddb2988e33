package app.delivery.driver.features.Start

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import com.snapbox.driver.R
import dagger.internal.Provider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Stands on the app's graph for a destination whose screen is not in the build yet. */
class NotYetBuiltScreen : Fragment()

/**
 * The app's navigation graph in a NavHostFragment, started at [start]; destinations in [notBuilt]
 * show NotYetBuiltScreen. The screens inject from [components] (accessor name of
 * ApplicationComponent to the subcomponent), built as DaggerApplicationComponent builds them.
 */
class ScreenHost(start: Int, components: Map<String, Any>, notBuilt: List<Int>) {
    val activity: AppCompatActivity
    val navController: NavController

    init {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        app.appComponent = Proxy.newProxyInstance(ApplicationComponent::class.java.classLoader,
            arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
            components[method.name] ?: throw UnsupportedOperationException("no ${method.name} in this test")
        } as ApplicationComponent
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        notBuilt.forEach { (graph.findNode(it) as FragmentNavigator.Destination).setClassName(NotYetBuiltScreen::class.java.name) }
        graph.startDestination = start
        navController.graph = graph
    }

    /** Runs the main looper, with the network on its own threads, until the screen [id] is shown. */
    fun awaitDestination(id: Int) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (navController.currentDestination?.id == id) return
            Thread.sleep(10)
        }
        fail("still on ${navController.currentDestination?.label ?: navController.currentDestination?.id}")
    }
}

fun viewModelFactory(viewModel: Class<out ViewModel>, provider: Provider<out ViewModel>) =
    DaggerViewModelFactory(mapOf(viewModel to provider))
