/*
 * A three-field value that Android can pass between components as a Parcelable, written out and
 * rebuilt field by field in one fixed order.
 */
package app.delivery.driver.Model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawInfoModel(
    val icon: Int,
    val value: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(value)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WithdrawInfoModel> {
        /**
         * Reads icon, value and title in the same order writeToParcel wrote them. A null string
         * read back becomes empty, so the non-null fields still hold.
         */
        override fun createFromParcel(source: Parcel): WithdrawInfoModel =
            WithdrawInfoModel(source.readInt(), source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<WithdrawInfoModel?> = arrayOfNulls(size)
    }
}
