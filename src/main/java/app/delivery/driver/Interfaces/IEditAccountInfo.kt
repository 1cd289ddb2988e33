/*
 * Account info editing callbacks: an edit that carries its title, a save, or a cancel.
 */
package app.delivery.driver.Interfaces

interface IEditAccountInfo {
    fun onAccountInfoEdited(title: String)
    fun onAccountInfoSaved()
    fun onAccountInfoCancelled()
}
