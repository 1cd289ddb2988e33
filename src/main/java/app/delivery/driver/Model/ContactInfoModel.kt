/*
 * Holds support contact details mapped by Gson; phone reads supportPhone and onlineChatUrl reads
 * driverSupportChatUrl.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class ContactInfoModel(
    @SerializedName("supportPhone")
    val phone: String = "",
    @SerializedName("faqUrl")
    val faqUrl: String = "",
    @SerializedName("driverSupportChatUrl")
    val onlineChatUrl: String = ""
)
