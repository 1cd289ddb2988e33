package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** The proofs given so far. */
data class ProofInfoModel(
    @SerializedName("proofs") val proofs: ArrayList<ProofModel> = ArrayList()
)
