package app.delivery.driver.features.Main.OrderDetails.View

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.Widget.SimpleEditText
import app.delivery.driver.core.extension.setBackgroundRes

object OrderDetailsUtils {
    @JvmStatic
    fun applyViewPadding(
        view: SimpleEditText, moduleImpl: String?, the56: Int,
        recyclerView2: SimpleEditText
    ) {
        recyclerView2.setBackgroundRes(the56)
    }

    @JvmStatic
    fun inflateLayout(
        parent: ViewGroup,
        context: String?,
        layoutResId: Int,
        attachToParent: ViewGroup?,
        isListItem: Boolean
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutResId, attachToParent, isListItem)
    }
}
