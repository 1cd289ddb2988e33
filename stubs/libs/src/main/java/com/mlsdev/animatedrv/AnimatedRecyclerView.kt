// Stand-in for AnimatedRecyclerView (com.mlsdev.animatedrv), which no registry serves; named in the
// README. A RecyclerView whose rows fade in when a new adapter is set.
package com.mlsdev.animatedrv

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

class AnimatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        // Always this fade-in; the library's animation attributes in XML are not read.
        layoutAnimation = LayoutAnimationController(AnimationUtils.loadAnimation(context, android.R.anim.fade_in), 0.1f)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        scheduleLayoutAnimation()
    }
}
