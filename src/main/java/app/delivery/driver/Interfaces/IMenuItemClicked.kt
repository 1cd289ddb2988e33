/*
 * Passes the chosen menu entry as a plain string, so handlers match on those exact names.
 */
package app.delivery.driver.Interfaces

interface IMenuItemClicked {
    /** action names the menu entry ("Wallet", "Setting", "SignOut", …). */
    fun handleMenuItem(action: String)
}
