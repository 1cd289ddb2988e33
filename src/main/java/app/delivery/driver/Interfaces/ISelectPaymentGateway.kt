/*
 * Callback carrying the string id of the payment gateway that was selected.
 */
package app.delivery.driver.Interfaces

interface ISelectPaymentGateway {
    fun onPaymentGatewaySelected(id: String)
}
