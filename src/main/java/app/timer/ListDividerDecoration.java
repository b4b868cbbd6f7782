/*
 * Draws the theme's list divider drawable along RecyclerView items and reserves room for it in
 * each item's offsets. The constructor reads the drawable once from android.R.attr.listDivider;
 * getItemOffsets and onDraw both size it by its intrinsic height or width, so the space reserved
 * matches the space painted. When the theme has no divider, offsets are zero and nothing is drawn.
 */
package app.timer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[] {
            android.R.attr.listDivider
    };

    /**
     * Null when the theme lacks listDivider; both callbacks check it before use.
     */
    public Drawable divider;

    /**
     * Set to 1 by the constructor, which selects the branches that put the divider under each
     * item.
     */
    public final int orientation;

    /**
     * Reused for every child in onDraw so no Rect is created per child.
     */
    public final Rect bounds = new Rect();

    public ListDividerDecoration(Context context) {

        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);

        this.divider = styledAttributes.getDrawable(0);

        if (this.divider == null) {

            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this "
                                 + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }

        // The TypedArray must be recycled once the drawable has been read.
        styledAttributes.recycle();

        orientation = 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (this.divider == null) {

            outRect.set(0, 0, 0, 0);
            return;
        }

        if (this.orientation == 1) {
            // The divider's height is reserved below every item, the last one included.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        int left;
        int top;
        int right;
        int bottom;
        final int childCount;

        if (parent.getLayoutManager() != null && this.divider != null) {

            if (this.orientation == 1) {

                canvas.save();

                // With clipToPadding, dividers span only the padded width and are clipped to the
                // padded area; otherwise they run the full width.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }

                childCount = parent.getChildCount();

                // Stops one short of childCount, so no divider is painted under the last attached
                // child.
                for (int index = 0; index < childCount - 1; ++index) {

                    final View childView = parent.getChildAt(index);

                    parent.getDecoratedBoundsWithMargins(childView, this.bounds);

                    // Adding translationY keeps the divider on an item being animated: decorated
                    // bottom 200, translationY 10.4 and divider height 2 give bounds from 208 to
                    // 210.
                    bottom = this.bounds.bottom + Math.round(childView.getTranslationY());

                    top = bottom - this.divider.getIntrinsicHeight();

                    this.divider.setBounds(left, top, right, bottom);
                    this.divider.draw(canvas);
                }

                // Undoes the clip from save so it does not reach later drawing.
                canvas.restore();

            } else {

                canvas.save();

                if (parent.getClipToPadding()) {
                    top = parent.getPaddingTop();
                    bottom = parent.getHeight() - parent.getPaddingBottom();
                    canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
                } else {
                    top = 0;
                    bottom = parent.getHeight();
                }

                childCount = parent.getChildCount();

                // In this branch every child, the last included, gets a divider at its right edge.
                for (int index = 0; index < childCount; ++index) {

                    final View childView = parent.getChildAt(index);

                    parent.getLayoutManager().getDecoratedBoundsWithMargins(childView, this.bounds);

                    right = this.bounds.right + Math.round(childView.getTranslationX());

                    left = right - this.divider.getIntrinsicWidth();

                    this.divider.setBounds(left, top, right, bottom);
                    this.divider.draw(canvas);
                }

                canvas.restore();
            }
        }
    }
}
