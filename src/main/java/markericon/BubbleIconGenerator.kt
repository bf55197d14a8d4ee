package markericon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws marker icons as a rounded bubble in [bubbleColorRes] with a [strokeColorRes] outline, holding a dot
 * drawable at its left and a short text such as the count of bikes.
 *
 * Sizes are in dp ([strokeWidth], [cornerRadius]) and sp ([textSize]). The body is at least as wide as it
 * is high (plus the pointer's width), and [anchorU]/[anchorV] place the dot and text inside it (0.5 = centred). With
 * [withPointer] the bubble ends in a pointer at its bottom centre, which is where the map anchors a
 * marker icon by default.
 */
class BubbleIconGenerator(
    private val context: Context,
    @ColorRes bubbleColorRes: Int,
    @ColorRes strokeColorRes: Int,
    strokeWidth: Float,
    @ColorRes textColorRes: Int,
    textSize: Float,
    cornerRadius: Float,
    private val anchorU: Float,
    private val anchorV: Float,
    private val withPointer: Boolean
) {

    private val metrics = context.resources.displayMetrics
    private val density = metrics.density
    private val cornerRadiusPx = cornerRadius * density
    private val paddingX = 6 * density
    private val paddingY = 3 * density
    private val gap = 3 * density
    private val pointerWidth = 8 * density
    private val pointerHeight = 6 * density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, bubbleColorRes)
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        color = ContextCompat.getColor(context, strokeColorRes)
        this.strokeWidth = strokeWidth * density
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, textColorRes)
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics)
    }

    /** Returns the bubble holding the drawable [dotDrawableRes] followed by [text]. */
    fun createIcon(@DrawableRes dotDrawableRes: Int, text: String): Bitmap {
        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val textWidth = textPaint.measureText(text)
        val dotSize = textHeight * 0.7f
        val contentWidth = dotSize + gap + textWidth
        val inset = strokePaint.strokeWidth / 2

        val bodyHeight = textHeight + 2 * paddingY + 2 * inset
        val bodyWidth = maxOf(contentWidth + 2 * paddingX + 2 * inset, bodyHeight + if (withPointer) pointerWidth else 0f)
        val width = Math.ceil(bodyWidth.toDouble()).toInt()
        val height = Math.ceil((bodyHeight + if (withPointer) pointerHeight else 0f).toDouble()).toInt()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val body = RectF(inset, inset, bodyWidth - inset, bodyHeight - inset)
        val path = bubblePath(body)
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)

        val left = body.left + paddingX + (body.width() - 2 * paddingX - contentWidth) * anchorU
        val top = body.top + paddingY + (body.height() - 2 * paddingY - textHeight) * anchorV

        val dot = ContextCompat.getDrawable(context, dotDrawableRes)
        if (dot != null) {
            val dotTop = top + (textHeight - dotSize) / 2
            dot.setBounds(left.toInt(), dotTop.toInt(), (left + dotSize).toInt(), (dotTop + dotSize).toInt())
            dot.draw(canvas)
        }
        canvas.drawText(text, left + dotSize + gap, top - fontMetrics.ascent, textPaint)
        return bitmap
    }

    // The rounded body, with the pointer joined into its bottom edge when withPointer is set.
    private fun bubblePath(body: RectF): Path {
        val r = minOf(cornerRadiusPx, body.height() / 2, body.width() / 2)
        val path = Path()
        path.moveTo(body.left + r, body.top)
        path.lineTo(body.right - r, body.top)
        path.arcTo(RectF(body.right - 2 * r, body.top, body.right, body.top + 2 * r), -90f, 90f)
        path.lineTo(body.right, body.bottom - r)
        path.arcTo(RectF(body.right - 2 * r, body.bottom - 2 * r, body.right, body.bottom), 0f, 90f)
        if (withPointer) {
            val centerX = body.centerX()
            path.lineTo(centerX + pointerWidth / 2, body.bottom)
            path.lineTo(centerX, body.bottom + pointerHeight)
            path.lineTo(centerX - pointerWidth / 2, body.bottom)
        }
        path.lineTo(body.left + r, body.bottom)
        path.arcTo(RectF(body.left, body.bottom - 2 * r, body.left + 2 * r, body.bottom), 90f, 90f)
        path.lineTo(body.left, body.top + r)
        path.arcTo(RectF(body.left, body.top, body.left + 2 * r, body.top + 2 * r), 180f, 90f)
        path.close()
        return path
    }
}
