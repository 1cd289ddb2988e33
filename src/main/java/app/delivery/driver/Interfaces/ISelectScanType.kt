package app.delivery.driver.Interfaces

interface ISelectScanType {
    /**
     * The driver chose to scan stops to load them, or to pick them up; neither call carries an
     * argument.
     */
    fun onSelectScanTypeLoad()
    fun onSelectScanTypePickup()
}
