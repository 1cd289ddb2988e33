/*
 * Gson-mapped about-us payload that holds body text, a contact email and several link URLs. Every
 * field is declared as a non-null String, yet Gson can still leave one null when its key is
 * missing from the JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class AboutUsModel (
    @SerializedName("text") val text: String,
    @SerializedName("email") val email:String,
    @SerializedName("facebookUrl") val facebookUrl:String,
    @SerializedName("instagramUrl") val instagramUrl:String,
    @SerializedName("twitterUrl") val twitterUrl:String,
    @SerializedName("privacyPolicyUrl") val privacyPolicyUrl:String,
    @SerializedName("companyWebsiteUrl") val companyWebsiteUrl:String
)
