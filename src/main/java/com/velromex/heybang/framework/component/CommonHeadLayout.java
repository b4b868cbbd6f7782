/*
 * A FrameLayout that hooks itself to an enclosing AppBarLayout while attached. The app bar may be
 * its direct parent or sit one level up through a CollapsingToolbarLayout. On attach it finds a
 * Toolbar among the collapsing layout's children and registers an OffsetListener on the app bar,
 * and on detach it unregisters that same listener. The offset, maxOffset, boundary and toolbar
 * fields are public state kept alongside it, with plain accessors for the boundary and the
 * maximum.
 */
package com.velromex.heybang.framework.component;

import offset.OffsetListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;

public class CommonHeadLayout extends FrameLayout {

    public OffsetListener offsetListener;
    public Toolbar toolbar = null;
    public int offset = 0;
    // 偏移量最大值
    public float maxOffset = 0;
    public float boundary = 0;

    public float getBoundary() {
        return boundary;
    }

    public void setBoundary(float boundary) {
        this.boundary = boundary;
    }

    public float getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(float maxOffset) {
        this.maxOffset = maxOffset;
    }

    public CommonHeadLayout(Context context) {
        super(context);
    }

    public CommonHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewParent parent = getParent();

        if (parent instanceof CollapsingToolbarLayout) {
            // The toolbar is searched for only while the field is null. The loop does not stop at
            // a match, so with several Toolbars the last one found wins.
            if (toolbar == null) {
                CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) parent;
                int count = ctl.getChildCount();
                View childView;
                for (int i = 0; i < count; i++) {
                    childView = ctl.getChildAt(i);
                    if (childView instanceof Toolbar) {
                        toolbar = (Toolbar) childView;
                    }
                }
            }
            // Steps up one level so the AppBarLayout check below also matches when a collapsing
            // layout sits between.
            parent = parent.getParent();
        }

        if (parent instanceof AppBarLayout) {
            AppBarLayout layout = (AppBarLayout) parent;

            // The listener is created once and reused across attach cycles, so
            // onDetachedFromWindow can remove the exact instance that was added.
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this, 1);
            }

            layout.addOnOffsetChangedListener(offsetListener);

            // Requests that window insets be dispatched again now that the view is inside the app
            // bar.
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Walks up the parents the same way as on attach, so the listener is removed from the same
        // AppBarLayout it was added to.
        ViewParent parent = getParent();
        if (parent instanceof CollapsingToolbarLayout) {
            parent = parent.getParent();
        }

        OffsetListener listener = offsetListener;
        if (listener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(listener);
        }

        // The listener is removed before the superclass detaches the view.
        super.onDetachedFromWindow();
    }
}
