/*
 * Profile-style header view that inflates a fixed layout into itself, keeps references to its
 * child views and exposes setters that write names, counts, images and click listeners into them,
 * each skipping a child the layout did not provide. When attached inside an AppBarLayout, either
 * directly or through a CollapsingToolbarLayout, it picks up the sibling Toolbar and registers one
 * OffsetListener built from this view. It removes that listener again on detach. The constructor
 * derives maxOffset and collapsedOffset from dimension resources, and both are exposed through
 * public fields, with maxOffset also available through getMaxOffset.
 */
package com.velromex.heybang.framework.component2;

import offset.OffsetListener;

import app.click.ItemClickCallback;
import app.helper.AppUtils;
import com.velromex.heybang.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.glue.component.panel.GlueIconPanel;

import java.util.WeakHashMap;

public class CustomHeadLayout1 extends FrameLayout {

    /** 头像 */
    public final ImageView headIcon;
    /** 名字 */
    public final TextView headName;
    public final TextView headAccount;
    /** 地址 */
    public final TextView headLocation;
    public final View separator;

    /**
     * Stays null until onAttachedToWindow finds a Toolbar among the CollapsingToolbarLayout
     * parent's children; a value assigned before attach is kept and no search is made.
     */
    public Toolbar toolbar = null;

    public ImageView headEditIcon = null;
    public ImageView badgeIcon = null;
    public TextView introductionText = null;
    public LinearLayout headEditLayout = null;

    /**
     * Mind the numbering: action1 is bound to followLayout, action3 to obtainLayout and action2 to
     * fansLayout, and the setAction1/2/3ClickListener methods follow these fields.
     */
    public final LinearLayout action1;
    public final LinearLayout action3;
    public final LinearLayout action2;

    public final TextView followCount;
    public TextView obtainCountText = null;
    public final TextView fansCount;

    public FrameLayout actionIconLayout = null;
    public Button actionButton = null;
    public LinearLayout actionLayout1 = null;
    public LinearLayout actionLayout2 = null;
    public LinearLayout actionLayout3 = null;

    public TextView tagText1 = null;
    public TextView tagText2 = null;

    public final View bottomDivider;

    public GlueIconPanel iconPanel = null;

    public View footerDivider = null;

    public CustomHeadLayout1(Context context) {
        this(context, null);
    }

    public CustomHeadLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeadLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes 0 as defStyleRes, so only the default style attribute is applied.
        super(context, attrs, defStyleAttr, 0);

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout's children to this FrameLayout and
        // returns this view itself, so every lookup below searches those children.
        View view = mInflater.inflate(2131558844, this, true);

        // findViewById returns null for an id the inflated layout lacks; that is why each setter
        // below checks its field before use.
        headIcon = view.findViewById(R.id.head_icon);
        headName = view.findViewById(R.id.head_name);
        headEditIcon = view.findViewById(R.id.head_edit_icon);
        badgeIcon = view.findViewById(R.id.head_badge_icon);

        headAccount = view.findViewById(R.id.head_account);
        headLocation = view.findViewById(R.id.head_location);
        separator = view.findViewById(R.id.head_separator);

        headEditLayout = view.findViewById(R.id.head_edit_layout);
        introductionText = view.findViewById(R.id.introduction_text);

        action1 = view.findViewById(R.id.followLayout);
        action3 = view.findViewById(R.id.obtainLayout);
        action2 = view.findViewById(R.id.fansLayout);

        followCount = view.findViewById(R.id.following_count);
        obtainCountText = view.findViewById(R.id.goods_count);
        fansCount = view.findViewById(R.id.followers_count);

        actionIconLayout = view.findViewById(R.id.action_icon_layout);
        actionButton = view.findViewById(R.id.action_button);
        actionLayout1 = view.findViewById(R.id.actionLayout1);
        actionLayout2 = view.findViewById(R.id.actionLayout2);
        actionLayout3 = view.findViewById(R.id.actionLayout3);

