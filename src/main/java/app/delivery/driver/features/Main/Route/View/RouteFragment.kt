/*
 * Shows the driver's routes for the status in activeStatus, in a pull-to-refresh list with
 * loading, empty, list and error states. onViewCreated first registers observers for routeUpdated,
 * routes and failure, then stores the model, adds its route listeners and calls fetchRoutes. The
 * isLoading flag is shared by fetchRoutes, the routeUpdated observer and the result and failure
 * observers, so a new getRoutes call starts only after the previous one has answered. hasLoaded
 * lets onResume refetch only once a first result has arrived. Tapping a route opens its details
 * with the routeId.
 */
package app.delivery.driver.features.Main.Route.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.callbacks.CallbackDispatcher
import app.delivery.driver.Interfaces.ISelectRoute
import app.delivery.driver.Interfaces.IUpdateTabsBadge
import app.delivery.driver.Model.RouteModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseMapFragment
import app.delivery.driver.databinding.FragmentRouteBinding
import app.delivery.driver.features.Main.Route.Adapter.RoutesAdapter
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel

import com.snapbox.driver.R

import kotlin.Pair

class RouteFragment: BaseMapFragment, ISelectRoute {
    constructor() : super()

    private var _binding: FragmentRouteBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    internal val binding get() = _binding!!

    /**
     * Null before onViewCreated assigns it and after onDestroyView clears it, and getRoutes calls
     * use ?. so they are skipped then.
     */
    internal var viewModel: RouteViewModel? = null

    /**
     * Set when getRoutes is called and cleared by the routes or failure observer.
     */
    internal var isLoading = false

    private var adapter: RoutesAdapter? = null

    /**
     * Set by the first routes result, so the first onResume does not repeat the request
     * onViewCreated already made.
     */
    private var hasLoaded = false

    /**
     * Backs RoutesAdapter. It is cleared and refilled in place on each result.
     */
    private val routes = ArrayList<RouteModel>()

