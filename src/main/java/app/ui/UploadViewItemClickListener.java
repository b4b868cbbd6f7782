/*
 * Debounced click listener that hands clicks on an UploadViewItem to the item's own listener, with
 * the clicked view and the item.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.UploadViewItem;

/**
 * 上传图片
 */
public final class UploadViewItemClickListener extends DebouncedClickListener {

    public final int type;
    public final UploadViewItem item;

    public UploadViewItemClickListener(UploadViewItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Both branches make the same call, so every type value behaves alike.
        switch (type) {
            case 0: {
                UploadViewItem host = item;
                // A null listener means the click is dropped.
                if (host.listener != null) {
                    host.listener.onItemClick(v, host);
                }
            }
            break;
            default: {
                UploadViewItem host = item;
                if (host.listener != null) {
                    host.listener.onItemClick(v, host);
                }
            }
        }
    }
}
