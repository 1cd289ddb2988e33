/*
 * Declares the suspending driver calls, grouped by concern. The wallet group covers payment
 * requests, withdrawals and transactions. Presence covers online, offline and location updates.
 * The rest cover account info and deletion, messages, income statistics and the one-setting
 * updates. Paged lists take page and pageSize and return an ArrayList of row models.
 */
package app.delivery.driver.Repository.Driver

import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.Model.MessagesModel
import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Model.StatisticsModel
import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.Model.WithdrawHistoryModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * The driver's account, status, location and wallet. Every call suspends and hands back a
 * RepoResult. setReceiveNotification, setReceiveEmail, updateLanguage, updateEmail and
 * updateBankAccount each change one account setting and return the settings as the server then
 * holds them.
 */
interface DriverRepo {

    /**
     * packageName and deviceType are sent with the amount and gateway. The amount is a String, and
     * the result is a plain String.
     */
    suspend fun paymentRequest(
        driverId: String, amount: String, gateway: String, packageName: String, deviceType: String
    ): RepoResult<String>

    suspend fun getWithdrawList(driverId: String, page: Int, pageSize: Int): RepoResult<ArrayList<WithdrawHistoryModel>>

    /**
     * requestedAmount is a String, like paymentRequest's amount, and driverNote goes with it.
     */
    suspend fun withdraw(driverId: String, requestedAmount: String, driverNote: String): RepoResult<String>

    /**
     * Takes the same arguments as setDriverOffline: a driver id and Double coordinates. Both
     * return a String.
     */
    suspend fun setDriverOnline(driverId: String, latitude: Double, longitude: Double): RepoResult<String>

    suspend fun setDriverOffline(driverId: String, latitude: Double, longitude: Double): RepoResult<String>

    /**
     * distanceMoved is a Float, sent beside the Double coordinates.
     */
    suspend fun updateLocation(
        driverId: String,
        distanceMoved: Float,
        latitude: Double,
        longitude: Double
    ): RepoResult<String>

    suspend fun getAccountInfo(driverId: String): RepoResult<DriverFullInfoModel>

    suspend fun deleteAccount(driverId: String): RepoResult<String>

    suspend fun getTransactionList(driverId: String, page: Int, pageSize: Int): RepoResult<ArrayList<TransactionListModel>>

    /**
     * Unlike the other paged lists, this one takes no driverId. It takes data and type strings
     * plus the same page and pageSize.
     */
    suspend fun getMessages(data: String, type: String, page: Int, pageSize: Int): RepoResult<ArrayList<MessagesModel>>

    /**
     * from and to are Strings, and the result is one StatisticsModel rather than a list.
     */
    suspend fun getIncome(from: String, to: String): RepoResult<StatisticsModel>

    suspend fun setReceiveNotification(driverId: String, receiveNotification: Boolean): RepoResult<SettingDriverInfoModel>

    suspend fun setReceiveEmail(driverId: String, receiveEmail: Boolean): RepoResult<SettingDriverInfoModel>

    suspend fun updateLanguage(driverId: String, language: String): RepoResult<SettingDriverInfoModel>

    suspend fun updateEmail(driverId: String, email: String): RepoResult<SettingDriverInfoModel>

    /**
     * Sends all three bank fields in one call, the same three fields DriverLocalRepo caches.
     */
    suspend fun updateBankAccount(
        driverId: String,
        bankName: String,
        bankIdentifierCode: String,
        internationalBankAccountNumber: String
    ): RepoResult<SettingDriverInfoModel>
}
