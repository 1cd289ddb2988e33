/*
 * Callback that reports a clicked wallet item by its string value.
 */
package app.delivery.driver.Interfaces

interface IWalletItemClicked {
    fun onWalletItemClicked(value: String)
}
