package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.DeferredActionRunnable;

/**
 * Layout listener of a chat screen (kind 4): when the soft keyboard opens, the bottom panel is
 * hidden on the next pass through DeferredActionRunnable kind 3, which reads the screen from b.
 */
public final class q_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int a;
    public final Object b;

    public q_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public void onGlobalLayout() {
        View root = ((ChatActivity) b).getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // A visible frame more than 250 px shorter than the root counts as an open keyboard.
        if (root.getHeight() - rect.height() > 250) {
            MyApplication.instance.postDelayed(new DeferredActionRunnable(this, 3), 0);
        }
    }
}
