/*
 * Shows a progress bar with an optional text row and an indicator strip. The indicator is moved
 * along the bar by setting its left padding. Styled attribute 0 decides whether the text container
 * is shown; it is hidden by default. updateIndicatorPosition turns a percentage into a pixel
 * offset, with a separate segmented calculation for the values 20, 40, 60 and 80.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CustomProgressBar extends FrameLayout {

    public final LinearLayout indicatorContainer;
    /**
     * False whenever the layout has no container, even if the attribute asked for text.
     */
    public final boolean showText;
    public final TextView progressTextView;
    public final ProgressBar progressBar;

    public int getLayoutId() {
        return R.layout.custom_progress_bar1;
    }

    /**
     * Formats the number into a string resource and shows it; nothing happens when the layout has
     * no text view.
     */
    public void setProgressText(int progress) {
        if (progressTextView != null) {
            String text = getResources().getString(R.string.custom_progress_bar1_text_default, progress);
            progressTextView.setText(text);
        }
    }

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        LinearLayout containerView = view.findViewById(R.id.container);
        indicatorContainer = view.findViewById(R.id.indicatorContainer);
        progressTextView = view.findViewById(R.id.progressTextView);
        progressBar = view.findViewById(R.id.progressBar);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customProgressBar1Styleable);
        boolean progressTextVisible = a.getBoolean(0, false);
        // Without a container the text cannot be shown, so the flag is forced off.
        if (containerView == null) {
            progressTextVisible = false;
        } else if (progressTextVisible) {
            containerView.setVisibility(View.VISIBLE);
        } else {
            containerView.setVisibility(View.GONE);
        }
        showText = progressTextVisible;
        a.recycle();
    }

    /**
     * previousX is read as a percentage of the bar width. When previousY is 20, 40, 60 or 80, the
     * bar is instead treated as five equal segments separated by four gaps, each the width of the
     * remedy dimension. For example, with width 500 and a gap of 10: widthPer1 = 2, widthPer2 =
     * 18.4, and previousY 40 gives (2 + 36.8) * 5 = 194, then 193.
     */
    public final void updateIndicatorPosition(int previousX, int previousY) {
        if (indicatorContainer != null) {
            // 初始状态需要重置指示位置
            if (previousX == 0) {
                indicatorContainer.setPadding(0, 0, 0, 0);
                return;
            }

            if (progressBar != null) {
                int width = progressBar.getWidth();
                int containerWidth = indicatorContainer.getWidth();
                // Before layout both widths are 0, so the indicator keeps its padding until the
                // views have been measured.
                if (width > 0 && containerWidth > 0) {
                    int movableWidth;
                    if (previousY > 0 && previousY < 100 && previousY % 20 == 0) {
                        Resources resources = getResources();
                        int widthRem1 = resources.getDimensionPixelSize(R.dimen.custom_progress_bar1_remedy);
                        float widthPer1 = widthRem1 * 100f / width;
                        float widthPer2 = (100 - widthPer1 * 4) / 5;
                        if (previousY == 80) {
                            movableWidth = (int) ((3 * widthPer1 + 4 * widthPer2) * width / 100);
                        } else if (previousY == 60) {
                            movableWidth = (int) ((2 * widthPer1 + 3 * widthPer2) * width / 100);
                        } else if (previousY == 40) {
                            movableWidth = (int) ((widthPer1 + 2 * widthPer2) * width / 100);
                        } else {
                            movableWidth = (int) (widthPer2 * width / 100);
                        }
                        movableWidth--;
                    } else {
                        movableWidth = (previousX * width) / 100;
                    }

                    // The offset is shifted left by half the indicator width minus the step
                    // dimension, then clamped to 0 through the bar width. With a container width
                    // of 60 and a step of 10, 193 becomes 173.
                    Resources resources = getResources();
                    int stepView = resources.getDimensionPixelSize(R.dimen.custom_progress_bar1_step_view);
                    movableWidth = movableWidth - (containerWidth / 2 - stepView);
                    movableWidth = Math.min(movableWidth, width);
                    movableWidth = Math.max(movableWidth, 0);
                    indicatorContainer.setPadding(movableWidth, 0, 0, 0);
                }
            }
        }
    }
}
