/*
 * Adds extra space around RecyclerView items. A fixed inset set through setOffsets applies to
 * every item, and leadingSpacing and trailingSpacing are added only to the first and last rows
 * along the scroll axis. Each getItemOffsets call rereads orientation, the reverse flag and the
 * span count from the layout manager into fields. It then maps the adapter position to a visual
 * position before the row tests.
 */
package app.decor;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int leadingSpacing;
    public final int trailingSpacing;
    /**
     * Stays null until setOffsets runs; after that it holds boxed ints under four side keys.
     */
    public HashMap offsets;
    public boolean reverseLayout;
    public int orientation;
    public int spanCount;

    public SpacingItemDecoration() {
        this.spanCount = 1;
        this.orientation = 1;
        this.trailingSpacing = 0;
        this.leadingSpacing = 0;
        this.reverseLayout = false;
    }

    public SpacingItemDecoration(int leadingSpacing, int trailingSpacing) {
        this.spanCount = 1;
        this.orientation = 1;
        this.reverseLayout = false;
        this.leadingSpacing = leadingSpacing;
        this.trailingSpacing = trailingSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect may carry values from earlier use, so it is reset before any inset is added.
        outRect.set(0, 0, 0, 0);
        Object value;

        if (offsets != null) {
            value = offsets.get("top_decoration");
            if (value != null) {
                outRect.top = (Integer)value;
            }

            value = offsets.get("left_decoration");
            if (value != null) {
                outRect.left = (Integer)value;
            }

            value = offsets.get("right_decoration");
            if (value != null) {
                outRect.right = (Integer)value;
            }

            value = offsets.get("bottom_decoration");
            if (value != null) {
                outRect.bottom = (Integer)value;
            }
        }

        final int leading = leadingSpacing;
        final int trailing = trailingSpacing;
        if (leading > 0 || trailing > 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager == null) {
                Log.w(SpacingItemDecoration.class.getSimpleName(), "RecyclerView.LayoutManager is null.");
                // Without a layout manager only the fixed inset is applied.
                return;
            }

            // GridLayoutManager is tested before the final branch because it is a
            // LinearLayoutManager subclass whose span count matters. Any manager matching neither
            // test is cast to LinearLayoutManager and reports one span.
            if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                orientation = layoutManager.getOrientation();
                reverseLayout = layoutManager.getReverseLayout();
                spanCount = layoutManager.getSpanCount();
            } else if (manager instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) manager;
                orientation = layoutManager.getOrientation();
                reverseLayout = layoutManager.getReverseLayout();
                spanCount = layoutManager.getSpanCount();
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                orientation = layoutManager.getOrientation();
                reverseLayout = layoutManager.getReverseLayout();
                spanCount = 1;
            }

            int itemCount = manager.getItemCount();
            int itemCountM1 = itemCount - 1;
            // Holds the index of the last row. With 7 items and 3 spans, max(6, 0) / 3 gives 2; an
            // empty adapter gives 0.
            int lastRow = Math.max(itemCountM1, 0) / spanCount;
            int viewPosition = parent.getChildAdapterPosition(view);
            // In reverse layout the row is mirrored, keeping the column, so leading still means
            // the visually first row.
            if (reverseLayout) {
                // With 7 items and 3 spans, position 6 sits in row 2 and maps to (2 - 2) * 3 + 0 =
                // 0, so it gets the leading space; position 1 maps to (2 - 0) * 3 + 1 = 7.
                viewPosition = (lastRow - viewPosition / spanCount) * spanCount + viewPosition % spanCount;
            }

            // The first row is every position below spanCount. Orientation 0 is horizontal, so
            // there the space goes on the left instead of the top.
            if (leading > 0 && viewPosition < spanCount) {
                if (orientation == 0) {
                    outRect.left += leading;
                } else {
                    outRect.top += leading;
                }
            }

            // The last row holds the final (itemCount - 1) % spanCount + 1 positions. With 7 items
            // and 3 spans the threshold is 7 - 1 = 6, so only position 6 qualifies; with 6 items
            // it is 6 - 3 = 3, covering positions 3 to 5.
            if (trailing > 0 && viewPosition >= itemCount - (Math.max(itemCountM1, 0) % spanCount + 1)) {
                if (orientation == 0) {
                    outRect.right += trailing;
                } else {
                    outRect.bottom += trailing;
                }
            }
        }

    }

    /**
     * Each call replaces the whole map, and the new values apply on the next offset pass.
     */
    public final void setOffsets(int left, int top, int right, int bottom) {
        offsets = new HashMap();
        offsets.put("top_decoration", top);
        offsets.put("left_decoration", left);
        offsets.put("right_decoration", right);
        offsets.put("bottom_decoration", bottom);
    }
}
