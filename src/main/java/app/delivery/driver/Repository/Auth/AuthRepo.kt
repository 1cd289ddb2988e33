package app.delivery.driver.Repository.Auth

import android.graphics.Bitmap

/**
 * Every call suspends and returns Any?. In registerDriver and updateDriverProfile all four image
 * Bitmaps are non-null, so a driver cannot be sent without them. updateDriverProfile also takes
 * driverId, bank account and id number, which registerDriver does not.
 */
interface AuthRepo {
    /**
     * sendOtp, verifyOtp and login all take the device id. verifyOtp and login also carry the FCM
     * token.
     */
    suspend fun sendOtp(phone: String, deviceId: String): Any?
    suspend fun login(email: String, password: String, deviceId: String, fcmToken: String): Any?
    suspend fun changePassword(current: String, new: String, confirm: String): Any?
    suspend fun resetPassword(phone: String, password: String): Any?

    suspend fun verifyOtp(phone: String, otp: String, deviceId: String, fcmToken: String): Any?
    suspend fun register(
        email: String,
        password: String,
        fullName: String,
        phone: String
    ): Any?
    suspend fun registerDriver(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        isAvailable: Boolean,
        address: String,
        city: String,
        country: String,
        vehicleNumber: String,
        vehicleModel: String,
        vehicleType: String,
        bankBranch: String,
        bankName: String,
        profileImageBitmap: Bitmap,
        vehicleImageBitmap: Bitmap,
        idImageBitmap: Bitmap,
        withdrawlImageBitmap: Bitmap,
    ): Any?

    suspend fun updateDriverProfile(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        address: String,
        city: String,
        country: String,
        vehicleNumber: String,
        isAvailable: Boolean,
        vehicleModel: String,
        vehicleType: String,
        bankName: String,
        bankBranch: String,
        bankAccountNumber: String,
        idNumber: String,
        gender: String,
        driverId: String,
        profileImageBitmap: Bitmap,
        vehicleImageBitmap: Bitmap,
        idImageBitmap: Bitmap,
        withdrawlImageBitmap: Bitmap,
    ): Any?
}
