/*
 * Leading-margin span that reserves no indentation. On a layout's last line, when that line is
 * ellipsized, it shifts the canvas sideways before the line is drawn.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.media3.PlayerUtils

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Earlier lines return at once, leaving the canvas untouched.
        val lastLine = line == layout.lineCount - 1
        if (!lastLine) return
        if (layout.getEllipsisCount(line) > 0) {
            val ellipsisStart = PlayerUtils.getEllipsisOffsetStart(
                layout, line, paint
            )
            val ellipsisEnd = PlayerUtils.getEllipsisOffsetEnd(
                layout, line, paint
            )
            val width: Float = ellipsisEnd + ellipsisStart
            // Shift the canvas by the ellipsis offsets of the last, ellipsized line.
            if (width != 0f) canvas!!.translate(width, 0f)
        }
    }

    /**
     * A margin of 0 leaves layout widths unchanged, so the span acts only through the canvas
     * shift.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }
}
