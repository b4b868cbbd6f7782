package scroll;

import com.velromex.heybang.main.PromoteActivity;

/**
 * The older note editor's delayed scroll (1): once the image grid has its keyboard-time span
 * count, the grid is scrolled to the given position.
 */
public final class ScrollRunnable implements Runnable {
    public final PromoteActivity activity;
    public final int position;
    public final int kind;

    public ScrollRunnable(PromoteActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.binding != null && position >= 0 && position < activity.imageList.size()) {
            activity.binding.recyclerView.scrollToPosition(position);
        }
    }
}
