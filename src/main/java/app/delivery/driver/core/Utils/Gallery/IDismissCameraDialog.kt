/*
 * Callback contract with one method for closing the camera dialog.
 */
package app.delivery.driver.core.Utils.Gallery

interface IDismissCameraDialog {
    fun dismissCameraDialog()
}