        ImageView actionIcon1 = view.findViewById(R.id.actionIcon1);
        ImageView actionIcon2 = view.findViewById(R.id.actionIcon2);
        ImageView actionIcon3 = view.findViewById(R.id.action_icon3);
        tagText1 = view.findViewById(R.id.tag_text1);
        tagText2 = view.findViewById(R.id.tag_text2);
        TextView tagText3 = view.findViewById(R.id.tag_text3);
        bottomDivider = view.findViewById(R.id.head_bottom_divider);

        iconPanel = (GlueIconPanel) view.findViewById(R.id.iconPanel);

        footerDivider = view.findViewById(R.id.footer_divider);

        // getDimension returns pixels as a float, matching the float fields these values feed.
        float statusHeight = getResources().getDimension(2131165271);
        float statusMinHeight = getResources().getDimension(2131165270);

        // The largest scroll offset is the header height minus the value from
        // ScreenUtils.getStatusBarHeight for this context minus the minimum height, in pixels. For example, 300 - 24 - 56 gives 220.
        maxOffset = statusHeight - ScreenUtils.getStatusBarHeight(context) - statusMinHeight;

        // Kept in the toolbarHeight field, while CustomHeadLayout2 holds the same kind of value
        // only in a local.
        toolbarHeight = getResources().getDimension(2131165418);
        // Capped at maxOffset: with a toolbar height of 56 plus 20 the result is 76 when maxOffset
        // is 220, but 60 when maxOffset is only 60.
        collapsedOffset = Math.min(toolbarHeight + getResources().getDimension(2131165424), maxOffset);
    }

    /**
     * Passing null removes any listener set earlier on the follow container.
     */
    public void setAction1ClickListener(OnClickListener l) {
        if (action1 != null) {
            action1.setOnClickListener(l);
        }
    }

    public void setAction2ClickListener(OnClickListener l) {
        if (action2 != null) {
            action2.setOnClickListener(l);
        }
    }

    public void setAction3ClickListener(OnClickListener l) {
        if (action3 != null) {
            action3.setOnClickListener(l);
        }
    }

    public void setActionBtnClickListener(OnClickListener l) {
        if (actionButton != null) {
            actionButton.setOnClickListener(l);
        }
    }

    public void setActionIconClickListener(OnClickListener l) {
        if (actionIconLayout != null) {
            actionIconLayout.setOnClickListener(l);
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

    /**
     * Writes the raw decimal value through String.valueOf, so 1200 shows as "1200" with no
     * grouping or abbreviation.
     */
    public void setFansCount(int count) {
        if (fansCount != null) {
            fansCount.setText(String.valueOf(count));
        }
    }

    public void setFollowCount(int count) {
        if (followCount != null) {
            followCount.setText(String.valueOf(count));
        }
    }

    public void setHeadAccount(CharSequence text) {
        if (headAccount != null) {
            headAccount.setText(text);
        }
    }

    /**
     * imageRes goes straight to setImageResource, so it must be a resource id the ImageView can
     * load.
     */
    public void setHeadBadge(int imageRes) {
        if (badgeIcon != null) {
            badgeIcon.setImageResource(imageRes);
        }
    }

    /**
     * Private; only setHeadIntroduction calls it, so the edit icon's visibility always follows
     * whether an introduction is shown.
     */
    private void setHeadEditVisibility(int visibility) {
        if (headEditIcon != null) {
            headEditIcon.setVisibility(visibility);
        }
    }

    /**
     * The listener goes on headEditLayout, while setHeadIntroduction toggles only headEditIcon.
     */
    public void setHeadEditClickListener(OnClickListener l) {
        if (headEditLayout != null) {
            headEditLayout.setOnClickListener(l);
        }
    }

    /**
     * Loads path as a circular image through AppUtils.loadImageCircle, passing a fixed resource id
     * along with it.
     */
    public void setHeadIcon(String path) {
        if (headIcon != null) {
            AppUtils.loadImageCircle(getContext(), path, 2131231895, headIcon);
        }
    }

    public void setHeadIconClickListener(OnClickListener l) {
        if (headIcon != null) {
            headIcon.setOnClickListener(l);
        }
    }

    public void setHeadIntroduction(CharSequence text) {
        if (introductionText != null) {
            // TextUtils.isEmpty treats null and "" alike, so both take the else branch, which
            // clears the text and shows the edit icon; any other text is shown and hides the icon.
            if (!TextUtils.isEmpty(text)) {
                introductionText.setText(text);
                setHeadEditVisibility(View.GONE);
            } else {
                introductionText.setText("");
                setHeadEditVisibility(View.VISIBLE);
            }
        }
    }

    public void setHeadLocation(CharSequence text) {
        if (headLocation != null) {
            headLocation.setText(text);
        }
    }

    public void setHeadName(CharSequence text) {
        if (headName != null) {
            headName.setText(text);
        }
    }

    /**
     * Takes an ItemClickCallback rather than an OnClickListener and hands it to GlueIconPanel
     * unchanged.
     */
    public void setIconClickListener(ItemClickCallback l) {
        if (iconPanel != null) {
            iconPanel.setIconClickListener(l);
        }
    }

    public void setObtainCount(int count) {
        if (obtainCountText != null) {
            obtainCountText.setText(String.valueOf(count));
        }
    }

    /**
     * 清空红点
     *
     * @param index 角标索引
     */
    public final void clearBadge(int index) {
        // A negative index or one at or past the child count returns without change; with 4
        // children only indexes 0 to 3 reach a cell.
        if (index < 0 || index >= iconPanel.getChildCount()) {
            return;
        }

        View child = iconPanel.getChildAt(index);
        // Only a child of this CustomIconCell type gets setBadge(0); any other child type is left
        // untouched.
        if (child instanceof com.velromex.heybang.framework.component.CustomIconCell) {
            ((com.velromex.heybang.framework.component.CustomIconCell) child).setBadge(0);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent vp = getParent();

        if (vp instanceof CollapsingToolbarLayout) {
            // Searched only while toolbar is null, and since the loop does not break, the last
            // Toolbar child wins if there are several.
            if (toolbar == null) {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) vp;
                int count = layout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = layout.getChildAt(i);
                    if (child instanceof Toolbar) {
                        toolbar = (Toolbar) child;
                    }
                }
            }

            // Steps up one level so the AppBarLayout check below covers both cases: this view
            // inside a CollapsingToolbarLayout, or placed directly in the app bar.
            vp = vp.getParent();
        }

        if (vp instanceof AppBarLayout) {
            ViewGroup layout = (ViewGroup) vp;
            // Created on the first qualifying attach and reused afterwards, so the instance that
            // detach removes is the same one that was added.
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this, 8);
            }

            ((AppBarLayout) layout).addOnOffsetChangedListener(offsetListener);

            // Asks for window insets to be dispatched again now that the view sits under the app
            // bar.
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        ViewParent vp = getParent();

        // Removes the listener from the app bar, found as the parent or above a collapsing
        // toolbar, while getParent is still set, before super finishes detaching.
        if (vp instanceof CollapsingToolbarLayout) {
            vp = vp.getParent();
        }

        if (offsetListener != null && vp instanceof AppBarLayout) {
            ((AppBarLayout) vp).removeOnOffsetChangedListener(offsetListener);
        }

        super.onDetachedFromWindow();
    }

    /**
     * Field initializers run right after super(...) returns and before the rest of the constructor
     * body, so these zero defaults never overwrite the values the constructor computes.
     */
    public float toolbarHeight = 0;
    public int offsetState = 0;
    /**
     * Null until the first attach under an AppBarLayout; onDetachedFromWindow skips removal while
     * it is null.
     */
    public OffsetListener offsetListener;
    public float maxOffset = 0;
    public float collapsedOffset = 0;

    /**
     * Returns the same value held in the public maxOffset field.
     */
    public float getMaxOffset() {
        return maxOffset;
    }
}
