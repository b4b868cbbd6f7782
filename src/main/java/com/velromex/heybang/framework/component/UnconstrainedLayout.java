package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Frame layout for views that the user drags around (CustomDragView, CustomDragLayout...). A child
 * is placed by the frame rules the first time only; after that every layout pass keeps it where it
 * stands, so a view moved by its own layout() call stays there when the page lays out again.
 */
public class UnconstrainedLayout extends FrameLayout {

  public UnconstrainedLayout(Context context) {
    super(context);
  }

  public UnconstrainedLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public UnconstrainedLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    int count = getChildCount();
    // Children with a size have been placed before: remember where they stand.
    int[] lefts = new int[count];
    int[] tops = new int[count];
    boolean[] placed = new boolean[count];
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      placed[i] = child.getWidth() > 0 || child.getHeight() > 0;
      lefts[i] = child.getLeft();
      tops[i] = child.getTop();
    }
    super.onLayout(changed, l, t, r, b);
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (placed[i] && child.getVisibility() != GONE) {
        child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(), tops[i] + child.getMeasuredHeight());
      }
    }
  }
}
