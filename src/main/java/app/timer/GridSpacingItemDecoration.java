package app.timer;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

/**
 * Adds the fixed per-side offsets from setOffsets to every item, plus extra space before the first
 * row and after the last row.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int leadingSpacing;
    public final int trailingSpacing;

    public int spanCount = 1;
    public int orientation = 1;
    public boolean reverseLayout = false;

    public HashMap<String, Integer> offsets;

    public GridSpacingItemDecoration() {
        this.leadingSpacing = 0;
        this.trailingSpacing = 0;
        this.reverseLayout = false;
    }

    public GridSpacingItemDecoration(int leadingSpacing, int trailingSpacing) {

        this.reverseLayout = false;

        /*
         * The leading spacing to apply to the items of the first row.
         */
        this.leadingSpacing = leadingSpacing;

        /*
         * The trailing spacing to apply to the items of the last row.
         */
        this.trailingSpacing = trailingSpacing;
    }

    /**
     * Fixed outer offsets of every item (the keys f reads).
     */
    public final void setMargins(int left, int top, int right, int bottom) {
        this.offsets = new HashMap<>();
        this.offsets.put("left_decoration", left);
        this.offsets.put("top_decoration", top);
        this.offsets.put("right_decoration", right);
        this.offsets.put("bottom_decoration", bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Starts from zero so only the values set below end up in outRect.
        outRect.set(0, 0, 0, 0);

        if (this.offsets != null) {

            final Integer topOffset = this.offsets.get("top_decoration");
            if (topOffset != null) {
                outRect.top = topOffset;
            }

            final Integer leftOffset = this.offsets.get("left_decoration");
            if (leftOffset != null) {
                outRect.left = leftOffset;
            }

            final Integer rightOffset = this.offsets.get("right_decoration");
            if (rightOffset != null) {
                outRect.right = rightOffset;
            }

            final Integer bottomOffset = this.offsets.get("bottom_decoration");
            if (bottomOffset != null) {
                outRect.bottom = bottomOffset;
            }
        }

        // Leading and trailing spacing only apply when one of them is set
        if (this.leadingSpacing > 0 || this.trailingSpacing > 0) {

            final RecyclerView.LayoutManager manager = parent.getLayoutManager();

            if (manager == null) {

                // The RecyclerView hasn't set a LayoutManager yet
                Log.w(GridSpacingItemDecoration.class.getSimpleName(), "RecyclerView.LayoutManager is null.");
                return;
            }

            // Grid and staggered managers are tested before the LinearLayoutManager cast, since
            // GridLayoutManager is a LinearLayoutManager; any other manager type fails that cast
            // with ClassCastException.
            if (manager instanceof StaggeredGridLayoutManager) {

                final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;

                // Staggered grid layout
                this.orientation = layoutManager.getOrientation();
                this.reverseLayout = layoutManager.getReverseLayout();

                this.spanCount = layoutManager.getSpanCount();

            } else if (manager instanceof GridLayoutManager) {

                final androidx.recyclerview.widget.GridLayoutManager layoutManager = (GridLayoutManager) manager;

                // Grid layout
                this.orientation = layoutManager.getOrientation();
                this.reverseLayout = layoutManager.getReverseLayout();

                this.spanCount = layoutManager.getSpanCount();

            } else {

                final LinearLayoutManager layoutManager = (LinearLayoutManager) manager;

                // Linear layout
                this.orientation = layoutManager.getOrientation();
                this.reverseLayout = layoutManager.getReverseLayout();

                this.spanCount = 1;
            }

            final int itemCount = manager.getItemCount();
            final int totalRowCount = Math.max(itemCount - 1, 0) / spanCount;

            int adapterPosition = parent.getChildAdapterPosition(view);

            // Mirrors the row of the position so the leading row stays the one shown first: with
            // 10 items in 3 spans, position 0 becomes 9.
            if (this.reverseLayout) {

                adapterPosition = (totalRowCount - adapterPosition / spanCount) * spanCount + adapterPosition % spanCount;
            }

            // Leading spacing for the items of the first row
            if (this.leadingSpacing > 0) {

                // Positions below spanCount form the first row; with 3 spans that is 0, 1 and 2.
                if (adapterPosition < spanCount) {

                    // Spacing is added on top of any fixed offset; horizontal lists use the left
                    // side, others the top.
                    if (this.orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                        outRect.left += this.leadingSpacing;
                    } else {
                        outRect.top += this.leadingSpacing;
                    }
                }
            }

            // Trailing spacing for the items of the last row
            if (this.trailingSpacing > 0) {

                // Number of items in the last row
                final int columnIndex = Math.max(itemCount - 1, 0) % spanCount + 1;

                // With 10 items in 3 spans the last row holds 9 % 3 + 1 = 1 item, so only position
                // 9 qualifies; with 9 items it holds 3, positions 6 to 8.
                if (adapterPosition >= (itemCount - columnIndex)) {

                    if (this.orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                        outRect.right += this.trailingSpacing;
                    } else {
                        outRect.bottom += this.trailingSpacing;
                    }
                }
            }

        }
    }

    /**
     * Replaces the whole map and always writes all four sides, so each call overrides every
     * earlier offset.
     */
    public final void setOffsets(int left, int top, int right, int bottom) {

        this.offsets = new HashMap<>();

        this.offsets.put("top_decoration", top);

        this.offsets.put("left_decoration", left);

        this.offsets.put("right_decoration", right);

        this.offsets.put("bottom_decoration", bottom);
    }

    /**
     * The per-side offsets under the name some lists use (setOffsets).
     */
    public final void setEdgeSpacing(int left, int top, int right, int bottom) {
        setOffsets(left, top, right, bottom);
    }
}
