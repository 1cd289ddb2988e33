/*
 * Bottom sheet of extra route actions that reports a complete-route tap to the
 * RouteDetailsFragment it was built with. The secondary constructor stores the visibility flag and
 * keeps the fragment as the listener. The no-argument constructor leaves the listener unset, so an
 * instance rebuilt that way is dismissed as soon as its view is created. onCreateView inflates and
 * binds the layout, then onViewCreated shows or hides the complete-route row and wires its click.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.delivery.driver.Interfaces.IRouteMoreAction
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetRouteMoreActionBinding
import com.snapbox.driver.R

class MoreRouteActionBottomSheet() : BaseBottomSheetDialog() {

    private var showCompleteRoute = false

    /**
     * Set only by the secondary constructor; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionListener: IRouteMoreAction

    constructor(showCompleteRoute: Boolean, routeDetailsFragment: RouteDetailsFragment) : this() {
        this.showCompleteRoute = showCompleteRoute
        actionListener = routeDetailsFragment
    }

    private var binding: BottomsheetRouteMoreActionBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_route_more_action, container, false)
        binding = BottomsheetRouteMoreActionBinding.bind(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again from saved state (the device turned), the sheet has no fragment to report to
        if (savedInstanceState != null) dismissAllowingStateLoss()
        if (showCompleteRoute) {
            binding!!.apply {
                completeRoutTextView.isVisible = true
                completeRoutImageView.isVisible = true
            }
        } else {
            binding!!.apply {
                completeRoutTextView.isVisible = false
                completeRoutImageView.isVisible = false
                completeRouteDivider.isVisible = false
            }
        }

        // Unlike the scan sheet, this click does not call dismiss().
        binding!!.completeRoutTextView.setOnClickListener {
            actionListener.onCompleteRouteClick()
        }

    }

}
