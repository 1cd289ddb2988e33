/*
 * Click handler for MainActivity's dialogs, where the integer passed at construction picks the
 * behaviour. Each branch dismisses the dialog it belongs to, usually sets the matching
 * MainActivity field to null so the activity no longer holds it, and may then open a settings or
 * store screen and finish the activity. Codes 0 to 6 are handled explicitly; any other value falls
 * to the Google Play services branch.
 */
package app.delivery.driver.features.MainActivity.View

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

class DialogClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Play services dialog declined: close it and end the activity.
            0 -> {
                if (activity.playServicesDialog != null) {
                    activity.playServicesDialog?.dismiss()
                    activity.playServicesDialog = null
                }

                activity.finish()
            }
            1 -> {
                // Opens a vendor permission editor screen for this package; the dialog is
                // dismissed only after startActivity returns.
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", activity.packageName)
                activity.startActivity(intent)
                if (activity.miuiPermissionDialog != null) {
                    activity.miuiPermissionDialog?.dismiss()
                    activity.miuiPermissionDialog = null
                }
            }
            2 -> {
                // Only dismisses; infoDialog keeps its reference, unlike the other branches.
                if (activity.infoDialog != null) {
                    activity.infoDialog?.dismiss()
                }
            }
            // Codes 3 and 5 differ only in which dialog field they clear; both open this app's
            // system details page and then finish.
            3 -> {
                if (activity.appSettingsDialog != null) {
                    activity.appSettingsDialog?.dismiss()
                    activity.appSettingsDialog = null
                }
                val settingsIntent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(settingsIntent)
                activity.finish()
            }
            4 -> {
                // Same dialog as code 3, but only closes it and the activity without opening
                // settings.
                if (activity.appSettingsDialog != null) {
                    activity.appSettingsDialog?.dismiss()
                    activity.appSettingsDialog = null
                }
                activity.finish()
            }
            5 -> {
                if (activity.permissionSettingsDialog != null) {
                    activity.permissionSettingsDialog?.dismiss()
                    activity.permissionSettingsDialog = null
                }
                val settingsIntent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(settingsIntent)
                activity.finish()
            }
            // Dismiss-only counterpart of code 5.
            6 -> if (activity.permissionSettingsDialog != null) {
                activity.permissionSettingsDialog?.dismiss()
                activity.permissionSettingsDialog = null
            }
            else -> {
                if (activity.playServicesDialog != null) {
                    activity.playServicesDialog?.dismiss()
                    activity.playServicesDialog = null
                }
                // If startActivity still finds no handler, the exception is caught, nothing is
                // shown and MainActivity is not finished.
                try {
                    // Prefer the Play Store app, fall back to the web page
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=com.google.android.gms")
                    intent.setPackage("com.android.vending")
                    // If no activity in the store package resolves the market URI, the intent's
                    // data is switched to the https page.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                    } else {
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                    }
                    activity.startActivity(intent)
                    activity.finish()
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

}
