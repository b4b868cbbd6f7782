/*
 * Inflates a profile header into this frame and computes the range over which the header
 * collapses. When attached inside an AppBarLayout, either directly or through a
 * CollapsingToolbarLayout, it finds the sibling Toolbar and registers an OffsetListener built
 * around this view. Detaching removes that same listener. maxOffset, minOffset and offsetState are
 * public, so the listener can read and update them.
 */
package com.velromex.heybang.framework.component;

import offset.OffsetListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.R;

import java.util.WeakHashMap;

public class CustomHeadLayout extends FrameLayout {
    /**
     * The view that carries the header height id.
     */
    public final View headerView;
    public Toolbar toolbar = null;
    public View divider = null;

    /**
     * Collapse range in pixels, set once in the constructor; minOffset never exceeds maxOffset.
     */
    public float maxOffset = 0;
    public float minOffset = 0;

    public int offsetState = 0;
    /**
     * Created once on first attach and kept, so the instance removed on detach is the one that was
     * added.
     */
    public OffsetListener offsetListener;

    public CustomHeadLayout(Context context) {
        this(context, null);
    }

    public CustomHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        View view = LayoutInflater.from(context).inflate(2131558770, this, true);

        ImageView headIconView = view.findViewById(R.id.head_layout_head_icon_view);
        TextView nameView = view.findViewById(R.id.head_layout_name_view);
        TextView locationView = view.findViewById(R.id.head_layout_location_view);
        headerView = view.findViewById(R.id.header_height_view);
        divider = view.findViewById(R.id.head_layout_divider);

        float iconBottomPadding = getResources().getDimension(2131165269);
        // A header dimension minus the status bar height minus a bottom padding dimension.
        maxOffset = getResources().getDimension(2131165272) - ScreenUtils.getStatusBarHeight(context) - iconBottomPadding;
        float iconViewHeight = getResources().getDimension(2131165417);
        float textSpace = getResources().getDimension(2131165419);
        // The icon height plus the text spacing, capped at maxOffset; for example 60 + 16 against
        // a maxOffset of 70 gives 70.
        minOffset = Math.min(iconViewHeight + textSpace, maxOffset);
    }

    public float getMaxOffset() {
        return maxOffset;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        Object parent = getParent();
        if (parent instanceof CollapsingToolbarLayout) {
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) parent;

            // The search runs only while toolbar is unset. If several Toolbar children exist, the
            // last one wins.
            if (toolbar == null) {
                int childCount = toolbarLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = toolbarLayout.getChildAt(i);
                    if (child instanceof Toolbar) {
                        this.toolbar = (Toolbar) child;
                    }
                }
            }

            // Step up to the grandparent so the AppBarLayout check below also works when the
            // header sits inside a collapsing layout.
            parent = toolbarLayout.getParent();
        }

        if (parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) parent;
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this, 2);
            }
            // Registration happens on every attach, which detach undoes.
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            // Asks for window insets to be dispatched again once the listener is in place.
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Walks the same parent chain as attach so it finds the same AppBarLayout.
        Object parent = getParent();
        if (parent instanceof CollapsingToolbarLayout) {
            parent = ((CollapsingToolbarLayout) parent).getParent();
        }
        if (offsetListener != null && parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) parent;
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        // The listener is removed before the superclass detaches the view.
        super.onDetachedFromWindow();
    }
}
