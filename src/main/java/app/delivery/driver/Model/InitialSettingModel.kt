package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** The brand settings fetched before sign in. */
data class InitialSettingModel(
    @SerializedName("primarySetting") val primarySetting: String? = null,
    @SerializedName("secondarySetting") val secondarySetting: String? = null,
    @SerializedName("locationSharing") val locationSharing: Boolean = false
)
