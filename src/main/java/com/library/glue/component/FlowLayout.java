/*
 * Both onMeasure and onLayout walk the visible children in order with the same row-breaking rule:
 * onMeasure measures each child and sizes the layout to the widest row and the summed row heights,
 * then onLayout repeats the walk on the final width and places each child at the measured size.
 * onLayout only reads the sizes onMeasure stored, so the two walks must stay alike. Both cast
 * every child's params to MarginLayoutParams, which the generateLayoutParams and checkLayoutParams
 * overrides guarantee.
 */
package com.library.glue.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.library.glue.R;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit in the width left. itemSpacing is the gap between two children of a row, lineSpacing the gap
 * between two rows. Child margins are kept.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Pixels, read from the layout attributes; as plain fields, a new value takes effect only on
     * the next measure and layout pass.
     */
    public int itemSpacing;
    public int lineSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes absent from the layout, or a view built in code with null attrs, leave both
        // spacings at 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        itemSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        lineSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width has no limit, so every child stays in one row; otherwise a width of
        // 300 with 10 padding each side gives a right limit of 290.
        int maxRight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        // The rightmost edge reached by any row, starting at the left padding, so a layout with no
        // visible children measures to its paddings alone.
        int right = x;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec, so a child wider than the row
            // is later laid out at that width rather than shrunk.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child of a row stays in it even when it is wider than the row.
            if (x > getPaddingLeft() && x + width > maxRight) {
                // With a limit of 290, left padding 10, itemSpacing 8 and children 120 wide: the
                // first sits at 10, the second at 138 and ends at 258, and the third would end at
                // 386, so it starts a new row at 10.
                x = getPaddingLeft();
                y += rowHeight + lineSpacing;
                rowHeight = 0;
            }
            // Taken before itemSpacing is added, so a row's trailing gap does not widen the
            // layout.
            right = Math.max(right, x + width);
            x += width + itemSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given;
        // no lineSpacing follows the last row.
        setMeasuredDimension(resolveSize(right + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The limit comes from the width the layout was actually given, which can differ from the
        // width measured.
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Must stay the same test as in onMeasure, or rows would break where the measured
            // height did not allow for them.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + lineSpacing;
                rowHeight = 0;
            }
            // The margins sit inside the slot the walk reserved, so the view itself starts past
            // its left and top margins.
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            x += width + itemSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // The casts in onMeasure and onLayout depend on this; other params are passed through
        // generateLayoutParams first.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads the layout_margin attributes from XML along with the width and height.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // LinearLayout.LayoutParams and the like are margin params already; their margins stay.
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
