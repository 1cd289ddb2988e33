/*
 * Declares the driver app's server API as a Retrofit interface, where each suspend method maps to
 * one HTTP call that Retrofit builds at runtime from the annotations. The leading-slash paths
 * resolve against the host of the Retrofit base URL. Every call returns HttpBaseResponseModel, so
 * callers tell results apart by the endpoint they called, not by the return type. Most writes send
 * a JsonObject body serialized by the converter on the Retrofit instance, while account changes
 * and proof uploads go as multipart forms of optional files plus a map of text parts. Only login,
 * verifyAuth and registerDriver declare headers, each carrying the same timestamp and captcha
 * pair. As suspend functions they must run inside a coroutine, and a non-2xx reply is thrown as an
 * exception rather than returned as a model.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Model.HttpBaseResponseModel

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Server endpoints with Netowrk functuion
 */
interface ApiService {

    /**
     * Sends the caller's JSON body with the x-request-ts and x-captcha-token headers, the same
     * pair that verifyAuth and registerDriver take, and Retrofit sends both header values exactly
     * as passed.
     */
    @POST("/api/v1/driver/auth/login")
    suspend fun login(
        @Header("x-request-ts") timeStamp: String,
        @Header("x-captcha-token") captchaToken: String,
        @Body body: JsonObject
    ): HttpBaseResponseModel

    /**
     * Verify driver status
     */
    @POST("/api/v1/driver/auth/verify")
    suspend fun verifyAuth(
        @Header("x-request-ts") timeStamp: String,
        @Header("x-captcha-token") captchaToken: String,
        @Body body: JsonObject
    ): HttpBaseResponseModel

    /**
     * Request the initial Android application settings
     */
    @POST("/api/v1/driver/application/android/initial-setting")
    suspend fun initializeAndroidSettings(): HttpBaseResponseModel

