/*
 * Handles Dexter's camera permission callbacks for barcode scanning on behalf of an
 * AssignedOrdersFragment. When permission is granted, it launches a ZXing scan intent through the
 * fragment's scannerLauncher. When it is permanently denied, it shows a two-button dialog whose
 * buttons map to AssignedOrdersClickListener codes 4 and 5, and it stores that dialog in the
 * fragment's field. A denial that is not permanent does nothing.
 */
package app.delivery.driver.features.Main.Assigned.View

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import com.journeyapps.barcodescanner.ScanOptions
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.snapbox.driver.R

class CameraPermissionListener(private val fragment: AssignedOrdersFragment) : PermissionListener {
	override fun onPermissionDenied(response: PermissionDeniedResponse?) {
		// Only a permanent denial shows the dialog, since Android will no longer show its own
		// permission prompt.
		if (response?.isPermanentlyDenied == true) {
			if (fragment.dialog == null || fragment.dialog?.isShowing != true) {
				val builder = BinaryDialog.BinaryDialogBuilder(
					fragment.requireContext(), AndroidUtilities.getString(
						fragment.requireContext(), R.string.cameraPermissionTitle
					), AndroidUtilities.getString(
						fragment.requireContext(), R.string.cameraPermissionScanBarcodeDesc
					)
				)
				builder.negativeText = AndroidUtilities.getString(fragment.requireContext(), R.string.cancel)
				builder.positiveText = AndroidUtilities.getString(fragment.requireContext(), R.string.setting)
				builder.positiveListener = AssignedOrdersClickListener(fragment, 5)
				builder.negativeListener = AssignedOrdersClickListener(fragment, 4)
				fragment.dialog = builder.build()
				fragment.dialog?.show()
			}
		}
	}

	override fun onPermissionGranted(response: PermissionGrantedResponse?) {
		// If the launcher was nulled in onDestroy, the safe call skips the launch.
		fragment.scannerLauncher?.launch(ScanOptions().createScanIntent(fragment.requireContext()))
	}

	override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?,
	                                                token: PermissionToken?) {
		// The request continues without showing any rationale of its own.
		token?.continuePermissionRequest()
	}
}
