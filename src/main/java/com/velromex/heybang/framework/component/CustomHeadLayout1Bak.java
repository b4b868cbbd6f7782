/*
 * Builds a user profile header by inflating a fixed layout into this frame, keeping its avatar,
 * name, location, introduction, badge, counter and action views, and offering setters that push
 * text, images, visibility or click listeners into them. Every setter checks its target for null
 * first, so an id missing from the layout turns that setter into a no-op. The constructor derives
 * two scroll limits from dimension resources and the status bar height. On attach it caches the
 * Toolbar beside it and registers one OffsetListener, built with this view and the argument 4, on
 * the AppBarLayout above; detach removes that same listener.
 */
package com.velromex.heybang.framework.component;

import offset.OffsetListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import app.helper.AppUtils;

import com.bumptech.glide.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.R;

import java.util.WeakHashMap;

/**
 * @implNote 用戶信息頭布局
 *
 * <p><b>功能介绍</b>
 * <ul>1.頭像、姓名、简介等基本信息
 * <li>3组话题内容action
 * <li>未读信息小红点标记
 * <li>与AppBarLayout连动效果实现
 *
 * <p><b>注意</b>：
 * <li>1.<b>结构约束</b>: 本控件的父视图为CollapsingToolbarLayout，其父视图为AppBarLayout
 *
 */

@Deprecated
public class CustomHeadLayout1Bak extends FrameLayout {
  /**
   * 头像
   */
  public final ImageView headIcon;
  /**
   * 姓名
   */
  public final TextView headName;
  /**
   * 用户定位
   */
  public final TextView headLocation;
  /**
   * 分割线
   */
  public final View headDivider;
  /**
   * 未读信息小红点标记
   */
  public LinearLayout headBadge = null;
  /**
   * 头像操作图标
   */
  public ImageView headActionIcon = null;
  /**
   * 简介/介绍
   */
  public TextView introduction = null;
  /**
   * 话题内容1
   */
  public final LinearLayout action1Layout;
  /**
   * 话题内容3
   */
  public LinearLayout action3Layout = null;
  /**
   * 话题内容2
   */
  public final LinearLayout action2Layout;
  /**
   * 话题文本1
   */
  public final TextView followCount;
  /**
   * 话题文本2
   */
  public TextView obtainCount = null;
  /**
   * 话题文本3
   */
  public final TextView fansCount;
  /**
   * 操作图标容器
   */
  public FrameLayout actionIconLayout = null;
  /**
   * 操作按钮
   */
  public Button actionBtn = null;
  /**
   * 操作按钮1
   */
  public RelativeLayout actionLayout1 = null;
  /**
   * 操作按钮2
   */
  public RelativeLayout actionLayout2 = null;
  /**
   * 操作按钮3
   */
  public RelativeLayout actionLayout3 = null;
  /**
   * CollapsingToolbarLayout下的Toolbar对象
   */
  public Toolbar toolbar = null;
  /**
   * AppBarLayout偏移监听器
   */
  public OffsetListener offsetListener;
  /**
   * 分隔线
   */
  public View separator = null;
  /**
   * 下滚最大偏移量
   */
  public float maxOffset = 0.0f;
  /**
   * 折叠临界偏移量
   */
  public float collapsedOffset = 0.0f;
  /**
   * 偏移量
   */
  public int pendingOffset = 0;

  public CustomHeadLayout1Bak(@NonNull Context context) {
    this(context, null);
  }

