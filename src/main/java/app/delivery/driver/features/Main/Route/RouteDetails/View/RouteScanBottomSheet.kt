/*
 * Bottom sheet where the user picks a bulk scan type, reporting the choice to the
 * RouteDetailsFragment given in the secondary constructor. onCreateView inflates and binds the
 * layout. onViewCreated wires two rows, load deliveries and pickup, each calling the matching
 * ISelectScanType method and then closing the sheet.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.driver.Interfaces.ISelectScanType
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetRouteScanBinding
import com.snapbox.driver.R

class RouteScanBottomSheet() : BaseBottomSheetDialog() {

    /**
     * Unset under the no-argument constructor, where a click would throw; the restore check
     * dismisses such instances.
     */
    private lateinit var scanTypeSelector: ISelectScanType

    constructor(routeDetailsFragment: RouteDetailsFragment) : this() {
        scanTypeSelector = routeDetailsFragment
    }

    private var binding: BottomsheetRouteScanBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_route_scan, container, false)
        binding = BottomsheetRouteScanBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again from saved state (the device turned), the sheet has no fragment to report to
        if (savedInstanceState != null) dismissAllowingStateLoss()

        binding!!.routeScanBulkLoadDeliveriesTextView.setOnClickListener {
            // The selector is called before dismiss(), while the sheet is still showing.
            scanTypeSelector.onSelectScanTypeLoad()
            dismiss()
        }

        binding!!.routeScanBulkPickupTextView.setOnClickListener {
            scanTypeSelector.onSelectScanTypePickup()
            dismiss()
        }

    }
}
