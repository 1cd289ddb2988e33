/*
 * A bottom-sheet base holding the injected factory and calendar, plus access to the app's
 * dependency graph.
 */
package app.delivery.driver.core.parents

import android.view.View

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the bottom sheets; the sheet's component sets viewModelFactory and qCalendar. */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * lateinit: reading it before the sheet's component injects it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Has the same lateinit rule as viewModelFactory.
     */
    lateinit var qCalendar: QCalendar

    /** The behaviour of the sheet's container, for sheets that set their own peek height. */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * requireActivity throws if the sheet is not attached, and the non-null assertion throws if
     * appComponent is still null, so call this from onAttach or later.
     */
    fun appComponent(): ApplicationComponent =
        (requireActivity().application as AndroidApplication).appComponent!!
}
