package app.delivery.driver.Interfaces

import app.delivery.driver.Model.WithdrawInfoModel

interface IShowWithdrawRequestDescription {
    /** The details of one withdraw request, for the info sheet. */
    fun showWithdrawRequestDescription(messages: ArrayList<WithdrawInfoModel>)
}
