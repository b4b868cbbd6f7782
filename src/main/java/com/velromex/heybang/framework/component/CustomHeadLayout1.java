/*
 * Builds a richer profile header than CustomHeadLayout. It inflates a layout with an avatar, name,
 * badge, location, introduction, three counters, three action rows and a top-right area of action
 * layouts, a button, a badge and an icon panel. The constructor binds these views and computes the
 * collapse range. Attach and detach register and remove an OffsetListener on the enclosing
 * AppBarLayout, as in CustomHeadLayout. The public setters write data into the bound views or
 * attach click handlers, and each skips silently when the layout lacks that view.
 */
package com.velromex.heybang.framework.component;

import offset.OffsetListener;

import app.click.ItemClickCallback;
import app.helper.AppUtils;
import app.helper.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.glue.component.panel.GlueIconPanel;
import com.velromex.heybang.R;

import java.util.WeakHashMap;

public class CustomHeadLayout1 extends FrameLayout {
    /**
     * Views bound once in the constructor. Those declared final never change afterwards, while the
     * others are public and can be replaced by callers.
     */
    public final ImageView headIconView;
    public final TextView nameView;
    public LinearLayout badgeLayout = null;
    public ImageView headActionView = null;
    public final TextView locationView;
    public final View backgroundView;
    public TextView introductionView = null;
    public final LinearLayout action1Layout;
    public LinearLayout action3Layout = null;
    public final LinearLayout action2Layout;
    public final TextView followCountView;
    public TextView obtainCountView = null;
    public final TextView fansCountView;
    public View divider = null;

    /**
     * Top-right action area: four clickable rows, a badge, an icon panel, an icon container and a
     * button.
     */
    public RelativeLayout actionLayout1 = null;
    public RelativeLayout actionLayout2 = null;
    public RelativeLayout actionLayout3 = null;
    public RelativeLayout actionLayout4 = null;
    public TextView actionBadgeView = null;
    public GlueIconPanel iconPanel = null;
    public FrameLayout actionIconLayout = null;
    public Button actionButton = null;

    /**
     * Sibling Toolbar found on attach when the parent is a CollapsingToolbarLayout.
     */
    public Toolbar toolbar = null;

    /**
     * Collapse range in pixels computed in the constructor; offsetState and offsetListener are
     * shared with the OffsetListener.
     */
    public float maxOffset = 0;
    public float minOffset = 0;

    public int offsetState = 0;
    public OffsetListener offsetListener;

    public CustomHeadLayout1(Context context) {
        this(context, null);
    }

    public CustomHeadLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeadLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        // The layout is attached directly to this FrameLayout, so the lookups below search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(2131558771, this, true);

        headIconView = view.findViewById(R.id.head_layout_head_icon_view);
        nameView = view.findViewById(R.id.head_layout_name_view);
        badgeLayout = view.findViewById(R.id.head_layout_head_badge_layout);
        headActionView = view.findViewById(R.id.head_layout_head_action);
        locationView = view.findViewById(R.id.head_layout_location_view);
        backgroundView = view.findViewById(R.id.header_height_view);
        introductionView = view.findViewById(R.id.head_layout_introduction_view);
        action1Layout = view.findViewById(R.id.head_layout_action_1_item_layout);
        action3Layout = view.findViewById(R.id.head_layout_action_3_item_layout);
        action2Layout = view.findViewById(R.id.head_layout_action_2_item_layout);
        followCountView = view.findViewById(R.id.head_layout_follow_count_view);
        obtainCountView = view.findViewById(R.id.head_layout_obtain_count_view);
        fansCountView = view.findViewById(R.id.head_layout_fans_count_view);

        actionIconLayout = view.findViewById(R.id.head_layout_head_right_item_layout);
        actionButton = view.findViewById(R.id.head_layout_head_right_button);
        actionLayout1 = view.findViewById(R.id.head_layout_head_right_item1_layout);
        actionLayout2 = view.findViewById(R.id.head_layout_head_right_item2_layout);
        actionLayout3 = view.findViewById(R.id.head_layout_head_right_item3_layout);
        actionLayout4 = view.findViewById(R.id.head_layout_head_right_item4_layout);
        actionBadgeView = view.findViewById(R.id.head_layout_head_right_item_badge_view);

        TextView icon1View = view.findViewById(R.id.head_layout_head_right_item1_icon_view);
        TextView icon2View = view.findViewById(R.id.head_layout_head_right_item2_icon_view);
        TextView icon3View = view.findViewById(R.id.head_layout_head_right_item3_icon_view);
        TextView icon4View = view.findViewById(R.id.head_layout_head_right_item4_icon_view);

        ImageView img1View = view.findViewById(R.id.head_layout_head_right_item1_img_view);
        ImageView img2View = view.findViewById(R.id.head_layout_head_right_item2_img_view);

        iconPanel = view.findViewById(R.id.head_layout_head_right_icon_panel);
        divider = view.findViewById(R.id.head_layout_divider);