  public CustomHeadLayout1Bak(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomHeadLayout1Bak(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    // With attachToRoot true the inflated views become children of this frame and root is this
    // view, so every lookup below searches that inflated tree.
    View root = LayoutInflater.from(context).inflate(2131558845, this, true);

    // The final fields hold whatever findViewById returns, which is null when the layout lacks the
    // id; the null checks in the setters cover that case.
    headIcon = root.findViewById(R.id.head_icon);
    headName = root.findViewById(R.id.head_name);
    headBadge = root.findViewById(R.id.head_badge);
    headActionIcon = root.findViewById(R.id.head_action);
    headLocation = root.findViewById(R.id.head_location);
    headDivider = root.findViewById(R.id.head_divider);
    introduction = root.findViewById(R.id.introduction);

    action1Layout = root.findViewById(R.id.action_layout_1);
    action3Layout = root.findViewById(R.id.action_layout_3);
    action2Layout = root.findViewById(R.id.action_layout_2);
    followCount = root.findViewById(R.id.follow_count);
    obtainCount = root.findViewById(R.id.obtain_count);
    fansCount = root.findViewById(R.id.fans_count);
    actionIconLayout = root.findViewById(R.id.action_icon_layout);
    actionBtn = root.findViewById(R.id.actionBtn);

    actionLayout1 = root.findViewById(R.id.action_1);
    actionLayout2 = root.findViewById(R.id.action_2);
    actionLayout3 = root.findViewById(R.id.action_3);
    TextView actionTxt1 = root.findViewById(2131361938);
    TextView actionTxt2 = root.findViewById(R.id.action_text_2);
    ImageView actionIcon3 = root.findViewById(R.id.action_icon_3);
    separator = root.findViewById(R.id.head_separator);

    // maxOffset is the first dimension minus the status bar height and the second dimension:
    // 300px, a 24px status bar and 56px give 220px. Nothing clamps it, so small dimensions can
    // make it zero or negative.
    float offset1 = getResources().getDimension(2131165273);
    float offset2 = getResources().getDimension(2131165269);
    this.maxOffset = offset1 - ScreenUtils.getStatusBarHeight(context) - offset2;

    float offset3 = getResources().getDimension(2131165417);
    float offset4 = getResources().getDimension(2131165419);
    // collapsedOffset is the sum of two dimensions capped at maxOffset: 150 + 100 = 250 against a
    // maxOffset of 220 gives 220, while a sum of 180 is kept as is.
    this.collapsedOffset = Math.min(offset4 + offset3, maxOffset);
  }

  /**
   * Returns the field as the constructor set it; the field is public and not final, so a direct
   * write to maxOffset also changes this result.
   */
  public float getMaxOffset() {
    return maxOffset;
  }

  /**
   * 查找同级Toolbar，并向AppBarLayout注册偏移监听
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Walks up at most two levels: a CollapsingToolbarLayout parent is searched for a Toolbar and
    // then replaced by its own parent, so the AppBarLayout test below sees the grandparent. A
    // direct AppBarLayout parent skips the Toolbar search but still gets the listener; any other
    // parent gets neither.
    ViewParent parent = getParent();
    if (parent instanceof CollapsingToolbarLayout) {
      CollapsingToolbarLayout collapse = (CollapsingToolbarLayout) parent;
      // The search runs only while no Toolbar is cached, so later attaches keep the first result;
      // among several Toolbar children the last one in child order is kept.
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
      // Created once and reused across attach and detach cycles, so onDetachedFromWindow removes
      // the same instance that was added here.
      if (offsetListener == null) {
        offsetListener = new OffsetListener(this, 4);
      }
      appBarLayout.addOnOffsetChangedListener(offsetListener);
      // reading the static field makes sure c0_2 is initialized
      ViewCompat.requestApplyInsets(this);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // Repeats the parent walk of onAttachedToWindow to reach the same AppBarLayout and removes the
    // listener before calling super; if the listener was never created, nothing is removed.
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
   * Each click setter forwards the listener, including null, to View.setOnClickListener on one
   * view, and does nothing when that view was not found.
   */
  public void setAction1ClickListener(View.OnClickListener listener) {
    if (action1Layout != null) {
      action1Layout.setOnClickListener(listener);
    }
  }

  public void setAction2ClickListener(View.OnClickListener listener) {
    if (action2Layout != null) {
      action2Layout.setOnClickListener(listener);
    }
  }

  public void setAction3ClickListener(View.OnClickListener listener) {
    if (action3Layout != null) {
      action3Layout.setOnClickListener(listener);
    }
  }

  public void setActionBtnClickListener(View.OnClickListener listener) {
    if (actionBtn != null) {
      actionBtn.setOnClickListener(listener);
    }
  }

  public void setActionIconClickListener(View.OnClickListener listener) {
    if (actionIconLayout != null) {
      actionIconLayout.setOnClickListener(listener);
    }
  }

  /**
   * These target the RelativeLayouts with the action_1 to action_3 ids, which are separate views
   * from action1Layout to action3Layout.
   */
  public void setActionLayout1ClickListener(View.OnClickListener listener) {
    if (actionLayout1 != null) {
      actionLayout1.setOnClickListener(listener);
    }
  }

  public void setActionLayout2ClickListener(View.OnClickListener listener) {
    if (actionLayout2 != null) {
      actionLayout2.setOnClickListener(listener);
    }
  }

  public void setActionLayout3ClickListener(View.OnClickListener listener) {
    if (actionLayout3 != null) {
      actionLayout3.setOnClickListener(listener);
    }
  }

  /**
   * Counts are written as plain decimal text with no grouping or abbreviation: 12345 shows as
   * "12345" and -3 as "-3".
   */
  public void setFansCount(int number) {
    if (fansCount != null) {
      fansCount.setText(String.valueOf(number));
    }
  }

  public void setFollowCount(int number) {
    if (followCount != null) {
      followCount.setText(String.valueOf(number));
    }
  }

  public void setHeadActionClickListener(View.OnClickListener listener) {
    if (headActionIcon != null) {
      headActionIcon.setOnClickListener(listener);
    }
  }

  /**
   * Expects a View visibility constant such as View.VISIBLE or View.GONE and passes it straight to
   * setVisibility.
   */
  public void setHeadBadge(int visible) {
    if (headBadge != null) {
      headBadge.setVisibility(visible);
    }
  }

  /**
   * Hands the url, a fixed resource id and the avatar view to AppUtils.loadImageCircle; handling
   * of a null or empty url is left to that helper.
   */
  public void setHeadIcon(String url) {
    if (headIcon != null) {
      AppUtils.loadImageCircle(getContext(), url, 2131231895, headIcon);
    }
  }

  public void setHeadIconClickListener(View.OnClickListener listener) {
    if (headIcon != null) {
      headIcon.setOnClickListener(listener);
    }
  }

  /**
   * The parameter shadows the field of the same name, so the view is reached through
   * this.introduction.
   */
  public void setHeadIntroduction(CharSequence introduction) {
    if (this.introduction != null) {
      this.introduction.setText(introduction);
    }
  }

  public void setHeadLocation(CharSequence location) {
    if (headLocation != null) {
      headLocation.setText(location);
    }
  }

  public void setHeadName(CharSequence name) {
    if (headName != null) {
      headName.setText(name);
    }
  }

  public void setObtainCount(int number) {
    if (obtainCount != null) {
      obtainCount.setText(String.valueOf(number));
    }
  }

}
