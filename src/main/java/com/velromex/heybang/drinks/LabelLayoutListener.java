package com.velromex.heybang.drinks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Places a prize's threshold label on the prize strip once the label has been measured: centred
 * on its item (centerX, plus the strip's side padding) and just above the threshold mark, which
 * sits markPixels up the item's progress column of columnHeight below paddingTop. Shows the label
 * and stops listening.
 */
final class LabelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final TextView label;
    private final int paddingSide;
    private final int centerX;
    private final int paddingTop;
    private final int columnHeight;
    private final int markPixels;
    private final int paddingBottom;
    private final int labelOffset;

    LabelLayoutListener(TextView label, int paddingSide, int centerX, int paddingTop, int columnHeight,
                        int markPixels, int paddingBottom, int labelOffset) {
        this.label = label;
        this.paddingSide = paddingSide;
        this.centerX = centerX;
        this.paddingTop = paddingTop;
        this.columnHeight = columnHeight;
        this.markPixels = markPixels;
        this.paddingBottom = paddingBottom;
        this.labelOffset = labelOffset;
    }

    @Override
    public void onGlobalLayout() {
        int width = label.getWidth();
        if (width <= 0) {
            return;
        }
        label.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = label.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = Math.max(paddingSide + centerX - width / 2, 0);
            int markY = paddingTop + columnHeight - Math.max(markPixels, 0);
            margins.topMargin = Math.max(markY - label.getHeight() - labelOffset, 0);
            margins.bottomMargin = paddingBottom;
            label.setLayoutParams(margins);
        }
        label.setVisibility(View.VISIBLE);
    }
}
