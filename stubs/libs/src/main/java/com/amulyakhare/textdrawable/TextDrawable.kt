// Stand-in for TextDrawable (com.amulyakhare.textdrawable), which no registry serves; named in the
// README. A filled circle with a short text (an initial) centred on it.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class TextDrawable private constructor(
    private val text: String,
    color: Int,
    textColor: Int,
    font: Typeface
) : Drawable() {
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        typeface = font
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        val radius = minOf(r.width(), r.height()) / 2f
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, circle)
        textPaint.textSize = radius
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circle.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    interface IConfigBuilder {
        fun useFont(font: Typeface): IConfigBuilder
        fun textColor(color: Int): IConfigBuilder
        fun endConfig(): IShapeBuilder
    }

    interface IShapeBuilder {
        fun beginConfig(): IConfigBuilder
        fun buildRound(text: String, color: Int): TextDrawable
    }

    private class Builder : IShapeBuilder, IConfigBuilder {
        /**
         * Unless useFont is called, text is drawn in Typeface.DEFAULT here, whereas the library's
         * builder defaults to a light sans-serif face.
         */
        private var font: Typeface = Typeface.DEFAULT
        private var textColor = android.graphics.Color.WHITE

        override fun beginConfig() = this
        override fun useFont(font: Typeface) = apply { this.font = font }
        override fun textColor(color: Int) = apply { textColor = color }
        override fun endConfig() = this
        override fun buildRound(text: String, color: Int) = TextDrawable(text, color, textColor, font)
    }

    companion object {
        @JvmStatic
        fun builder(): IShapeBuilder = Builder()
    }
}
