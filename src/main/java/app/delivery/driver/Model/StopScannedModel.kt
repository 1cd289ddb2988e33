/*
 * Holds a scanned code and zone name, with nullable reference id and position.
 */
package app.delivery.driver.Model

data class StopScannedModel(
    val code: String,
    val zoneName: String,
    val referenceId: String?,
    val position: Int?
)
