package androidx.constraintlayout.motion.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the note editors' content field (kind 2: photo note, 3: video note): while
 * the text can scroll, the enclosing scroll view must not take the gesture; released on up.
 */
public final class ScrollableTextTouchListener implements View.OnTouchListener {

    public final int kind;

    public ScrollableTextTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            boolean scrollable = view.canScrollVertically(1) || view.canScrollVertically(-1);
            view.getParent().requestDisallowInterceptTouchEvent(scrollable
                    && event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
