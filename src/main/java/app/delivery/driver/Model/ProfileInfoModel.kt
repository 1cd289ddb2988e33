package app.delivery.driver.Model

/**
 * What the profile header shows: token is the phone number, license the avatar URL, heading the
 * rate and statusCode the points.
 */
data class ProfileInfoModel(
    val name: String,
    val token: String,
    val license: String,
    val heading: Float,
    val rating: Float,
    val statusCode: Int?
)
