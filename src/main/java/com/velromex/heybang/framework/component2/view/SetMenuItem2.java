/*
 * A SetMenuItem with its own layout and typed setters that write into the inherited text slots.
 * Each setter does nothing when its view is missing. Several setters are aliases: group visibility
 * and group name go to the title, goods name to the value, copies text to the detail, price text
 * to the hint, and top margin to top padding.
 */
package com.velromex.heybang.framework.component2.view;

import android.content.Context;
import android.util.AttributeSet;

public class SetMenuItem2 extends SetMenuItem {

    public SetMenuItem2(Context context) {
        super(context);
    }

    public SetMenuItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SetMenuItem2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final SetMenuItem setCustomPadding(int paddingLeft, int paddingTop, int paddingRight) {
        throw new NullPointerException();
    }

    public final void setTopPadding(int paddingTop) {
        // Zero left and right, plus the parent's forced zero bottom, mean that a value of 10 gives
        // padding 0, 10, 0, 0.
        super.setCustomPadding(0, paddingTop, 0);
    }

    public final void setTitleVisibility(int visibility) {
        if (null != titleView) {
            titleView.setVisibility(visibility);
        }
    }

    public final void setTitle(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    public final void setValue(String value) {
        if (null != valueView) {
            valueView.setText(value);
        }
    }

    public final void setDetail(String value) {
        if (null != detailView) {
            detailView.setText(value);
        }
    }

    public final void setHint(String value) {
        if (null != hintView) {
            hintView.setText(value);
        }
    }

    public final void setGroupVisibility(int visibility) {
        setTitleVisibility(visibility);
    }

    public final void setGroupName(String name) {
        setTitle(name);
    }

    public final void setGoodsName(String name) {
        setValue(name);
    }

    public final void setCopiesText(String text) {
        setDetail(text);
    }

    public final void setPriceText(String text) {
        setHint(text);
    }

    /**
     * Despite its name this sets top padding, not a layout margin, so it shifts the content inside
     * the row instead of moving the row itself.
     */
    public final void setTopMargin(int margin) {
        setTopPadding(margin);
    }

    @Override
    public int getLayoutId() {
        return 2131558899;
    }
}
