/*
 * Holds two service flags as Gson reads them; both are false when the server leaves them out.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class ServiceSettingModel(
    @SerializedName("isInstant") val isInstant: Boolean = false,
    @SerializedName("proof_required_at_entry") val proof_required_at_entry: Boolean = false
)
