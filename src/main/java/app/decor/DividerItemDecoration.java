/*
 * Draws the theme's list divider between RecyclerView items. getItemOffsets reserves the divider's
 * intrinsic height under each item (or its width to the item's right), and onDraw paints the
 * drawable into that reserved strip. The drawable is read once, in the constructor, from
 * android.R.attr.listDivider. If the theme supplies none, offsets are zero and nothing is drawn.
 * The bounds field is scratch space that is refilled for every child during drawing.
 */
package app.decor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public final Rect bounds = new Rect();

    public Drawable divider;

    // 1 draws below each item, anything else to the right of it.
    public final int orientation;

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context) {
        // The TypedArray must be recycled once the drawable has been read; that happens below,
        // whether or not a drawable was found.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);

        if (divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }

        a.recycle();
        this.orientation = 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, no space is reserved; this matches the early return in onDraw.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }

        if (orientation == 1) {
            final int left;
            final int right;

            // The canvas is saved before clipping and restored after the loop, so the padding clip
            // does not leak into later drawing on the same canvas.
            canvas.save();
            // With clipToPadding, dividers span only the width inside the padding and are clipped
            // to the padded area; otherwise they span the parent's full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int childCount = parent.getChildCount();
            // The loop stops one child short, so the last attached child gets no divider drawn,
            // although getItemOffsets still reserves space below it.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);

                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding the rounded translation keeps dividers attached to items during move
                // animations. For example, a decorated bottom of 300 with translationY 12.4 gives
                // bottom 312, and a 2 px divider then gets top 310.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        } else {
            final int top;
            final int bottom;

            canvas.save();
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            // The horizontal pass includes the last child and draws at each child's right edge,
            // shifted by its rounded translationX.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        }
    }
}