    /**
     * Upload Android application settings
     */
    @POST("/api/v1/driver/application/android/setting")
    suspend fun updateAndroidSettings(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Register driver
     */
    @Multipart
    @POST("/api/v1/driver/auth/register")
    suspend fun registerDriver(
        @Header("x-request-ts") timeStamp: String,
        @Header("x-captcha-token") captchaToken: String,
        @Part licenceValid: MultipartBody.Part?,
        @Part licencePlate: MultipartBody.Part?,
        @Part vehicleRegistration: MultipartBody.Part?,
        @Part profile: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    /**
     * Request driver access token
     */
    @POST("/api/v1/driver/auth/token")
    suspend fun refreshToken(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Verify company
     */
    @POST("/api/v1/driver/auth/company")
    suspend fun authenticateCompany(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Log out driver
     */
    @POST("/api/v1/driver/auth/logout")
    suspend fun logout(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Get driver account
     */
    @GET("/api/v1/driver/account/{driverId}")
    suspend fun getAccount(@Path("driverId") driverId: String): HttpBaseResponseModel

    /**
     * Retrofit substitutes driverId into the {driverId} segment and percent-encodes characters
     * such as '/', so the id stays a single segment; the location data goes in the JSON body.
     */
    @PATCH("/api/v1/driver/account/{driverId}/location")
    suspend fun updateLocation(
        @Path("driverId") driverId: String,
        @Body body: JsonObject
    ): HttpBaseResponseModel

    @Multipart
    @PATCH("/api/v1/driver/account/{driverId}")
    suspend fun updateAccount(
        @Path("driverId") driverId: String,
        @Part licenceValid: MultipartBody.Part?,
        @Part licencePlate: MultipartBody.Part?,
        @Part vehicleRegistration: MultipartBody.Part?,
        @Part profile: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    /**
     * Whatever the caller puts in the JSON body travels in the request body rather than the URL,
     * so it never shows up in the query string.
     */
    @POST("/api/v1/driver/account/{driverId}/change-password")
    suspend fun changePassword(
        @Path("driverId") driverId: String,
        @Body body: JsonObject
    ): HttpBaseResponseModel

    /**
     * Sends DELETE with no body, so which account is removed rests entirely on driverId.
     */
    @DELETE("/api/v1/driver/account/{driverId}")
    suspend fun deleteAccount(
        @Path("driverId") driverId: String
    ): HttpBaseResponseModel

    /**
     * Both values are appended as URL-encoded query parameters, e.g. driverId=42 and dateUnit=week
     * give ?driverId=42&dateUnit=week.
     */
    @GET("/api/v1/driver/statistics/income")
    suspend fun getIncomeStatistics(
        @Query("driverId") driverId: String,
        @Query("dateUnit") dateUnit: String
    ): HttpBaseResponseModel

    /**
     * getOrders, getOptimizedOrders and getOrdersByFilter all hit this same URL and differ only in
     * their query sets; this one adds isScheduled, sent as the text true or false.
     */
    @GET("/api/v1/driver/order/")
    suspend fun getOrders(
        @Query("driverId") driverId: String,
        @Query("filter") filter: String,
        @Query("isScheduled") isScheduled: Boolean
    ): HttpBaseResponseModel

    /**
     * Same endpoint as getOrders but sends optimize instead of isScheduled, e.g.
     * ?driverId=42&filter=active&optimize=true; none of these methods sends both flags together.
     */
    @GET("/api/v1/driver/order/")
    suspend fun getOptimizedOrders(
        @Query("driverId") driverId: String,
        @Query("filter") filter: String,
        @Query("optimize") optimize: Boolean
    ): HttpBaseResponseModel

    /**
     * Sends only driverId and filter, leaving out both flags that the other two order queries add.
     */
    @GET("/api/v1/driver/order/")
    suspend fun getOrdersByFilter(
        @Query("driverId") driverId: String,
        @Query("filter") filter: String
    ): HttpBaseResponseModel

    /**
     * Pickup, delivery and on-demand orders each have their own accept, reject, cancel and start
     * endpoints under a shared prefix, and all of them take a JSON body that the caller builds.
     */
    @POST("/api/v1/driver/order/pickup/accept")
    suspend fun acceptPickup(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/pickup/reject")
    suspend fun rejectPickup(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * GET and POST share this URL: this method fetches the reasons, while
     * submitPickupCancellationReason posts to the same path. The delivery and on-demand groups
     * repeat this pattern.
     */
    @GET("/api/v1/driver/order/pickup/cancellation-reason")
    suspend fun getPickupCancellationReasons(): HttpBaseResponseModel

    @POST("/api/v1/driver/order/pickup/cancellation-reason")
    suspend fun submitPickupCancellationReason(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/pickup/cancel")
    suspend fun cancelPickup(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/pickup/start")
    suspend fun startPickup(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/pickup/pick-up")
    suspend fun pickUpOrder(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/pickup/done")
    suspend fun completePickup(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Sends one optional file plus text parts, and a null proof is dropped so that only the map's
     * fields are sent. The other proof, surcharge and photo uploads below use the same parameter
     * shape.
     */
    @Multipart
    @POST("/api/v1/driver/order/pickup/proofs")
    suspend fun uploadPickupProofs(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/order/delivery/accept")
    suspend fun acceptDelivery(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/delivery/reject")
    suspend fun rejectDelivery(@Body body: JsonObject): HttpBaseResponseModel

    @GET("/api/v1/driver/order/delivery/cancellation-reason")
    suspend fun getDeliveryCancellationReasons(): HttpBaseResponseModel

    @POST("/api/v1/driver/order/delivery/cancellation-reason")
    suspend fun submitDeliveryCancellationReason(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/delivery/cancel")
    suspend fun cancelDelivery(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/delivery/start")
    suspend fun startDelivery(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/delivery/done")
    suspend fun completeDelivery(@Body body: JsonObject): HttpBaseResponseModel

    @Multipart
    @POST("/api/v1/driver/order/delivery/proofs")
    suspend fun uploadDeliveryProofs(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/accept")
    suspend fun acceptOndemand(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/reject")
    suspend fun rejectOndemand(@Body body: JsonObject): HttpBaseResponseModel

    @GET("/api/v1/driver/order/ondemand/cancellation-reason")
    suspend fun getOndemandCancellationReasons(): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/cancellation-reason")
    suspend fun submitOndemandCancellationReason(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/cancel")
    suspend fun cancelOndemand(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/start")
    suspend fun startOndemand(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/pick-up")
    suspend fun pickUpOndemand(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * On-demand orders upload proofs at two stages, to /proofs/pickup here and to /proofs/dropoff
     * later, whereas pickup and delivery orders each have a single proofs path.
     */
    @Multipart
    @POST("/api/v1/driver/order/ondemand/proofs/pickup")
    suspend fun uploadOndemandPickupProofs(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/arrive")
    suspend fun markOndemandArrived(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/done-dropoff")
    suspend fun completeOndemandDropoff(@Body body: JsonObject): HttpBaseResponseModel

    @Multipart
    @POST("/api/v1/driver/order/ondemand/proofs/dropoff")
    suspend fun uploadOndemandDropoffProofs(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/order/ondemand/done")
    suspend fun completeOndemand(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * The part's form name and file type come from how the caller built the MultipartBody.Part,
     * not from this declaration.
     */
    @Multipart
    @POST("/api/v1/driver/order/ondemand/surcharge")
    suspend fun uploadOndemandSurcharge(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @Multipart
    @POST("/api/v1/driver/order/ondemand/photo")
    suspend fun uploadOndemandPhoto(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/order/received")
    suspend fun markOrderReceived(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Query parameters appear in the URL in declaration order, e.g. ?driverId=42&orderId=7.
     */
    @GET("/api/v1/driver/order/receipt")
    suspend fun getReceipt(
        @Query("driverId") driverId: String,
        @Query("orderId") orderId: String
    ): HttpBaseResponseModel

    /**
     * Paged list in which page and perpage are sent as decimal text, e.g. page=2 and perpage=20
     * add &page=2&perpage=20. getTurnovers, getWithdrawals and getMessageBox page the same way.
     */
    @GET("/api/v1/driver/order/history/")
    suspend fun getOrderHistory(
        @Query("driverId") driverId: String,
        @Query("page") page: Int,
        @Query("perpage") perpage: Int
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/order/barcode")
    suspend fun scanBarcode(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Takes orderId before driverId, the reverse of getReceipt. Both are plain Strings, so type
     * checking cannot catch a swap; named arguments at call sites avoid it.
     */
    @GET("/api/v1/driver/order/info")
    suspend fun getOrderInfo(
        @Query("orderId") orderId: String,
        @Query("driverId") driverId: String
    ): HttpBaseResponseModel

    /**
     * driverId sits in the path here rather than in the query as in the order calls, and category
     * is appended after the trailing slash.
     */
    @GET("/api/v1/driver/{driverId}/route/")
    suspend fun getRoutes(
        @Path("driverId") driverId: String,
        @Query("category") category: String
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/route/start")
    suspend fun startRoute(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * Both ids are separate path segments, each percent-encoded on its own.
     */
    @GET("/api/v1/driver/{driverId}/route/{routeId}/stops")
    suspend fun getRouteStops(
        @Path("driverId") driverId: String,
        @Path("routeId") routeId: String
    ): HttpBaseResponseModel

    @GET("/api/v1/driver/{driverId}/stop/{stopId}")
    suspend fun getStop(
        @Path("driverId") driverId: String,
        @Path("stopId") stopId: String
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/scan-to-load")
    suspend fun scanToLoad(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/scan-to-pickup")
    suspend fun scanToPickup(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/delivered")
    suspend fun markStopDelivered(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/picked-up")
    suspend fun markStopPickedUp(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/pickup-failed")
    suspend fun reportPickupFailed(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/not-delivered")
    suspend fun markStopNotDelivered(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/stop/load")
    suspend fun loadStop(@Body body: JsonObject): HttpBaseResponseModel

    @Multipart
    @POST("/api/v1/driver/stop/proofs")
    suspend fun uploadStopProofs(
        @Part proof: MultipartBody.Part?,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/route/done")
    suspend fun completeRoute(@Body body: JsonObject): HttpBaseResponseModel

    @GET("/api/v1/driver/service/{serviceId}")
    suspend fun getService(@Path("serviceId") serviceId: String): HttpBaseResponseModel

    @GET("/api/v1/driver/chat/{orderId}/message")
    suspend fun getChatMessages(@Path("orderId") orderId: String): HttpBaseResponseModel

    @POST("/api/v1/driver/chat/seen-message")
    suspend fun markMessageSeen(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/chat/send-message")
    suspend fun sendChatMessage(@Body body: JsonObject): HttpBaseResponseModel

    @GET("/api/v1/driver/chat/quick-message")
    suspend fun getQuickMessages(): HttpBaseResponseModel

    /**
     * Online and offline are separate endpoints rather than one flag, each with its own JSON body.
     */
    @POST("/api/v1/driver/status/set-online")
    suspend fun setOnline(@Body body: JsonObject): HttpBaseResponseModel

    @POST("/api/v1/driver/status/set-offline")
    suspend fun setOffline(@Body body: JsonObject): HttpBaseResponseModel

    @GET("/api/v1/driver/turnovers")
    suspend fun getTurnovers(
        @Query("driverId") driverId: String,
        @Query("page") page: Int,
        @Query("perpage") perpage: Int
    ): HttpBaseResponseModel

    /**
     * GET and POST share the withdraw URL: the GET takes paging queries and the POST below sends a
     * JSON body.
     */
    @GET("/api/v1/driver/withdraw")
    suspend fun getWithdrawals(
        @Query("driverId") driverId: String,
        @Query("page") page: Int,
        @Query("perpage") perpage: Int
    ): HttpBaseResponseModel

    @POST("/api/v1/driver/withdraw")
    suspend fun requestWithdraw(@Body body: JsonObject): HttpBaseResponseModel

    @GET("/api/v1/driver/support/contact-info")
    suspend fun getSupportContactInfo(): HttpBaseResponseModel

    @GET("/api/v1/driver/application/about-us")
    suspend fun getAboutUs(): HttpBaseResponseModel

    /**
     * Mixes a path id with three queries, e.g. driverId=42, deviceType=android, page=1 and
     * perpage=10 give /api/v1/driver/account/42/message-box?deviceType=android&page=1&perpage=10.
     */
    @GET("/api/v1/driver/account/{driverId}/message-box")
    suspend fun getMessageBox(
        @Path("driverId") driverId: String,
        @Query("deviceType") deviceType: String,
        @Query("page") page: Int,
        @Query("perpage") perpage: Int
    ): HttpBaseResponseModel

    @GET("/api/v1/driver/support/message")
    suspend fun getSupportMessages(): HttpBaseResponseModel

    @POST("/api/v1/driver/support/message/reply")
    suspend fun replySupportMessage(@Body body: JsonObject): HttpBaseResponseModel

    /**
     * The type value is passed through as given, and it chooses which set of reasons is requested.
     */
    @GET("/api/v1/driver/failure-reason")
    suspend fun getFailureReasons(@Query("type") type: String): HttpBaseResponseModel

    @POST("/api/v1/driver/payment/request")
    suspend fun requestPayment(@Body body: JsonObject): HttpBaseResponseModel

    @POST
    suspend fun postToUrl(@Url url: String, @Body body: JsonObject): HttpBaseResponseModel
}
