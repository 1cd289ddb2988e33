package app.delivery.driver.Repository.Stop

import android.graphics.Bitmap
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * A route stop's lookup and actions. Each call suspends and hands back a RepoResult with the stop
 * as it stands after the call. photoProof's proof "photo" sends a photo, any other a signature.
 */
interface StopRepo {
    suspend fun pickupFailed(orderId: String, stopId: String, driverId: String, failureReasonId: String, failureReasonText: String, popNote: String): RepoResult<StopDetailsModel>

    suspend fun scanToPickup(data: String, driverId: String, routeId: String): RepoResult<StopDetailsModel>

    suspend fun getStopDetails(stopId: String, driverId: String): RepoResult<StopDetailsModel>

    suspend fun notDeliveredStop(orderId: String, stopId: String, driverId: String, failureReasonId: String, failureReasonText: String, podNote: String): RepoResult<StopDetailsModel>

    suspend fun photoProof(driverId: String, orderId: String, stopId: String, bitmap: Bitmap, proof: String): RepoResult<StopDetailsModel>

    suspend fun barcodeScanProof(driverId: String, orderId: String, stopId: String, data: String): RepoResult<StopDetailsModel>

    suspend fun scanToLoad(data: String, driverId: String, routeId: String): RepoResult<StopDetailsModel>

    suspend fun deliveredStop(driverId: String, orderId: String, stopId: String, podNote: String): RepoResult<StopDetailsModel>

    suspend fun pickedUpStop(driverId: String, orderId: String, stopId: String, note: String): RepoResult<StopDetailsModel>

    suspend fun loadStop(driverId: String, stopId: String, orderId: String): RepoResult<StopDetailsModel>
}
