package common;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.velromex.heybang.framework.component2.CustomRefreshLayout;

/**
 * Passes how far a CustomRefreshLayout's header is pulled down on to the layout's scroll listener.
 */
public final class CommentPanelListener extends SimpleMultiListener {
    public final CustomRefreshLayout layout;

    public CommentPanelListener(CustomRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onScrolled(offset);
        }
    }
}
