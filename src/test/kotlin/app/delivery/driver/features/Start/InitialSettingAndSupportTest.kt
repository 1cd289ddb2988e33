package app.delivery.driver.features.Start

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.Utils.primarySetting
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.features.Start.InitialSetting.Usecase.InitialSettingUsecase_Factory
import app.delivery.driver.features.Start.InitialSetting.ViewModel.InitialSettingViewModel_Factory
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase_Factory
import app.delivery.driver.features.Start.SupportBeforeLogin.ViewModel.SupportBeforeLoginViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The brand settings and the support contacts fetched before sign in, through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class InitialSettingAndSupportTest {

    private lateinit var server: StubServer
    private lateinit var graph: StartGraph

    @Before
    fun setUp() {
        server = StubServer.start(0)
        graph = StartGraph(server)
    }

    @After
    fun tearDown() = server.stop()

    private fun initialSetting() = with(graph) {
        InitialSettingViewModel_Factory(InitialSettingUsecase_Factory(provideAppRepoProvider, provideAppLocalRepoProvider)).get()
    }

    @Test
    fun theInitialSettingIsFetchedAndStored() {
        val viewModel = initialSetting()
        viewModel.fetchSetting()

        val setting = viewModel.settingLiveData.await()
        assertEquals(setting.primarySetting, primarySetting)
        assertTrue(graph.userConfig.locationSharing)
    }

    @Test
    fun withoutTheServerTheInitialSettingReportsNoConnection() {
        server.stop()
        val viewModel = initialSetting()
        viewModel.fetchSetting()

        assertEquals(Failure.NetworkConnection, viewModel.errorLiveData.await().type)
    }

    @Test
    fun supportBeforeSignInShowsTheContacts() {
        val viewModel = with(graph) { SupportBeforeLoginViewModel_Factory(ContactInfoUsecase_Factory(provideAppRepoProvider)).get() }
        viewModel.getContactInfo()

        val contact = viewModel.contactInfoLiveData.await()
        assertTrue(contact.phone.isNotEmpty() && contact.faqUrl.isNotEmpty())
    }
}
