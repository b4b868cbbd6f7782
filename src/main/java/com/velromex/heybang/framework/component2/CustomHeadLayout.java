/*
 * A profile header meant to sit in a CollapsingToolbarLayout inside an AppBarLayout. The
 * constructor inflates a fixed layout, binds its views and derives two scroll limits from dimens:
 * maxOffset, the header height less the status bar and toolbar, and titleOffset, capped by it. On
 * attach it finds the sibling Toolbar and registers an OffsetListener built on this view with the
 * app bar; on detach it removes that listener. The setters fill views with user data and click
 * listeners, each skipping a view the layout did not supply.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.R;

import app.helper.AppUtils;
import offset.OffsetListener;

public class CustomHeadLayout extends FrameLayout {

    public final ImageView headIconView;
    public final TextView headNameView;
    /**
     * Non-final view fields can be reassigned by callers, and any view field is null when the
     * layout lacks its id, so setters check before use.
     */
    public ImageView badgeIconView = null;
    public final TextView headAccountView;
    public final TextView headLocationView;
    public TextView introductionView = null;
    public final View headFooter;
    /**
     * Found on attach from the parent CollapsingToolbarLayout unless already set.
     */
    public Toolbar toolbar = null;
    /** The page's own app bar over this header, as the user homepage sets it. */
    public View appBarLayout = null;

    /**
     * Action区域
     */
    public final LinearLayout action1Layout /* 关注 */, action2Layout;
    public LinearLayout action3Layout = null;
    public final TextView followCountView;
    public TextView obtainCountView = null;
    public final TextView fansCountView;

    public ImageView actionIconView = null;
    public Button actionButton = null;

    public final View headDivider;

    public View placeholderView = null;

    /**
     * Read from head_offset_start in pixels and used as the base for titleOffset.
     */
    public float offsetStart = 0F;

    public int scrollState = 0;

    public CustomHeadLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        // Unlike the badge views, the layout id is fixed, so subclasses cannot swap it.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_head_layout, this, true);

        // views
        headIconView = view.findViewById(R.id.head_icon);
        headNameView = view.findViewById(R.id.head_name);
        badgeIconView = view.findViewById(R.id.badge_icon);
        headAccountView = view.findViewById(R.id.head_account);
        headLocationView = view.findViewById(R.id.head_location);
        headDivider = view.findViewById(R.id.head_divider);
        introductionView = view.findViewById(R.id.head_introduction);
        action1Layout = view.findViewById(R.id.actionLayout1);
        action3Layout = view.findViewById(R.id.action_layout3);
        action2Layout = view.findViewById(R.id.actionLayout2);
        followCountView = view.findViewById(R.id.action_count1);
        obtainCountView = view.findViewById(R.id.action_count3);
        fansCountView = view.findViewById(R.id.action_count2);
        actionIconView = view.findViewById(R.id.actionIcon);
        actionButton = view.findViewById(R.id.action);
        headFooter = view.findViewById(R.id.head_footer);
        placeholderView = view.findViewById(R.id.placeholder);

        /**
         * dimen
         */
        float headHeight = getResources().getDimension(R.dimen.head_height);
        float toolBarHeight = getResources().getDimension(R.dimen.toolbar_height);
        // Read once at construction, so maxOffset does not follow later changes to the status bar
        // height.
        float statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        // getDimension returns pixels: with headHeight 300, status bar 24 and toolbar 56,
        // offsetEnd is 220.
        float offsetEnd = headHeight - statusBarHeight - toolBarHeight;
        maxOffset = offsetEnd;

        offsetStart = getResources().getDimension(R.dimen.head_offset_start);

        float offset1 = getResources().getDimension(R.dimen.head_offset_title);

        // Capped at offsetEnd: offsetStart 150 plus offset1 100 gives 250, so titleOffset becomes
        // 220.
        titleOffset = Math.min(offsetStart + offset1, offsetEnd);
    }

    /**
     * Created on the first attach under an AppBarLayout and reused, so a detach and reattach
     * register the same instance.
     */
    public OffsetListener offsetListener = null;

    /**
     * Its 0F initializer runs before the constructor body even though it is declared after it, so
     * the constructor's value is what stays.
     */
    public float maxOffset = 0F;

    public float titleOffset = 0F;

    public float getMaxOffset() {
        return maxOffset;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewParent parent = getParent();
        // Only a direct CollapsingToolbarLayout parent is searched for a Toolbar, and only while
        // toolbar is still null.
        if (parent instanceof CollapsingToolbarLayout) {
            if (toolbar == null) {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) parent;
                int childCount = collapsingToolbarLayout.getChildCount();
                // The loop does not stop at a match, so the last Toolbar child is the one kept.
                for (int i = 0; i < childCount; i++) {
                    View childView = collapsingToolbarLayout.getChildAt(i);
                    if (childView instanceof Toolbar) {
                        toolbar = (Toolbar) childView;
                    }
                }
            }

            // Moves to the CollapsingToolbarLayout's parent, so the AppBarLayout check below also
            // works when the header is nested one level down.
            parent = parent.getParent();
        }

        if (parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) parent;
            // 注册到AppBarLayout
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this, 7);
            }

            // Paired with the removal in onDetachedFromWindow, which looks up the app bar the same
            // way.
            appBarLayout.addOnOffsetChangedListener(offsetListener);

            // Asks for window insets to be dispatched again now that the header is attached.
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Finds the app bar again from the current parent instead of storing it on attach.
        ViewParent parent = getParent();

        // Steps up past a CollapsingToolbarLayout as on attach. offsetListener is kept for the
        // next attach.
        if (parent instanceof CollapsingToolbarLayout) {
            parent = parent.getParent();
        }
        // Nothing is removed when attach never created a listener or the view is not under an
        // AppBarLayout.
        if (offsetListener != null && parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) parent;
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }

        super.onDetachedFromWindow();
    }

    public void setHeadIcon(String headIconUrl) {
        if (headIconView != null) {
            // Loads headIconUrl through AppUtils.loadImageCircle, with default_head_icon as the
            // fallback drawable.
            AppUtils.loadImageCircle(getContext(), headIconUrl, R.drawable.default_head_icon, headIconView);
        }
    }

    public void setHeadIconClickListener(OnClickListener listener) {
        if (headIconView != null) {
            headIconView.setOnClickListener(listener);
        }
    }

    public void setHeadName(CharSequence name) {
        if (headNameView != null) {
            headNameView.setText(name);
        }
    }

    public void setHeadBadge(@DrawableRes int resId) {
        if (badgeIconView != null) {
            badgeIconView.setImageResource(resId);
        }
    }

    public void setHeadAccount(CharSequence account) {
        if (headAccountView != null) {
            headAccountView.setText(account);
        }
    }

    public void setHeadLocation(CharSequence location) {
        if (headLocationView != null) {
            headLocationView.setText(location);
        }
    }

    public void setHeadIntroduction(CharSequence introduction) {
        if (introductionView != null) {
            introductionView.setText(introduction);
        }
    }

    public void setHeadIntroductionClickListener(OnClickListener listener) {
        if (introductionView != null) {
            introductionView.setOnClickListener(listener);
        }
    }

    public void setHeadIntroductionVisibility(int visibility) {
        // Only the introduction view's visibility changes; its text and click listener stay as
        // set.
        if (introductionView != null) {
            introductionView.setVisibility(visibility);
        }
    }

    public void setFollowCount(int followCount) {
        if (followCountView != null) {
            // Written as the plain decimal value with no grouping or abbreviation, so 12000 shows
            // as 12000.
            followCountView.setText(String.valueOf(followCount));
        }
    }

    public void setObtainCount(int obtainCount) {
        if (obtainCountView != null) {
            obtainCountView.setText(String.valueOf(obtainCount));
        }
    }

    public void setFansCount(int fansCount) {
        if (fansCountView != null) {
            fansCountView.setText(String.valueOf(fansCount));
        }
    }

    public void setActionBtn(CharSequence action) {
        if (actionButton != null) {
            actionButton.setText(action);
        }
    }

    public void setActionBtn(@StringRes int resId) {
        if (actionButton != null) {
            actionButton.setText(resId);
        }
    }

    public void setActionBtnClickListener(OnClickListener listener) {
        if (actionButton != null) {
            actionButton.setOnClickListener(listener);
        }
    }

    public void setAction1ClickListener(OnClickListener listener) {
        if (action1Layout != null) {
            action1Layout.setOnClickListener(listener);
        }
    }

    public void setAction3ClickListener(OnClickListener listener) {
        if (action3Layout != null) {
            action3Layout.setOnClickListener(listener);
        }
    }

    public void setAction2ClickListener(OnClickListener listener) {
        if (action2Layout != null) {
            action2Layout.setOnClickListener(listener);
        }
    }

    public void setActionIconClickListener(OnClickListener listener) {
        if (actionIconView != null) {
            actionIconView.setOnClickListener(listener);
        }
    }
}
