/*
 * Choices from gallery cells: crop a listed path, open the picker, or open the camera.
 */
package app.delivery.driver.core.Utils.Gallery

interface ISelectImage {
    fun onImageSelected(path: String)
    fun openGallery()
    fun openCamera()
}
