package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

/**
 * @implNote 进度条布局,由进度条和一排图标组成
 *
 */
public class CustomProgressBar extends FrameLayout {
  public final ProgressBar progressBar;
  public final LinearLayout dotsLayout;

  public CustomProgressBar(@NonNull Context context) {
    this(context, null);
  }

  public CustomProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle, 0);
    // getLayoutId() runs inside the constructor, so overrides must not depend on subclass fields.
    View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    dotsLayout = root.findViewById(R.id.dots_layout);
    progressBar = root.findViewById(R.id.progress_bar);
  }

  public int getLayoutId() {
    return 2131558886;
  }

  /**
   * Marks the bar for one star count: index 0 keeps all icons (five stars), each further index hides
   * one more icon from the start.
   */
  public final void setIndex(int index) {
    setProgress(index);
  }

  /**
   * 设置进度
   *
   * @param progress 前progress个图标设为不可见
   */
  public final void setProgress(int progress) {
    if (this.dotsLayout != null) {
      int childCount = this.dotsLayout.getChildCount();
      for (int i = 0; i < childCount; i++) {
        // Every child of dotsLayout must be an ImageView, or this cast throws.
        ImageView child = (ImageView)this.dotsLayout.getChildAt(i);
        // Hides icons below index progress and shows the rest, so a lower progress later shows
        // them again. Progress 2 with 5 icons hides the first
        // two, 0 or less hides none, and more than the child count hides all.
        if (i < progress) {
          child.setVisibility(View.INVISIBLE);
        } else {
          child.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
