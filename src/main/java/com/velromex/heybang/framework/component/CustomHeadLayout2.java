/*
 * Hosts an EnhanceBanner header with a page counter, an action text and layout, and a share
 * button, all inflated from a fixed layout. Media reaches it through showBanner, bindMedia,
 * setImageUrls or setBanners, and all four end in setBanners. That call tags each url, fills the
 * banner and counter, and stores the BannerImageLoader. This view registers itself on the banner
 * as a BackButtonListener and forwards onItemSelected and loadImage to the stored loader, so those
 * callbacks do nothing before the first successful setBanners. Attach and detach add and remove an
 * OffsetListener, built with this view and the argument 5, on the AppBarLayout above.
 */
package com.velromex.heybang.framework.component;

import offset.OffsetListener;

import app.dialogaction.BackButtonListener;
import app.dialogaction.BannerImageLoader;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleObserver;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * @implNote 轮播图头布局
 *
 * <p><b>功能介绍</b>
 * <ul>1.Banner轮播图
 * <li>操作文本与分享按钮
 * <li>图片轮播index回调处理
 * <li>与AppBarLayout连动效果实现
 *
 * <p><b>注意</b>：
 * <li>1.<b>结构约束</b>: 本控件的父视图为CollapsingToolbarLayout，其父视图为AppBarLayout
 *
 */
public class CustomHeadLayout2 extends FrameLayout implements BackButtonListener {
  /**
   * 轮播图面板
   */
  public EnhanceBanner banner = null;
  /**
   * 轮播页总面数文本
   */
  public TextView bannerCounter = null;
  /**
   * 轮播页回调监听器
   */
  public BannerImageLoader pageListener = null;
  /**
   * CollapsingToolbarLayout下的Toolbar对象
   */
  public Toolbar toolbar = null;
  /**
   * AppBarLayout偏移监听器
   */
  public OffsetListener offsetListener;
  /**
   * 文本1
   */
  public TextView actionText = null;
  /**
   * 操作按钮
   */
  public View actionLayout = null;
  /**
   * 分享按钮
   */
  public TextView actionShare = null;
  /**
   * 分隔线
   */
  public View separator = null;
  /**
   * 轮播页滚动位置
   */
  public int scrollPosition = 0;
  /**
   * 下滚最大偏移量
   */
  public float maxOffset = 0.0f;
  /**
   * 轮播图最小偏移量
   */
  public float minOffset = 0.0f;

  public CustomHeadLayout2(@NonNull Context context) {
    this(context, null);
  }

  public CustomHeadLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomHeadLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    View root = LayoutInflater.from(context).inflate(2131558772, this, true);

    this.banner = root.findViewById(R.id.banner);
    // The banner is configured only when the layout has one; setPageScrollListener(this) registers
    // this view, through its BackButtonListener methods, with the banner.
    if (banner != null) {
      banner.setPlaceVideo(2131231893);
      banner.hideDots(false);
      banner.setPageScrollListener(this);
    }
    bannerCounter = root.findViewById(R.id.banner_counter);
    actionShare = root.findViewById(R.id.action_share);
    actionLayout = root.findViewById(R.id.actionLayout);
    actionText = root.findViewById(2131361924);
    separator = root.findViewById(R.id.head_separator);

    float offset1 = getResources().getDimension(2131165274);
    float offset2 = getResources().getDimension(2131165269);
    // Same formula as the other head layouts with this layout's own first dimension: maxOffset is
    // that dimension minus the status bar and a second dimension, and minOffset is a two-dimension
    // sum capped at maxOffset.
    this.maxOffset = offset1 - ScreenUtils.getStatusBarHeight(context) - offset2;

