/*
 * A single-line text view with marquee ellipsis whose scrolling depends on the focused and
 * selected flags rather than on real focus. isFocused reports true only while the view is visible
 * and focused is set, and window focus changes are swallowed. startMarquee sets the flags and
 * toggles selection to restart scrolling. While suppressSelected is set, isSelected reports false.
 */
package com.library.glue.component.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public boolean focused = false;
    public boolean suppressSelected = false;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine();
        // focused is still false here, so the view starts unselected.
        setSelected(focused);
    }

    /**
     * Set while startMarquee toggles the selection: on a JVM test host TextView's own (private)
     * startMarquee, which setSelected calls, dispatches to this one.
     */
    private boolean restarting;

    public final void startMarquee() {
        if (restarting) {
            return;
        }
        // When the view is not visible, nothing changes and no restart happens.
        if (getVisibility() == VISIBLE) {
            this.focused = true;
            this.suppressSelected = false;
            // toggle the selection so the marquee restarts
            restarting = true;
            setSelected(false);
            setSelected(true);
            restarting = false;
        }
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        // Does not call super, so TextView never learns of window focus loss or gain.
        return;
    }

    @Override
    public final boolean isFocused() {
        return getVisibility() == VISIBLE && focused;
    }

    @Override
    public final boolean isSelected() {
        if (!suppressSelected) {
            return super.isSelected();
        }
        return false;
    }
}
