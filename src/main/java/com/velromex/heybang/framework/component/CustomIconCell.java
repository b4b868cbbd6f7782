/*
 * Adds a count badge to GlueIconCell: the layout comes from the getLayoutId override, the badge
 * view is found by id after the superclass constructor, and setBadge shows or hides it.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.helper.AppUtils;

import com.library.glue.component.cell.GlueIconCell;
import com.velromex.heybang.R;

/**
 * @implNote 图标选项
 *
 * <p><b>功能介绍</b>基础的GlueIconCell封装
 * <ul>1.添加了未读消息显示
 *
 */
public class CustomIconCell extends GlueIconCell {
  /**
   * 小红点处理
   */
  public final TextView badge;

  public CustomIconCell(Context context) {
    this(context, null);
  }

  public CustomIconCell(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomIconCell(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    this.badge = findViewById(R.id.indicator);
  }

  @Override
  public int getLayoutId() {
    return 2131558773;
  }

  /**
   * Positive counts are formatted by AppUtils.formatBadgeCount and shown; zero or negative hides
   * the badge with GONE, and a missing badge view makes this a no-op.
   */
  public void setBadge(int badge) {
    if (this.badge != null) {
      if (badge > 0) {
        this.badge.setText(AppUtils.formatBadgeCount(badge));
        this.badge.setVisibility(View.VISIBLE);
      } else {
        this.badge.setVisibility(View.GONE);
      }
    }
  }
}