    private var tabsBadgeUpdater: IUpdateTabsBadge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependency injection
        appComponent().routeComponent().inject(this)
    }

    /**
     * Only this constructor sets tabsBadgeUpdater. With the no-arg constructor it stays null and
     * badge updates are skipped.
     */
    constructor(iUpdateTabsBadge: IUpdateTabsBadge): this() {
        tabsBadgeUpdater = iUpdateTabsBadge
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRouteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if(adapter != null) {
            adapter = null
        }

        // The observers of the destroyed view no longer deliver, so a pending request could leave
        // isLoading true and block every later fetchRoutes unless it is reset here.
        hasLoaded = false

        isLoading = false

        if(viewModel != null) {
            // Both listeners are removed under the "routeList" key before the model reference is
            // dropped.
            viewModel!!.removeListenersEventUsecase.removeRouteInfoListener("routeList")
            viewModel!!.removeListenersEventUsecase.removeReconnectListener("routeList")
        }

        if(viewModel != null) {
            viewModel = null
        }
    }

    override fun onResume() {
        super.onResume()

        if(hasLoaded) {
            fetchRoutes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vMFactory = viewModelFactory
        val model = ViewModelProvider(this, vMFactory).get(RouteViewModel::class)

        // A routeUpdated event reloads the list without showing the loading state, and is ignored
        // while a request is already running.
        observe(model, viewLifecycleOwner, model.routeUpdated) {
            if(!isLoading) {
                isLoading = true
                viewModel?.getRoutes(activeStatus)
            }
        }

        // For example, three routes set the badge to 3, show the list and bind a new adapter. An
        // empty list sets the badge to 0 and shows the empty-state views.
        observe(model, viewLifecycleOwner, model.routes) {
            hasLoaded = true

            binding.swipeRefreshLayout.isRefreshing = false

            binding.swipeRefreshLayout.isEnabled = true

            isLoading = false

            tabsBadgeUpdater?.updateTabsBadgeC(it.size)

            if (it.isEmpty()) {
                routes.clear()

                binding.routesParent.visibility = View.VISIBLE

                binding.noRoutesImageView.visibility = View.VISIBLE

                binding.noRoutesTextView.visibility = View.VISIBLE

                binding.noRoutesDescTextView.visibility = View.VISIBLE

                binding.progressBar.visibility = View.GONE

                binding.routesRcy.visibility = View.GONE

                binding.parentError.visibility = View.GONE
            }else{
                routes.clear()

                routes.addAll(it)

                binding.routesParent.visibility = View.VISIBLE

                binding.noRoutesImageView.visibility = View.GONE

                binding.noRoutesTextView.visibility = View.GONE

                binding.noRoutesDescTextView.visibility = View.GONE

                binding.progressBar.visibility = View.GONE

                binding.routesRcy.visibility = View.VISIBLE

                binding.parentError.visibility = View.GONE

                if(adapter != null) {
                    adapter = null
                }

                // The fragment is passed as the ISelectRoute, so row taps reach onRouteSelected.
                adapter = RoutesAdapter(routes, this, requireContext())

                binding.routesRcy.adapter = adapter

                adapter?.notifyDataSetChanged()
            }
        }

        // On failure the badge shows 0. A NetworkConnection failure shows the no-internet image
        // and title; any other failure shows the server-error ones and reveals the support button.
        observe(model, viewLifecycleOwner, model.failure) {
            isLoading = false

            binding.swipeRefreshLayout.isRefreshing = false

            binding.swipeRefreshLayout.isEnabled = true

            tabsBadgeUpdater?.updateTabsBadgeC(0)

            binding.parentError.visibility = View.VISIBLE

            binding.routesParent.visibility = View.GONE

            if (it.type is Failure.NetworkConnection) {
                binding.routeErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding.routeErrorView.errorTitleTextView.text = AndroidUtilities.getString(
                    requireContext(),
                    R.string.noInternet
                )
            }else{
                binding.routeErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding.routeErrorView.errorTitleTextView.text = AndroidUtilities.getString(
                    requireContext(),
                    R.string.serverError
                )

                binding.routeErrorView.supportFailureButton.visibility = View.VISIBLE
            }

            binding.routeErrorView.descriptionTextView.text = it.message
        }

        // Assigned after the observers are registered and before fetchRoutes, so that call reaches
        // the model.
        viewModel = model

        model.addRouteListeners()

        fetchRoutes()

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor, R.color.textDark)

        // Pull-to-refresh handler
        binding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 11))

        // 0: retry, 1: open support
        binding.routeErrorView.tryAgainFailureButton.setOnClickListener(RouteClickListener(this, 0))

        binding.routeErrorView.supportFailureButton.setOnClickListener(RouteClickListener(this, 1))
    }

    /**
     * Returns at once while a request is running. Otherwise it marks loading, shows the spinner
     * and asks the model for routes of activeStatus.
     */
    fun fetchRoutes() {
        if(isLoading) {
            return
        }

        isLoading = true

        showLoading()

        viewModel?.getRoutes(activeStatus)
    }

    fun showLoading() {
        binding.routesParent.show()

        binding.noRoutesImageView.hide()

        binding.noRoutesTextView.hide()

        binding.noRoutesDescTextView.hide()

        binding.progressBar.show()

        binding.routesRcy.hide()

        binding.parentError.hide()
    }

    companion object {
        /**
         * Held in the companion object, so every RouteFragment instance reads the same value on
         * its next request.
         */
        internal var activeStatus = "Active"
    }

    override fun onRouteSelected(routeId: String) {
        // Passes the selected id under the "routeId" key to the route details destination.
        navigateTo(findNavController(), R.id.mainFragment, R.id.action_mainFragment_to_routeDetailsFragment, bundleOf(Pair("routeId", routeId)))
    }
}
