package task;

import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.velromex.heybang.main.PromoteActivity;

/**
 * The older note editor's delayed content refresh (22): scrolls the view holding its content to
 * the end, so the field being typed in stays above the keyboard.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final PromoteActivity activity;

    public RefreshRunnable(int kind, PromoteActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.binding == null) {
            return;
        }
        for (ViewParent parent = activity.binding.contentLayout.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView) {
                ((NestedScrollView) parent).fullScroll(View.FOCUS_DOWN);
                return;
            }
            if (parent instanceof ScrollView) {
                ((ScrollView) parent).fullScroll(View.FOCUS_DOWN);
                return;
            }
        }
    }
}
