/*
 * The driver's home screen: it inflates its layout, builds MainViewModel and keeps four child tab
 * fragments in one container, showing one at a time. Going online ends in either goOnlineSuccess,
 * which reshows the driver and reloads the tabs, or goOnlineError, which shows a low-balance
 * dialog or a snackbar. selectTab shows one tab and rewires the two filter buttons through filter,
 * and showDriver draws from the view model's repositories. The tab fields, binding and view model
 * live only between onViewCreated and onDestroyView, and addTabs must fill the tab fields before
 * tabs() or selectTab runs.
 */
package app.delivery.driver.features.Main.Main.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.IUpdateTabsBadge
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentMainBinding
import app.delivery.driver.features.Main.AddBalance.View.AddBalanceActionListener
import app.delivery.driver.features.Main.Assigned.View.AssignedOrdersFragment
import app.delivery.driver.features.Main.ForYou.View.ForYouFragment
import app.delivery.driver.features.Main.Main.ViewModel.MainViewModel
import app.delivery.driver.features.Main.PendingOrders.View.PendingOrdersListFragment
import app.delivery.driver.features.Main.Route.View.RouteFragment
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

/**
 * The driver's home: name and status, going online, and four tabs (offered orders, open orders,
 * accepted orders, routes) with their counts. The two filter buttons act on the tab shown.
 */
class MainFragment : BaseFragment(), IUpdateTabsBadge {

    /**
     * Set at the end of the observer setup and cleared in onDestroyView; GoOnlineListener reaches
     * the view model through it.
     */
    var mainViewModel: MainViewModel? = null
    var binding: FragmentMainBinding? = null
    var forYouFragment: ForYouFragment? = null
    var pendingOrdersFragment: PendingOrdersListFragment? = null
    var assignedOrdersFragment: AssignedOrdersFragment? = null
    var routeFragment: RouteFragment? = null
    /**
     * Cleared by endGoingOnline whether or not a view exists.
     */
    var goingOnline = false
    var dialog: BinaryDialog? = null
    /** The map the activity shows behind the main screen. */
    val map: Map? get() = (activity as? MainActivity)?.map

    /**
     * Kept across view recreation on the same fragment instance but not put in the bundle, so a
     * new instance starts on tab 0.
     */
    private var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads viewModelFactory.
        appComponent().mainComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, not the view, so the model outlives a rebuilt view.
        val model = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        observe(model, viewLifecycleOwner, model.goOnlineSuccess) {
            endGoingOnline()
            showDriver()
            (activity as? MainActivity)?.requestBackgroundLocation()
            assignedOrdersFragment?.showOrdersLoading(false)
            pendingOrdersFragment?.let { pending ->
                pending.showLoading()
                pending.viewModel?.getPendingOrders(pending.autoRefresh)
            }
            forYouFragment?.viewModel?.refresh()
        }
        observe(model, viewLifecycleOwner, model.goOnlineError) { error ->
            endGoingOnline()
            // Only a low balance gets a dialog; a previous one is dismissed first, so at most one
            // stays referenced in dialog.
            if (error.type is HttpApiError.DriverLowBalance) {
                dialog?.dismiss()
                val builder = BinaryDialog.BinaryDialogBuilder(
                    requireContext(), AndroidUtilities.getString(requireContext(), R.string.notEnoughBalance), error.message
                )
                builder.positiveText = AndroidUtilities.getString(requireContext(), R.string.addBalance)
                builder.negativeText = AndroidUtilities.getString(requireContext(), R.string.dismiss)
                dialog = builder.build()
                builder.positiveListener = AddBalanceActionListener(2, dialog!!, this)
                dialog!!.show()
            } else {
                showSnackbar(view, error.message)
            }
        }
        // The process-wide order count drives only the For You badge; the other badges come
        // through the IUpdateTabsBadge calls.
        observe(model, viewLifecycleOwner, EventBusService.orderCount) { updateTabsBadgeA(it) }
        // Assigned before showDriver and selectTab below, which return early or read a null
        // orderType without it.
        mainViewModel = model

