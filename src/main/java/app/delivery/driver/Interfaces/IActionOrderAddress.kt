package app.delivery.driver.Interfaces

import app.delivery.driver.Model.ServiceSettingModel

interface IActionOrderAddress {
    /**
     * A drop-off's action (source names the caller: "adapter" or "fragment"). Both ArrayList<*>
     * parameters expose elements only as Any?, so implementations must cast each element before use.
     */
    fun performAddressAction(settings: ServiceSettingModel, source: String, scheduleEnabled: Boolean, addresses: ArrayList<*>, customerName: String, dropoffId: String, address:String, addressNote: String?, proofs: ArrayList<*>)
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
