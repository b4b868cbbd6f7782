/*
 * Gives every direct child one shared click listener, reapplied on each layout pass so that
 * children added later receive it too.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * @implNote 线性布局封装，为下级元素赋予Click机制
 *
 * <p><b>功能介绍</b>
 * <ul>1.布局时为所有子视图设置同一个点击监听器
 */
public class CustomLinearLayout extends LinearLayout {
  public OnClickListener childClickListener = null;

  public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CustomLinearLayout(Context context) {
    super(context);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // setChildClickListener only stores the value, so children get it at the next layout pass.
    // Each pass overwrites any listener set on a child directly, and a null value leaves listeners
    // already applied in place.
    if (childClickListener != null) {
      int count = getChildCount();
      for (int i = 0; i < count; ++i) {
        View view = getChildAt(i);
        view.setOnClickListener(childClickListener);
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setChildClickListener(OnClickListener childClickListener) {
    this.childClickListener = childClickListener;
  }

}
