/*
 * Displays a price across four TextViews inflated from the layout returned by getLayoutId, which
 * subclasses override to swap the layout while keeping the same view ids. An int price fills only
 * the integer part; a double price is split at the decimal point of its string form.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.velromex.heybang.R;

/**
 * @implNote 价格显示,符号+整数部分+小数点+小数部分
 *
 * <p><b>注意事项</b>
 * <li>1.<b>四部分内容</b>:
 * <ul>1.符号
 * <ul>2.整数部分
 * <ul>3.小数点
 * <ul>4.小数部分
 *
 */
public class CustomPriceText extends FrameLayout {
  /**
   * 符号
   */
  public final TextView symbol;
  /**
   * 整数部分
   */
  public final TextView priceInteger;
  /**
   * 小数分割点
   */
  public final TextView decimalPoint;
  /**
   * 小数部分
   */
  public final TextView priceDecimal;

  public CustomPriceText(Context context) {
    this(context, null);
  }

  public CustomPriceText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomPriceText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle, 0);
    View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    this.symbol = root.findViewById(R.id.symbol);
    priceInteger = root.findViewById(R.id.price_integer);
    decimalPoint = root.findViewById(R.id.decimal_point);
    priceDecimal = root.findViewById(R.id.price_decimal);
  }

  public int getLayoutId() {
    return 2131558879;
  }

  /**
   * The point and decimals are cleared, so 12 shows as "12" with no ".00".
   */
  public void setPrice(int price) {
    if (priceInteger != null) {
      priceInteger.setText(String.valueOf(price));
    }
    if (decimalPoint != null) {
      decimalPoint.setText(null);
    }
    if (priceDecimal != null) {
      priceDecimal.setText(null);
    }
  }

  public void setSymbol(@StringRes int symbol) {
    if (this.symbol != null) {
      this.symbol.setText(symbol);
    }
  }

  public void setSymbol(CharSequence symbol) {
    if (this.symbol != null) {
      this.symbol.setText(symbol);
    }
  }

  /**
   * The integer part is a truncating cast, and the decimals are the text after the first '.' of
   * the double's string form, with no rounding or padding: 12.5 shows 12 . 5, 12.0 shows 12 . 0,
   * and 19.99 shows 19 . 99.
   */
  public void setPrice(double price) {
    if (priceInteger != null) {
      priceInteger.setText(String.valueOf((int)price));
    }
    if (decimalPoint != null) {
      decimalPoint.setText(".");
    }
    if (priceDecimal != null) {
      String priceString = price + "";
      priceString = priceString.substring(priceString.indexOf(".") + 1);
      priceDecimal.setText(priceString);
    }
  }
}
