package app.delivery.driver.Interfaces

interface IShowWithdrawRequestDescription {
    /**
     * The ArrayList<*> parameter lets implementations read elements only as Any?.
     */
    fun showWithdrawRequestDescription(messages: ArrayList<*>)
}
