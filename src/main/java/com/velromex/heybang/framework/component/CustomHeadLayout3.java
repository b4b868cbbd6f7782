/*
 * Shows a header with a title and an extra text line, inflated from a fixed layout and set by
 * string resource id or CharSequence. The constructor derives maxOffset and minOffset from
 * dimension resources, and setMinAlpha stores minAlpha. On attach it caches the Toolbar beside it
 * and registers one OffsetListener, built with this view and the argument 6, on the AppBarLayout
 * above; detach removes it.
 */
package com.velromex.heybang.framework.component;

import offset.OffsetListener;

import android.content.Context;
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

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.R;

import java.util.WeakHashMap;

/**
 * @implNote 标题+文本头布局
 *
 * <p><b>注意</b>：<li>1.<b>结构约束</b>: 本控件的父视图为CollapsingToolbarLayout，其父视图为AppBarLayout
 *
 */
public class CustomHeadLayout3 extends FrameLayout {
  /**
   * 标题
   */
  public final TextView title;
  /**
   * 文本
   */
  public TextView text = null;
  /**
   * CollapsingToolbarLayout下的Toolbar对象
   */
  public Toolbar toolbar = null;
  /**
   * AppBarLayout偏移监听器
   */
  public OffsetListener offsetListener;
  /**
   * 偏移量
   */
  public int pendingOffset = 0;
  /**
   * 下滚最大偏移量
   */
  public float maxOffset = 0.0f;
  /**
   * 视图最小偏移量
   */
  public float minOffset = 0.0f;
  /**
   * 视图文字最小透明度
   */
  public float minAlpha = 0.0f;

  public CustomHeadLayout3(@NonNull Context context) {
    this(context, null);
  }

  public CustomHeadLayout3(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomHeadLayout3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    View root = LayoutInflater.from(context).inflate(2131558848, this, true);

    title = root.findViewById(R.id.title);
    text = root.findViewById(R.id.extra_text);

    float offset1 = getResources().getDimension(2131165275);
    float offset2 = getResources().getDimension(2131165269);
    // maxOffset is the first dimension minus the status bar height and a second dimension, for
    // example 280 - 24 - 56 = 200.
    this.maxOffset = offset1 - ScreenUtils.getStatusBarHeight(context) - offset2;

    float offset3 = getResources().getDimension(2131165286);
    // Unlike the other head layouts, minOffset uses a single dimension capped at maxOffset: 180
    // against 220 stays 180, and 260 becomes 220.
    this.minOffset = Math.min(offset3, maxOffset);
  }

  public float getMaxOffset() {
    return maxOffset;
  }

  /**
   * 查找同级Toolbar，并向AppBarLayout注册偏移监听
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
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
      AppBarLayout appBarLayout = (AppBarLayout) parent;
      // Created once and reused, so detach removes the instance that attach added.
      if (offsetListener == null) {
        offsetListener = new OffsetListener(this, 6);
      }
      appBarLayout.addOnOffsetChangedListener(offsetListener);
      // reading the static field makes sure c0_2 is initialized
      ViewCompat.requestApplyInsets(this);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // Walks the same parent chain as onAttachedToWindow so the listener comes off the same
    // AppBarLayout.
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
   * Stored as given, with no clamping to the 0 to 1 range.
   */
  public void setMinAlpha(float minAlpha) {
    this.minAlpha = minAlpha;
  }

  /**
   * The int overloads treat the number as a string resource id for TextView.setText(int), so a
   * value meant for display fails the resource lookup instead of showing digits.
   */
  public void setText(int text) {
    if (this.text != null) {
      this.text.setText(text);
    }
  }

  public void setTitle(int title) {
    if (this.title != null) {
      this.title.setText(title);
    }
  }

  public void setText(CharSequence text) {
    if (this.text != null) {
      this.text.setText(text);
    }
  }

  public void setTitle(CharSequence title) {
    if (this.title != null) {
      this.title.setText(title);
    }
  }

}
