package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.DeferredActionRunnable;

/**
 * Layout listener of a chat screen (kind 4): when the soft keyboard opens, the bottom panel is
 * hidden on the next pass through DeferredActionRunnable kind 3, which reads the screen from target.
 */
public final class ChatKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public ChatKeyboardListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        View root = ((ChatActivity) target).getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // A visible frame more than 250 px shorter than the root counts as an open keyboard.
        if (root.getHeight() - rect.height() > 250) {
            MyApplication.instance.postDelayed(new DeferredActionRunnable(this, 3), 0);
        }
    }
}
