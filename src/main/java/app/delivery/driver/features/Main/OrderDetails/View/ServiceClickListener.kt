/*
 * Opens one of two child sheets for a service row of the order details fragment. Action 0 shows
 * the surcharge list for the service, built from the fragment's orderType and orderId. Any other
 * action shows the service photo dialog.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.View.SurchargeListBottomSheet
import app.delivery.driver.features.Main.OrderDetails.UploadServicePhoto.View.UploadServicePhotoDialog

class ServiceClickListener(val fragment: OndemandOrderDetailsFragment, val serviceId: String, val action: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                with(fragment){
                    // No new surcharge list is shown while one is already visible or while the
                    // add-surcharge sheet is visible, which keeps the two sheets from stacking.
                    if (surchargeListSheet == null || surchargeListSheet?.isVisible != true) {
                        if (addSurchargeSheet == null || addSurchargeSheet?.isVisible != true) {
                            val sheet = SurchargeListBottomSheet(serviceId, orderType, orderId, this)
                            surchargeListSheet = sheet
                            sheet.show(childFragmentManager, "")
                        }
                    }
                }
            }
            else -> {
                with(fragment){
                    if (uploadServicePhotoDialog == null || uploadServicePhotoDialog?.isVisible != true) {
                        val dialog = UploadServicePhotoDialog()
                        // On this path the serviceId value is passed to the dialog as its
                        // photoUrl.
                        dialog.photoUrl = serviceId
                        uploadServicePhotoDialog = dialog
                        dialog.show(childFragmentManager, "")

                    }
                }
            }
        }
    }
}
