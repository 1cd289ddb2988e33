// Stand-in for SimpleCropView (com.isseiaoki.simplecropview), which no registry serves; named in the
// README. Shows the image with a square crop frame centred on it, rotates it by quarter turns and
// returns the framed square as a bitmap.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    enum class CropMode { SQUARE }

    enum class RotateDegrees(val degrees: Int) { ROTATE_90D(90) }

    private val density = resources.displayMetrics.density
    private var minFrameSize = 0f
    private var handleSize = 0f
    private var touchPadding = 0f
    private val overlay = Paint()
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val guide = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val handle = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /**
     * The mode is ignored and the frame is always square, where the library also offers free and
     * fixed-ratio frames.
     */
    fun setCropMode(mode: CropMode) = invalidate()
    fun setMinFrameSizeInDp(dp: Int) { minFrameSize = dp * density; invalidate() }
    fun setOverlayColor(color: Int) { overlay.color = color; invalidate() }
    fun setFrameColor(color: Int) { frame.color = color; invalidate() }
    fun setHandleColor(color: Int) { handle.color = color; invalidate() }
    fun setGuideColor(color: Int) { guide.color = color; invalidate() }
    fun setHandleSizeInDp(dp: Int) { handleSize = dp * density; invalidate() }
    /**
     * Stored but never read: this view handles no touch, so the frame can't be dragged or resized
     * as in the library.
     */
    fun setTouchPaddingInDp(dp: Int) { touchPadding = dp * density }
    fun setGuideStrokeWeightInDp(dp: Int) { guide.strokeWidth = dp * density; invalidate() }
    fun setFrameStrokeWeightInDp(dp: Int) { frame.strokeWidth = dp * density; invalidate() }

    private fun source(): Bitmap? {
        val d = drawable ?: return null
        if (d is BitmapDrawable) return d.bitmap
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
        val b = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        d.setBounds(0, 0, c.width, c.height)
        d.draw(c)
        return b
    }

    /** Turns the shown image; the frame stays centred on it. */
    fun rotateImage(degrees: RotateDegrees) {
        val b = source() ?: return
        val m = Matrix().apply { postRotate(degrees.degrees.toFloat()) }
        setImageBitmap(Bitmap.createBitmap(b, 0, 0, b.width, b.height, m, true))
    }

    /** The largest square centred on the image, in the image's own pixels. */
    val croppedBitmap: Bitmap?
        get() {
            // The frame drawn on screen plays no part, even when minFrameSize makes it larger than
            // the image; the library crops to what its frame covers.
            val b = source() ?: return null
            val side = minOf(b.width, b.height)
            return Bitmap.createBitmap(b, (b.width - side) / 2, (b.height - side) / 2, side, side)
        }

    /** Where the crop square lies on screen. */
    private fun frameRect(): RectF? {
        val d = drawable ?: return null
        val shown = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        imageMatrix.mapRect(shown)
        shown.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        val side = maxOf(minOf(shown.width(), shown.height()), minOf(minFrameSize, width.toFloat(), height.toFloat()))
        return RectF(shown.centerX() - side / 2, shown.centerY() - side / 2, shown.centerX() + side / 2, shown.centerY() + side / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val f = frameRect() ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, f.top, overlay)
        canvas.drawRect(0f, f.bottom, w, h, overlay)
        canvas.drawRect(0f, f.top, f.left, f.bottom, overlay)
        canvas.drawRect(f.right, f.top, w, f.bottom, overlay)
        for (i in 1..2) {
            val x = f.left + f.width() * i / 3
            val y = f.top + f.height() * i / 3
            canvas.drawLine(x, f.top, x, f.bottom, guide)
            canvas.drawLine(f.left, y, f.right, y, guide)
        }
        canvas.drawRect(f, frame)
        for (x in listOf(f.left, f.right)) for (y in listOf(f.top, f.bottom)) canvas.drawCircle(x, y, handleSize, handle)
    }
}
