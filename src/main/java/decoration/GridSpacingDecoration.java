/*
 * Adapts app.timer.GridSpacingItemDecoration to a RecyclerView item decoration by holding one
 * instance and forwarding margins and offsets to it. setMargins changes that instance, so it only
 * affects offsets computed afterwards.
 */
package decoration;

import app.timer.GridSpacingItemDecoration;

/**
 * The grid spacing (app.timer.GridSpacingItemDecoration) under the name the older note editor uses.
 */
public final class GridSpacingDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    private final GridSpacingItemDecoration spacing;

    public GridSpacingDecoration(int leadingSpacing, int trailingSpacing) {
        spacing = new GridSpacingItemDecoration(leadingSpacing, trailingSpacing);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        spacing.setMargins(left, top, right, bottom);
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, android.view.View view,
            androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
        // Only offsets are forwarded; onDraw is not overridden, so this decoration adds space but
        // draws nothing.
        spacing.getItemOffsets(outRect, view, parent, state);
    }
}
