package listeners;

import android.view.View;

/**
 * Takes a long press and does nothing with it, so the view shows no tooltip and starts no drag
 * (kind tells the views it is set on apart: 1 the tabs of GlueTabLayout).
 */
public final class LongClickConsumer implements View.OnLongClickListener {
    public final int kind;

    public LongClickConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
