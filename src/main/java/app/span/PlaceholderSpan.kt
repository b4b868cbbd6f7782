/*
 * Replacement span that draws nothing and reports a width of 0. getSize marks it laid out, takes
 * the paint's font metrics and writes them into the line's metrics. getWidth and getHeight throw
 * IllegalStateException until getSize has run.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {
    private var width = 0
    private var height = 0
    /**
     * Set by each getSize call; reading it earlier throws because it is lateinit.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt
    private var laidOut = false

    fun getWidth(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    fun getHeight(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return height
    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        laidOut = true

        // 计算比例, 并填写到 fontMetrics.
        val ratio = paint.textSize
        fontMetrics = paint.fontMetricsInt

        // Normal metrics have a negative ascent and a positive descent, for example -20 and 5,
        // which passes; only a descent greater than the ascent is accepted.
        if (fontMetrics.descent <= fontMetrics.ascent) throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")

        width = ceil((0).toDouble()).toInt()
        height = ceil((0).toDouble()).toInt()

        // fix the fontMetrics.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent
            fontMetricsInt.descent = fontMetrics.descent
            fontMetricsInt.leading = fontMetrics.leading

            // Ascent is pulled up to at least the span's height above the baseline. With height 0,
            // a positive ascent becomes 0 and a negative one stays.
            if (fontMetricsInt.ascent > -height) fontMetricsInt.ascent = -height
            // top and bottom are widened so they always enclose the adjusted ascent and descent.
            fontMetricsInt.top = min(fontMetrics.top.toDouble(), fontMetricsInt.ascent.toDouble())
                .toInt()
            fontMetricsInt.bottom =
                max(fontMetrics.bottom.toDouble(), fontMetricsInt.descent.toDouble()).toInt()
        }

        return width
    }
}
