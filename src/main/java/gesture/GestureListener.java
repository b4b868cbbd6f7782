package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.library.glue.component.image.ZoomImageView;

/**
 * The tap detector of a ZoomImageView: a confirmed single tap goes to the listener that the
 * view's gallery set on it; every other gesture is left to the view's own pan and pinch handling.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomImageView view;
    public final int kind;

    public GestureListener(ZoomImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ActionClickListener4 listener = view.gestureListener;
        return listener != null && listener.onSingleTap(view);
    }
}