        // This is the same bottom padding dimension that CustomHeadLayout uses.
        float iconBottomPadding = getResources().getDimension(2131165269);
        // maxOffset is a height dimension minus ScreenUtils.getStatusBarHeight(context) minus the bottom
        // padding. It uses a different height dimension from CustomHeadLayout.
        maxOffset = getResources().getDimension(2131165276) - ScreenUtils.getStatusBarHeight(context) - iconBottomPadding;
        float iconViewHeight = getResources().getDimension(2131165417);
        float addAreaHeight = getResources().getDimension(2131165419);
        float nameHeight = getResources().getDimension(2131165275);
        // The range also covers the name row, so the minimum is the icon height plus the add-area
        // height plus the name height, capped at maxOffset. For example, 60 + 16 + 20 = 96 against
        // a maxOffset of 90 gives 90.
        minOffset = Math.min(iconViewHeight + addAreaHeight + nameHeight, maxOffset);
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

            // The Toolbar is looked up once; when several are present, the last Toolbar child is
            // kept.
            if (toolbar == null) {
                int childCount = toolbarLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = toolbarLayout.getChildAt(i);
                    if (child instanceof Toolbar) {
                        this.toolbar = (Toolbar) child;
                    }
                }
            }

            // Move to the grandparent so the AppBarLayout check also covers the collapsing-toolbar
            // nesting.
            parent = toolbarLayout.getParent();
        }

        if (parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) parent;
            if (offsetListener == null) {
                // Built once and reused across attaches. It passes 3, where CustomHeadLayout
                // passes 2.
                offsetListener = new OffsetListener(this, 3);
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Retraces the attach path so the listener is removed from the same AppBarLayout it was
        // added to.
        Object parent = getParent();
        if (parent instanceof CollapsingToolbarLayout) {
            parent = ((CollapsingToolbarLayout) parent).getParent();
        }
        if (offsetListener != null && parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) parent;
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Loads the URL as a circular image through AppUtils, passing a drawable resource id with it.
     */
    public void setHeadIcon(String headIcon) {
        if (headIconView != null) {
            AppUtils.loadImageCircle(getContext(), headIcon, 2131231895, headIconView);
        }
    }

    /**
     * The null checks in these setters cover layouts that lack the matching id, because
     * findViewById then returned null.
     */
    public void setHeadIconClickListener(OnClickListener listener) {
        if (headIconView != null) {
            headIconView.setOnClickListener(listener);
        }
    }

    public void setHeadName(CharSequence name) {
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    public void setHeadActionClickListener(OnClickListener listener) {
        if (headActionView != null) {
            headActionView.setOnClickListener(listener);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setHeadBadge(int visibility) {
        if (badgeLayout != null) {
            badgeLayout.setVisibility(visibility);
        }
    }

    public void setHeadLocation(CharSequence location) {
        if (locationView != null) {
            locationView.setText(location);
        }
    }

    public void setHeadIntroduction(CharSequence introduction) {
        if (introductionView != null) {
            introductionView.setText(introduction);
        }
    }

    /**
     * Shows the raw integer, for example 1200 as "1200"; unlike the action badge, no formatting is
     * applied.
     */
    public void setFollowCount(int followCount) {
        if (followCountView != null) {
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

    /**
     * The three action rows get separate listeners, so each must be set individually.
     */
    public void setAction1ClickListener(OnClickListener listener) {
        if (action1Layout != null) {
            action1Layout.setOnClickListener(listener);
        }
    }

    public void setAction2ClickListener(OnClickListener listener) {
        if (action2Layout != null) {
            action2Layout.setOnClickListener(listener);
        }
    }

    public void setAction3ClickListener(OnClickListener listener) {
        if (action3Layout != null) {
            action3Layout.setOnClickListener(listener);
        }
    }

    /**
     * The icon container and the button are separate click targets from the four rows below.
     */
    public void setActionIconClickListener(OnClickListener l) {
        if (actionIconLayout != null) {
            actionIconLayout.setOnClickListener(l);
        }
    }

    public void setActionBtnClickListener(OnClickListener l) {
        if (actionButton != null) {
            actionButton.setOnClickListener(l);
        }
    }

    public void setActionLayout1ClickListener(OnClickListener l) {
        if (actionLayout1 != null) {
            actionLayout1.setOnClickListener(l);
        }
    }

    public void setActionLayout2ClickListener(OnClickListener l) {
        if (actionLayout2 != null) {
            actionLayout2.setOnClickListener(l);
        }
    }

    public void setActionLayout3ClickListener(OnClickListener l) {
        if (actionLayout3 != null) {
            actionLayout3.setOnClickListener(l);
        }
    }

    public void setActionLayout4ClickListener(OnClickListener l) {
        if (actionLayout4 != null) {
            actionLayout4.setOnClickListener(l);
        }
    }

    /**
     * A positive count is formatted by AppUtils and shown. A count of 0 or below hides the badge
     * with GONE, so it takes no space.
     */
    public void setActionBadge12(int badge) {
        if (actionBadgeView != null) {
            if (badge > 0) {
                actionBadgeView.setText(AppUtils.formatBadgeCount(badge));
                actionBadgeView.setVisibility(VISIBLE);
            } else {
                actionBadgeView.setVisibility(GONE);
            }
        }
    }

    /**
     * Icon clicks are handled by the panel itself; this only passes the callback on.
     */
    public void setIconClickListener(ItemClickCallback listener) {
        if (iconPanel != null) {
            iconPanel.setIconClickListener(listener);
        }
    }
}
