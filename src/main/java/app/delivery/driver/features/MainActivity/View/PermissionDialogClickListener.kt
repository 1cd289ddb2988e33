/*
 * Click handler for a permission dialog held in a Ref.ObjectRef, so it dismisses whatever dialog
 * the holder contains at click time. Action 0 asks MainActivity to request location permission
 * again; any other value opens this app's system details settings in a new task. The holder's
 * dialog is dismissed but not cleared, and the activity is not finished.
 */
package app.delivery.driver.features.MainActivity.View

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import kotlin.jvm.internal.Ref

class PermissionDialogClickListener(
    val permissionDialog: Ref.ObjectRef<BinaryDialog?>,
    val activity: MainActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (permissionDialog?.element != null) permissionDialog?.element!!.dismiss()
                activity.requestLocationPermission()
            }
            else -> {
                if (permissionDialog?.element != null) permissionDialog?.element!!.dismiss()
                val settingsIntent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(settingsIntent)
            }
        }
    }

}