        val binding = binding!!
        binding.profileImageView.setOnClickListener(MainClickListener(this, 6))
        binding.goOnlineButton.setOnClickListener(MainClickListener(this, 7))
        binding.completeRegistrationTextView.setOnClickListener(MainClickListener(this, 8))
        binding.supportImageView.setOnClickListener(MainClickListener(this, 9))
        binding.scanImageView.setOnClickListener(MainClickListener(this, 11))
        binding.forYouTabTextView.setOnClickListener { selectTab(0) }
        binding.pendingTabTextView.setOnClickListener { selectTab(1) }
        binding.assignedTabTextView.setOnClickListener { selectTab(2) }
        binding.routeTabTextView.setOnClickListener { selectTab(3) }

        // Must precede selectTab, since tabs() force-unwraps the four fields this fills.
        addTabs()
        showDriver()
        selectTab(selectedTab)
        model.sendOneSignalTagUsecase.sendTags()
    }

    /** The four tabs live in the container for as long as the main screen's view does. */
    private fun addTabs() {
        val manager = childFragmentManager
        // After recreation the child manager already holds the tabs under their tags, so they are
        // reused rather than added twice.
        forYouFragment = manager.findFragmentByTag(TAGS[0]) as? ForYouFragment ?: ForYouFragment()
        pendingOrdersFragment = manager.findFragmentByTag(TAGS[1]) as? PendingOrdersListFragment ?: PendingOrdersListFragment()
        assignedOrdersFragment = manager.findFragmentByTag(TAGS[2]) as? AssignedOrdersFragment ?: AssignedOrdersFragment(this)
        routeFragment = manager.findFragmentByTag(TAGS[3]) as? RouteFragment ?: RouteFragment(this)
        val transaction = manager.beginTransaction()
        tabs().forEachIndexed { index, tab ->
            if (!tab.isAdded) transaction.add(R.id.mainContainer, tab, TAGS[index])
        }
        // commitNow, so the tabs are added before selectTab's show and hide transaction runs.
        transaction.commitNow()
    }

    /**
     * The order matches TAGS and the tab indices that selectTab takes.
     */
    private fun tabs(): List<Fragment> = listOf(forYouFragment!!, pendingOrdersFragment!!, assignedOrdersFragment!!, routeFragment!!)

    /** Shows one tab, and gives the filter buttons that tab's two choices. */
    fun selectTab(index: Int) {
        val binding = binding ?: return
        selectedTab = index
        val transaction = childFragmentManager.beginTransaction()
        // Exactly one tab stays visible; all the others are hidden.
        tabs().forEachIndexed { i, tab -> if (i == index) transaction.show(tab) else transaction.hide(tab) }
        transaction.commitNow()
        listOf(binding.forYouTabTextView, binding.pendingTabTextView, binding.assignedTabTextView, binding.routeTabTextView)
            .forEachIndexed { i, tab -> tab.setTextColorRes(if (i == index) R.color.secondaryColor else R.color.textLight) }
        binding.filterParent.show()
        // The scan button is hidden for every tab but the assigned one, which shows it again.
        binding.scanImageView.hide()
        val first: Boolean
        when (index) {
            0 -> {
                // filter gives the buttons actions action and action + 1, so this tab uses 0 and
                // 1, the pending tab 2 and 3, and the route tab 4 and 5.
                filter(R.string.mapView, R.string.listView, 0)
                // The first button is marked when the view model's order type is 71, and the tab
                // is given 71, or otherwise 72.
                first = mainViewModel?.orderType == 71
                forYouFragment?.setOrderType(if (first) 71 else 72)
            }
            1 -> {
                filter(R.string.ordersNow, R.string.ordersScheduled, 2)
                // The first button is marked unless the pending tab has autoRefresh set to true.
                first = pendingOrdersFragment?.autoRefresh != true
            }
            2 -> {
                // The assigned tab has no filter, so first is true only to satisfy the assignment.
                binding.filterParent.hide()
                binding.scanImageView.show()
                first = true
            }
            else -> {
                filter(R.string.routesActive, R.string.routesDone, 4)
                // The first button is marked unless RouteFragment's shared status is "Done".
                first = RouteFragment.activeStatus != "Done"
            }
        }
        // Exactly one of the two buttons has the border; resource 0 clears the other's background.
        binding.orderType1TextView.setBackgroundResource(if (first) R.drawable.bg_border_white_8 else 0)
        binding.orderType2TextView.setBackgroundResource(if (first) 0 else R.drawable.bg_border_white_8)
    }

    private fun filter(first: Int, second: Int, action: Int) {
        val binding = binding ?: return
        binding.orderType1TextView.text = getString(first)
        binding.orderType2TextView.text = getString(second)
        binding.orderType1TextView.setOnClickListener(MainClickListener(this, action))
        binding.orderType2TextView.setOnClickListener(MainClickListener(this, action + 1))
    }

    /** The driver's name and status; the go online button shows while the driver is off. */
    fun showDriver() {
        val binding = binding ?: return
        // Without the view model nothing is drawn, and a later call (as after going online) fills
        // it in.
        val model = mainViewModel ?: return
        binding.driverNameTextView.text = model.profileInfoUsecase.repository.name
        // The driver counts as online only when the stored status is exactly "driverOn"; any other
        // value shows as offline with the go online button.
        val online = model.driverStatusUsecase.repository.status == "driverOn"
        binding.driverStatusTextView.text = getString(if (online) R.string.driverOnline else R.string.driverOffline)
        if (online) binding.goOnlineParent.hide() else binding.goOnlineParent.show()
        // The registration prompt shows until the repository reports verification.
        if (model.driverRegistrationStatusUsecase.repository.isRegistrationVerified) binding.completeRegistrationTextView.hide()
        else binding.completeRegistrationTextView.show()
    }

    /** Going online ended (or found no position): the button is back as it was. */
    fun endGoingOnline() {
        goingOnline = false
        // The flag is cleared before this check, so the state resets even when the view is gone.
        val binding = binding ?: return
        binding.goOnlineButton.setBackgroundResource(R.drawable.secondary_btn_bg)
        binding.goOnlineButton.text = getString(R.string.goOnline)
        binding.goOnlineProgressBar.hide()
    }

    /** A pushed offer: the offered orders show, fetched again so it is among them. */
    fun showOrder(orderId: String) {
        selectTab(0)
        // selectTab(0) runs first so the For You tab is visible when its list is fetched again.
        forYouFragment?.viewModel?.refresh()
    }

    /**
     * Badge A is For You, B is assigned and C is routes; the pending tab has no badge.
     */
    override fun updateTabsBadgeA(count: Int) = badge(binding?.forYouBadgeTextView, count)

    override fun updateTabsBadgeB(count: Int) = badge(binding?.assignedBadgeTextView, count)

    override fun updateTabsBadgeC(count: Int) = badge(binding?.routeBadgeTextView, count)

    private fun badge(view: TextView?, count: Int) {
        view ?: return
        view.text = count.toString()
        // A count of zero or less hides the badge but still sets its text.
        if (count > 0) view.show() else view.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        (activity as? MainActivity)?.locationTask?.stop()
        // The tab references are dropped with the view; addTabs finds or creates them again for
        // the next view.
        forYouFragment = null
        pendingOrdersFragment = null
        assignedOrdersFragment = null
        routeFragment = null
        binding = null
        mainViewModel = null
    }

    companion object {
        /**
         * Indices match the tab indices used by tabs() and selectTab.
         */
        private val TAGS = arrayOf("forYou", "pendingOrders", "assignedOrders", "routes")
    }
}
