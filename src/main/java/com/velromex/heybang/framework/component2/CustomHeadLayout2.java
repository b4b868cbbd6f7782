/*
 * Product-style header view that inflates a fixed layout with an image banner and position
 * counter, an action area, a current price and a struck-through original price, and a row of
 * qualification logos. Banner content comes in through setBanners or setBannerItems, which wrap
 * each URL in a UriString and store the caller's BannerImageLoader. This view is set as the
 * banner's page scroll listener, and its loadImage and onItemSelected overrides update the counter
 * and forward to that loader. Attach and detach follow the same app-bar wiring as
 * CustomHeadLayout1, with one OffsetListener built from this view, and the constructor derives
 * maxOffset and collapsedOffset from dimension resources.
 */
package com.velromex.heybang.framework.component2;

import offset.OffsetListener;

import app.timer.DebouncedClickListener;

import app.dialogaction.BannerImageLoader;
import app.dialogaction.BackButtonListener;

import app.helper.AppUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleObserver;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.QualificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CustomHeadLayout2 extends FrameLayout implements BackButtonListener {

    /** 图片预览视图 */
    public EnhanceBanner banner = null;
    /**
     * Shows text from a format string resource filled with the one-based position and the item
     * count.
     */
    public TextView bannerCounter = null;
    /**
     * Assigned only by setBannerItems once a non-empty list reaches an existing banner; loadImage
     * and onItemSelected do nothing while it is null.
     */
    public BannerImageLoader bannerCallback = null;

    /**
     * Filled by onAttachedToWindow from the CollapsingToolbarLayout parent's children, only while
     * it is still null.
     */
    public Toolbar toolbar = null;

    public TextView actionText = null;
    public View actionLayout = null;

    public TextView bottomPrice = null;
    public TextView bottomOriginalPrice = null;

    public LinearLayout qualificationHeader = null;
    public LinearLayout qualificationLayout = null;
    public CustomFlowLayout qualificationFlow = null;
    public TextView bottomText = null;

    public View bottomDivider = null;

    public CustomHeadLayout2(Context context) {
        this(context, null);
    }

    public CustomHeadLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeadLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        LayoutInflater mInflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated children to this view, and any id the layout lacks
        // leaves its field null.
        View view = mInflater.inflate(2131558846, this, true);

        /** 获取 EnhanceBanner 实例 */
        banner = (EnhanceBanner) view.findViewById(R.id.voucher_banner);
        // The banner is set up only when present, and the banner methods below also check for it,
        // so a layout without one simply ignores them.
        if (banner != null) {
            /** 显示视频占位 */
            banner.setPlaceVideo(2131231893);
            banner.hideDots(false);
            /** 主动维护滚动监听 */
            banner.setPageScrollListener(this);
        }

        bannerCounter = (TextView) view.findViewById(R.id.banner_counter);

        actionLayout = view.findViewById(R.id.voucher_action_layout);
        actionText = (TextView) view.findViewById(R.id.action_text);

        bottomPrice = (TextView) view.findViewById(R.id.voucher_price);
        bottomOriginalPrice = (TextView) view.findViewById(R.id.voucher_original_price);
        qualificationHeader = view.findViewById(R.id.qualification_header);
        qualificationLayout = view.findViewById(R.id.qualification_layout);
        qualificationFlow = view.findViewById(R.id.qualification_flow_layout);
        bottomText = (TextView) view.findViewById(R.id.voucher_bottom_text);
        bottomDivider = view.findViewById(R.id.voucher_bottom_divider);

        // Pixel dimensions read as floats from resource ids different from CustomHeadLayout1's, so
        // the collapse range is sized for this layout.
        float statusHeight = getResources().getDimension(2131165274);
        float statusMinHeight = getResources().getDimension(2131165269);

        // Same formula as the profile header: header height minus the ScreenUtils.getStatusBarHeight
        // value minus the minimum height, in pixels.
        maxOffset = statusHeight - ScreenUtils.getStatusBarHeight(context) - statusMinHeight;

        // Only a local here; collapsedOffset keeps the sum capped at maxOffset, for example 56 +
        // 20 = 76 against a maxOffset of 60 gives 60.
        float toolbarHeight = getResources().getDimension(2131165417);
        collapsedOffset = Math.min(toolbarHeight + getResources().getDimension(2131165419), maxOffset);
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE, not a boolean.
     */
    public void setActionLayout(int visibility) {
        if (actionLayout != null) {
            actionLayout.setVisibility(visibility);
        }
    }

    public void setActionLayoutClickListener(OnClickListener l) {
        if (actionLayout != null) {
            actionLayout.setOnClickListener(l);
        }
    }

    public void setActionShareClickListener(OnClickListener l) {

    }

    public void setActionText(CharSequence text) {
        if (actionText != null) {
            actionText.setText(text);
        }
    }

    /**
     * Passes the flag straight to the banner; no state in this view changes.
     */
    public void setAutoPause(boolean state) {
        if (banner != null) {
            banner.setAutoPause(state);
        }
    }

    public void setBottomOriginalPrice(CharSequence text) {
        if (bottomOriginalPrice != null) {
            // Null or empty text clears the view instead of building a span.
            if (!TextUtils.isEmpty(text)) {
                SpannableString styled = new SpannableString(text);
                // getColor with a null theme resolves the color resource without theme attributes.
                int textColor = getResources().getColor(2131100102, null);
                // Both spans cover the whole string, from 0 to its length;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstyled.
                styled.setSpan(new ForegroundColorSpan(textColor), 0, styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styled.setSpan(new StrikethroughSpan(), 0, styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bottomOriginalPrice.setText(styled);
            } else {
                bottomOriginalPrice.setText("");
            }
        }
    }

    public void setBottomPrice(CharSequence text) {
        if (bottomPrice != null) {
            bottomPrice.setText(text);
        }
    }

    public void setBottomText(CharSequence text) {
        if (bottomText != null) {
            bottomText.setText(text);
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        if (banner != null) {
            banner.setScaleType(scaleType);
        }
    }

    public void setVideoCallBack(com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callback) {
        if (banner != null) {
            banner.setVideoCallBack(callback);
        }
    }

    public final void setBanners(String cover, List<String> images,
                           BannerImageLoader callback) {
        // A non-empty cover goes first: cover "c" with images ["a","b"] becomes ["c","a","b"]
        // flagged as having a cover, and a null or empty images list leaves just ["c"].
        if (!TextUtils.isEmpty(cover)) {
            List<String> items = new ArrayList<>();
            items.add(cover);

            if (images != null && !images.isEmpty()) {
                items.addAll(images);
            }

            setBannerItems(items, true, callback);
        } else {
            // Without a cover the images list is passed on as is, possibly null, which
            // setBannerItems ignores.
            setBannerItems(images, false, callback);
        }
    }

    public final void setBannerItems(List<String> items, boolean isCover,
                              BannerImageLoader callback) {
        // Null or empty input returns before anything changes, so the banner, counter and stored
        // callback keep their earlier state.
        if (items == null || items.isEmpty()) {
            return;
        }

        List<UriString> uris = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);

            // Only the first entry of a cover list is wrapped with 1 and all others with 0, so
            // ["c","a"] with isCover true becomes (1,"c"), (0,"a").
            if (isCover && (i == 0)) {
                uris.add(new UriString(1, item));
            } else {
                uris.add(new UriString(0, item));
            }
        }

        if (!uris.isEmpty() && banner != null) {
            if (bannerCounter != null) {
                // Resets the counter to the first position, so three items fill the format with 1
                // and 3.
                bannerCounter.setText(getResources().getString(2131952684, 1, uris.size()));
                bannerCounter.setVisibility(View.VISIBLE);
            }

            banner.setItems(uris);
            // The callback is stored only when the banner exists, and only after setItems has been
            // called.
            bannerCallback = callback;
        }
    }

    @Override
    public final void loadImage(View view, int position) {
        // Image loading is left entirely to the stored loader.
        if (bannerCallback != null) {
            bannerCallback.loadImage(view, position);
        }
    }

    @Override
    public final void onItemSelected(View view, int position) {
        if (banner != null && bannerCounter != null) {
            int count = banner.getCount();
            // position is zero-based, so the third of five items fills the format with 3 and 5;
            // the count comes from the banner, not from the last list passed in.
            bannerCounter.setText(getResources().getString(2131952684, position + 1, count));
        }

        if (bannerCallback != null) {
            // The selection is then passed to the loader's onItemClick, after the counter is
            // updated.
            bannerCallback.onItemClick(view, position);
        }
    }

    public final void setQualifications(List<QualificationModel> items, DebouncedClickListener l) {
        // Without both containers nothing is shown or hidden.
        if (qualificationHeader == null || qualificationLayout == null) {
            return;
        }

        // A null or empty list shows the header and hides the logo layout.
        if (items == null || items.isEmpty()) {
            qualificationLayout.setVisibility(View.GONE);
            qualificationHeader.setVisibility(View.VISIBLE);
            return;
        }

        qualificationHeader.setVisibility(View.GONE);

        CustomFlowLayout flow = qualificationFlow;
        if (flow != null) {
            // Cleared first so a repeated call replaces the logos instead of appending to them.
            flow.removeAllViews();
            flow.setChildClickListener(l);

            // Every logo shares this pixel height, while its width wraps and adjustViewBounds lets
            // it follow the image's aspect ratio.
            int height = getResources().getDimensionPixelSize(2131165540);
            for (QualificationModel item : items) {
                ImageView view = new ImageView(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        height);
                view.setLayoutParams(lp);
                view.setAdjustViewBounds(true);

                AppUtils.loadImageCircle(getContext(), item.getLogo(), 2131231902, view);
                // Each logo view carries its QualificationModel under the custom_id_qualification
                // tag key.
                view.setTag(R.id.custom_id_qualification, item);

                flow.addView(view);
            }
        }

        // Made visible even when the flow view is missing, in which case the layout shows no
        // logos.
        qualificationLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取 EnhanceBanner 实例
     *
     * @return D_2
     */
    public LifecycleObserver getBannerLifecycleObserver() {
        // Returns the banner itself as the observer, or null when the layout had no banner.
        return banner;
    }

    /**
     * 获取当前选中索引项
     *
     * @return 位置索引
     */
    public int getCurrentBannerItem() {
        if (banner != null) {
            return banner.getCurrentItem();
        }

        // -1 means there is no banner to ask.
        return -1;
    }

    /**
     * 获取当前显示的视图
     *
     * @return View
     */
    public View getCurrentBannerView() {
        if (banner != null) {
            return banner.getCurrentView();
        }

        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent vp = getParent();

        if (vp instanceof CollapsingToolbarLayout) {
            // Searched only while null; with no break, the last Toolbar child found wins.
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

            // Steps up one level so the AppBarLayout check covers both nesting cases.
            vp = vp.getParent();
        }

        if (vp instanceof AppBarLayout) {
            ViewGroup layout = (ViewGroup) vp;
            // One listener per view, reused across attaches so detach removes the same instance
            // that was added.
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this, 9);
            }

            ((AppBarLayout) layout).addOnOffsetChangedListener(offsetListener);

            // Asks for window insets to be dispatched again under the app bar.
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        ViewParent vp = getParent();
        if (vp instanceof CollapsingToolbarLayout) {
            vp = vp.getParent();
        }

        // Removes the listener from the app bar that attach used while getParent is still set,
        // before super finishes detaching.
        if (offsetListener != null && vp instanceof AppBarLayout) {
            ((AppBarLayout) vp).removeOnOffsetChangedListener(offsetListener);
        }

        super.onDetachedFromWindow();
    }

    /**
     * Initializers run before the constructor body, so these defaults do not undo its assignments.
     */
    public int state = 0;
    /**
     * Null until attached under an AppBarLayout; detach removes it only when it is set.
     */
    public OffsetListener offsetListener;
    public float maxOffset = 0;
    public float collapsedOffset = 0;

    public float getMaxOffset() {
        return maxOffset;
    }
}
