package app.delivery.driver.Interfaces

import app.delivery.driver.Model.ServiceSettingModel

interface IActionOrderAddress {
    /**
     * Both ArrayList<*> parameters expose elements only as Any?, so implementations must cast each
     * element before use.
     */
    fun performAddressAction(preference: ServiceSettingModel, id: String, status: Boolean, confirmationProofs: ArrayList<*>, city: String, state: String, zip:String, signatureUrl: String, confirmationResults: ArrayList<*>)
    fun updateCoordinates(orderAddress:Array<Double>, initialCurrentAddress:Array<Double>)
    // Passes a single 0.0 as the order address
    fun updateDefaultCoordinates(initialCurrentAddress:Array<Double>) {
        // The array holds one element, so implementations that read orderAddress[1] throw
        // ArrayIndexOutOfBoundsException on this path.
        updateCoordinates(arrayOf(0.0), initialCurrentAddress)
    }
    fun onAddressSaved(position: Int, title: String, message: String, isPhoneNull: Boolean)
    fun onAddressFailed(position: Int, title: String, message: String)
}
