package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.Model.HttpBaseResponseModel
import app.delivery.driver.Model.MessagesModel
import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Model.StatisticsModel
import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.Model.WithdrawHistoryModel
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.di.NetworkModule.ApiService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit

/**
 * DriverRepo over Retrofit. Each call runs inside retrofitInstance.safeApiCall, and most then
 * decode the response's data field with Gson into the model the interface returns.
 */
class  RetrofitDriverRepo(private val context: Context,
                                   private val retrofitInstance: Retrofit,
                                   private val apiService: ApiService) : DriverRepo {

    override suspend fun deleteAccount(accountId: String): HttpBaseResponseModel {
       return retrofitInstance.safeApiCall {
            apiService.deleteAccount(accountId)
        }
    }

    override suspend fun getAccountInfo(accountId: String): DriverFullInfoModel {
        retrofitInstance.safeApiCall {
            apiService.getAccount(accountId)
        }.let {result->
            val data = result.data
            val json = Gson()
            // Gson throws JsonSyntaxException when data does not match the model's JSON shape.
            // Nothing here catches it, so it reaches the caller.
            val dto = json.fromJson<DriverFullInfoModel>(data, object : TypeToken<DriverFullInfoModel>() {}.type)
            return dto
        }
    }

    override suspend fun editAccountInfo(
        accountId: String,
        firstPart: MultipartBody.Part,
        secondPart: MultipartBody.Part,
        thirdPart: MultipartBody.Part,
        fourthPart: MultipartBody.Part,
        fileds: HashMap<String, RequestBody>
    ): SettingDriverInfoModel {
        retrofitInstance.safeApiCall {
            apiService.updateAccount(accountId,firstPart,secondPart,thirdPart,fourthPart,fileds)
        }.let {result->
            val data = result.data
            val json = Gson()
            // The model type here is SettingDriverInfoModel, not the DriverFullInfoModel that
            // getAccountInfo returns.
            val dto = json.fromJson<SettingDriverInfoModel>(data, object : TypeToken<SettingDriverInfoModel>() {}.type)
            return dto
        }
    }

    override suspend fun paymentRequest(
        driverId: String,
        carTypeId: String,
        color: String,
        model: String,
        plateNumber: String
    ): HttpBaseResponseModel {
        // The base response is returned as it is, without decoding its data field.
        retrofitInstance.safeApiCall {
            apiService.registerVehicle(driverId,carTypeId,color, model, plateNumber)
        }.let {result->
            return result
        }
    }

    override suspend fun getWithdrawList(
        driverId: String,
        page: Int,
        pageSize: Int
    ): ArrayList<WithdrawHistoryModel> {
        // page and pageSize are sent to the server unchanged, with no range check here.
        retrofitInstance.safeApiCall {
            apiService.getWithdrawals(driverId,page,pageSize)
        }.let {result->
            val data = result.data
            val json = Gson()
            // The TypeToken keeps the element type that erasure would drop. With a plain ArrayList
            // class, Gson would fill the list with generic maps instead of WithdrawHistoryModel,
            // and the cast would fail only when an element is read.
            val dto = json.fromJson<ArrayList<WithdrawHistoryModel>>(data, object : TypeToken<ArrayList<WithdrawHistoryModel>>() {}.type)
            return dto
        }
    }

    override suspend fun getTransactionList(
        driverId: String,
        page: Int,
        pageSize: Int
    ): ArrayList<TransactionListModel> {
        retrofitInstance.safeApiCall {
            apiService.getTurnovers(driverId,page,pageSize)
        }.let {result->
            val data = result.data
            val json = Gson()
            val dto = json.fromJson<ArrayList<TransactionListModel>>(data, object : TypeToken<ArrayList<TransactionListModel>>() {}.type)
            return dto
        }
    }

    override suspend fun getMessages(
        userKey: String,
        boxType:String,
        page: Int,
        pageSize: Int
    ): ArrayList<MessagesModel> {
        retrofitInstance.safeApiCall {
            apiService.getMessageBox(userKey ,boxType, page, pageSize)
        }.let {result->
            val data = result.data
            val json = Gson()
            val dto = json.fromJson<ArrayList<MessagesModel>>(data, object : TypeToken<ArrayList<MessagesModel>>() {}.type)
            return dto
        }
    }

    override suspend fun getIncome(
        fromDate: String,
        toDate: String
    ): StatisticsModel {
        retrofitInstance.safeApiCall {
            apiService.getIncomeStatistics(fromDate,toDate)
        }.let {result->
            val data = result.data
            val json = Gson()
            val dto = json.fromJson<StatisticsModel>(data, object : TypeToken<StatisticsModel>() {}.type)
            return dto
        }
    }
}
