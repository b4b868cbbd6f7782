/*
 * Custom view that draws a fixed column of index letters, one per equal slot down its height, each
 * centred horizontally. Touch handling takes every event without tracking a letter. When a finger
 * lifts, the view redraws and hides the overlay text view passed to setOverlay, if there is one.
 */
package com.library.glue.component.indicator;

import sidebar.BrowseRecordsViewModel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.library.glue.R;

public class SideLetterBar extends View {

    /**
     * 23 entries in display order, with I, O, U and V left out. The slot count and layout both
     * follow this length.
     */
    public static final String[] letters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H",
            "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    public final Paint paint = new Paint();

    public TextView overlay;

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context) {
        super(context);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        event.getY();
        getHeight();

        if (action == MotionEvent.ACTION_UP) {
            invalidate();
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
        }

        // Returning true for every action keeps the gesture here, so this view receives the rest
        // of each touch sequence.
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background色設定
        canvas.drawColor(Color.TRANSPARENT);

        // この View の高さ, 幅
        int height = getHeight();
        int width = getWidth();

        // 1文字分の高さ
        int singleHeight = height / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setTextSize(getResources().getDimension(R.dimen.glue_text_size_4));
            paint.setColor(getResources().getColor(R.color.glue_color_link));
            paint.setAntiAlias(true);

            // x は中央揃え
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // y は各文字の枠の下端
            float yPos = singleHeight * i + singleHeight;

            canvas.drawText(letters[i], xPos, yPos, paint);
            // The reset clears size, colour and anti-alias, which is why all three are set again
            // at the top of each iteration.
            paint.reset();
        }
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(BrowseRecordsViewModel listener) {
    }
}
