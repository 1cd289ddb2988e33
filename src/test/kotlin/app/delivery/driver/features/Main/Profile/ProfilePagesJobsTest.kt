package app.delivery.driver.features.Main.Profile

import app.delivery.driver.Model.DeliveryOrderHistoryListModel
import app.delivery.driver.Model.OndemandOrderHistoryListModel
import app.delivery.driver.Model.PickupOrderHistoryListModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.features.Main.Profile.AboutUs.Usecase.AboutUsUsecase_Factory
import app.delivery.driver.features.Main.Profile.AboutUs.ViewModel.AboutUsViewModel_Factory
import app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase.OrdersHistoryUsecase_Factory
import app.delivery.driver.features.Main.Profile.OrdersHistory.ViewModel.OrdersHistoryViewModel_Factory
import app.delivery.driver.features.Main.Profile.Support.Usecase.SupportUsecase_Factory
import app.delivery.driver.features.Main.Profile.Support.ViewModel.SupportViewModel_Factory
import app.delivery.driver.features.Start.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Support, orders history and about us, through the view models their screens make, each
 * built by its _Factory as DaggerApplicationComponent wires it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesJobsTest {

    private lateinit var s: ProfileServer

    @Before
    fun start() {
        s = ProfileServer()
        s.signIn()
    }

    @After
    fun stop() = s.stop()

    @Test
    fun supportShowsItsContactsAndTheProblemsToReport() {
        val support = SupportViewModel_Factory(SupportUsecase_Factory(s.appRepo, s.appLocal)).get()
        support.getSupport()
        val data = support.supportData.await()
        assertEquals("+31200000000", data.contactInfo.phone)
        assertEquals("https://example.com/chat", data.contactInfo.onlineChatUrl)
        assertEquals(listOf("sup-1", "sup-2", "sup-3"), data.messages.map { it.id })
    }

    @Test
    fun theOrdersHistoryListsEachKindWithItsDateAndStatusText() {
        val vm = OrdersHistoryViewModel_Factory(OrdersHistoryUsecase_Factory(s.orderRepo, s.driverLocal, s.calendar)).get()
        vm.loadOrders(1)
        val orders = vm.ordersLiveData.await()
        assertEquals(setOf("ord-106", "ord-107"), orders.filterIsInstance<OndemandOrderHistoryListModel>().map { it.id }.toSet())
        assertEquals(setOf("ord-205", "ord-206"), orders.filterIsInstance<PickupOrderHistoryListModel>().map { it.id }.toSet())
        assertEquals(setOf("ord-305", "ord-306"), orders.filterIsInstance<DeliveryOrderHistoryListModel>().map { it.id }.toSet())
        assertTrue(orders.all { it.date.isNotEmpty() && it.statusText.isNotEmpty() })
    }

    @Test
    fun aboutUsBringsItsTextLinksAndPrivacyPage() {
        val vm = AboutUsViewModel_Factory(AboutUsUsecase_Factory(s.appRepo)).get()
        vm.loadAboutUsInfo()
        val about = vm.aboutUsInfo.await()
        assertTrue(about.text.startsWith("Snapbox connects couriers"))
        assertEquals("https://example.com/privacy", about.privacyPolicyUrl)
        assertEquals("hello@example.com", about.email)
    }

    @Test
    fun aFailedPageReportsWhyForItsErrorView() {
        val history = OrdersHistoryViewModel_Factory(OrdersHistoryUsecase_Factory(s.orderRepo, s.driverLocal, s.calendar)).get()
        s.stop()
        history.loadOrders(1)
        assertEquals(Failure.NetworkConnection, history.errorLiveData.await().type)
        val about = AboutUsViewModel_Factory(AboutUsUsecase_Factory(s.appRepo)).get()
        about.loadAboutUsInfo()
        assertEquals(Failure.NetworkConnection, about.errors.await().type)
    }
}
