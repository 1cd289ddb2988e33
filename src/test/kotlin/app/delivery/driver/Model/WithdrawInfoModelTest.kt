/*
 * Round-trips a list of WithdrawInfoModel through a Bundle that is written to a Parcel and read
 * back, as happens when a sheet receives these rows as its arguments. It then checks the rows come
 * back equal and in order.
 */
package app.delivery.driver.Model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawInfoModelTest {

    @Test
    fun infoRowsSurviveTheBundleTheirSheetIsOpenedWith() {
        val rows = arrayListOf(WithdrawInfoModel(7, "$5.00", "Bank fee"), WithdrawInfoModel(8, "Paid Monday", ""))
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelableArrayList("info", rows) }.writeToParcel(parcel, 0)
        // Rewinds the parcel to the start; without this, createFromParcel would begin reading past
        // the written data.
        parcel.setDataPosition(0)

        // The class loader is set before the list is read, so the Bundle can rebuild
        // WithdrawInfoModel objects when it unparcels them.
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = WithdrawInfoModel::class.java.classLoader }
        @Suppress("DEPRECATION")
        assertEquals(rows, back.getParcelableArrayList<WithdrawInfoModel>("info"))
        parcel.recycle()
    }
}
