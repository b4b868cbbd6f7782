package app.order.label;

import android.widget.TextView;

import com.velromex.heybang.framework.component2.CustomDragLayout;

/**
 * Posted by OrderLabels.showSyncedText once both text views hold the new text: on the next UI
 * frame, when the texts have been measured, the drag layout is laid out again around them.
 */
public final class SyncedTextRunnable implements Runnable {
    public final CustomDragLayout dragView;
    public final TextView collapsedView;
    public final TextView expandedView;
    public final String text;

    public SyncedTextRunnable(CustomDragLayout dragView, TextView collapsedView, TextView expandedView, String text) {
        this.dragView = dragView;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
        this.text = text;
    }

    @Override
    public void run() {
        dragView.requestLayout();
        dragView.invalidate();
    }
}
