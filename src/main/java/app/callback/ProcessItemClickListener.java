/*
 * Forwards every click to the supplied ItemClickHandler, with the ProcessItem as data. The switch
 * has only a default branch, so the stored type never changes the outcome.
 */
package app.callback;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.component.view.ProcessItem;

public final class ProcessItemClickListener extends DebouncedClickListener {
    public final int type;
    public final ProcessItem item;
    public final ItemClickHandler handler;

    public ProcessItemClickListener(ProcessItem item, ItemClickHandler handler, int type) {
        this.type = type;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            default -> handler.handleItemClick(view, item);
        }
    }
}