    float offset3 = getResources().getDimension(2131165417);
    float offset4 = getResources().getDimension(2131165419);
    this.minOffset = Math.min(offset4 + offset3, maxOffset);
  }

  /**
   * A non-empty first url is placed first and flagged, so setBanners tags it type 1: ("v", ["a",
   * "b"]) gives [v, a, b] with only v tagged 1, and ("v", null) gives [v]. A null or empty first
   * url passes externals through unflagged, and a null or empty externals list then leaves
   * everything unchanged.
   */
  public final void showBanner(String mExternal, List<String> externals, BannerImageLoader pageListener) {
    if (!TextUtils.isEmpty(mExternal)) {
      List<String> newUrls = new ArrayList<>();
      newUrls.add(mExternal);
      if (externals != null && !externals.isEmpty()) {
        newUrls.addAll(externals);
      }
      setBanners(newUrls, true, pageListener);
    } else {
      setBanners(externals, false, pageListener);
    }
  }

  /** A video (or null) and the pictures, under the name the dish detail calls (showBanner). */
  public final void bindMedia(String video, List<String> pictures, BannerImageLoader pageListener) {
    showBanner(video, pictures, pageListener);
  }

  /** The banner's pictures, under the name the dish detail calls (setBanners). */
  public final void setImageUrls(List<String> data, boolean containExternal, BannerImageLoader pageListener) {
    setBanners(data, containExternal, pageListener);
  }

  /**
   * A null or empty list returns at once, keeping the current items, counter and loader. Otherwise
   * index 0 becomes UriString type 1 when containExternal is true, and every other entry becomes
   * type 0. The counter is reset to page 1 of the list size before the banner gets the items.
   * Without a banner view nothing is applied and the new loader is not stored.
   */
  public final void setBanners(List<String> data, boolean containExternal, BannerImageLoader pageListener) {
    if (data == null || data.isEmpty()) {
      return;
    }
    List<UriString> images = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      String url = data.get(i);
      if (containExternal && i == 0) {
        images.add(new UriString(1, url));
      } else {
        images.add(new UriString(0, url));
      }
    }
    if (!images.isEmpty()) {
      if (banner != null) {
        if (bannerCounter != null) {
          bannerCounter.setText(getResources().getString(2131952682, 1, images.size()));
        }
        banner.setItems(images);
        this.pageListener = pageListener;
      }
    }
  }

  /**
   * Returns the banner typed as a LifecycleObserver, or null if the layout has no banner.
   */
  public LifecycleObserver getBannerLifecycleObserver() {
    return banner;
  }

  public View getCurrentBannerView() {
    return banner != null ? banner.getCurrentView() : null;
  }

  public float getMaxOffset() {
    return maxOffset;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Same walk as the other head layouts: a CollapsingToolbarLayout parent is searched once for
    // its last Toolbar child and then skipped over to reach an AppBarLayout.
    ViewParent parent = getParent();
    if (parent instanceof CollapsingToolbarLayout) {
      CollapsingToolbarLayout collapse = (CollapsingToolbarLayout) parent;
      if (toolbar == null) {
        int count = collapse.getChildCount();
        for (int i = 0; i < count; i++) {
          View view = collapse.getChildAt(i);
          if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
          }
        }
      }
      parent = parent.getParent();
    }
    if (parent instanceof AppBarLayout) {
      AppBarLayout layout = (AppBarLayout) parent;
      if (offsetListener == null) {
        offsetListener = new OffsetListener(this, 5);
      }
      layout.addOnOffsetChangedListener(offsetListener);
      // reading the static field makes sure c0_2 is initialized
      ViewCompat.requestApplyInsets(this);
    }
  }

  /**
   * Sets the counter to the 1-based page against banner.getCount(): position 2 of 5 shows page 3
   * of 5. The selection is then passed to the loader's onItemClick, even when no banner or counter
   * exists.
   */
  @Override
  public final void onItemSelected(View view, int position) {
    if (banner != null) {
      if (bannerCounter != null) {
        int count = banner.getCount();
        Resources res = getResources();
        bannerCounter.setText(res.getString(2131952682, position + 1, count));
      }
    }
    if (pageListener != null) {
      pageListener.onItemClick(view, position);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    ViewParent parent = getParent();
    if (parent instanceof CollapsingToolbarLayout) {
      parent = parent.getParent();
    }
    if (offsetListener != null && parent instanceof AppBarLayout) {
      AppBarLayout mAppBarLayout = (AppBarLayout) parent;
      mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
    }
    super.onDetachedFromWindow();
  }

  /**
   * Image loading is delegated entirely to the loader stored by setBanners; until one is stored,
   * views passed here stay unloaded.
   */
  @Override
  public final void loadImage(View imageView, int position) {
    if (pageListener != null) {
      pageListener.loadImage(imageView, position);
    }
  }

  /**
   * Takes a View visibility constant and passes it straight to setVisibility.
   */
  public void setActionLayout(int visible) {
    if (actionLayout != null) {
      actionLayout.setVisibility(visible);
    }
  }

  public void setActionLayoutClickListener(View.OnClickListener listener) {
    if (actionLayout != null) {
      actionLayout.setOnClickListener(listener);
    }
  }

  public void setActionShareClickListener(View.OnClickListener listener) {
    if (actionShare != null) {
      actionShare.setOnClickListener(listener);
    }
  }

  public void setActionText(CharSequence text) {
    if (actionText != null) {
      actionText.setText(text);
    }
  }
}
