package task;

import com.velromex.heybang.main.PartakeCreationActivity;

/**
 * Posted after the photo editor switches to its expanded image list (kind 2): brings the image
 * at position into view once the new adapter has laid out.
 */
public final class PositionRunnable implements Runnable {

    public final PartakeCreationActivity activity;
    public final int position;
    public final int kind;

    public PositionRunnable(PartakeCreationActivity activity, int position, int kind) {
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
