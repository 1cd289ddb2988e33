/*
 * Holds the support contact info and the reportable problems; missing parts become empty defaults.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class SupportModel(
    @SerializedName("contactInfo") val contactInfo: ContactInfoModel = ContactInfoModel(),
    @SerializedName("messages") val messages: ArrayList<SupportMessageModel> = ArrayList()
)
