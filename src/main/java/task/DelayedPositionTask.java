package task;

import com.velromex.heybang.main.PartakeVideoActivity;

/**
 * Posted after the video editor widens its image grid (kind 3): brings the item at position into
 * view once the grid has laid out again.
 */
public final class DelayedPositionTask implements Runnable {

    public final PartakeVideoActivity activity;
    public final int position;
    public final int kind;

    public DelayedPositionTask(PartakeVideoActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.binding != null) {
            activity.binding.recyclerView.scrollToPosition(position);
        }
    }
}
