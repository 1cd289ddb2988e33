/*
 * Asks the implementer to show barcode data for the given barcode type string.
 */
package app.delivery.driver.Interfaces

interface IShowBarcodeData {
    fun showBarcodeData(barcodeType: String)
}
