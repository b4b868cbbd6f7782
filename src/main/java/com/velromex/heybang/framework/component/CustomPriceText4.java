/*
 * Behaves like CustomPriceText with yet another layout, picked through the getLayoutId override
 * the base constructor calls; any of the four view ids missing there leaves that part blank.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * @implNote 价格显示,使用另一种布局
 *
 */
public class CustomPriceText4 extends CustomPriceText {
  public CustomPriceText4(Context context) {
    super(context);
  }

  public CustomPriceText4(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomPriceText4(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public int getLayoutId() {
    return 2131558882;
  }
}
