package app.delivery.driver.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WithdrawInfoModel(
    val icon: Int,
    val value: String,
    val title: String
) : Parcelable
