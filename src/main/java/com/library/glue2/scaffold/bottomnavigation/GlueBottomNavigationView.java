/*
 * Keeps the tabs of a Material bottom navigation bar from reacting to long presses. Each view
 * added to the bar gets a LongClickConsumer listener and is then marked not long-clickable; when
 * the added view is a group, its direct children get this instead.
 */
package com.library.glue2.scaffold.bottomnavigation;

import listeners.LongClickConsumer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 底部导航条，有多个tab，点击切换内容视图，有时候用户对tab长按但希望不响应该事件可使用此类。
 * @see #setLongClickable(boolean)
 * @see View#setOnLongClickListener(OnLongClickListener)
 * @see com.google.android.material.bottomnavigation.BottomNavigationView
 */
public class GlueBottomNavigationView extends BottomNavigationView {

    public static final int DEFAULT_FLAG = 0;

    public GlueBottomNavigationView(Context context) {
        super(context);
    }

    public GlueBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlueBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs after the superclass has added the view. Only one level below a group is changed, so
     * views added to that group later keep their own long-press handling.
     */
    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child == null) {
            return;
        }
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                view.setOnLongClickListener(new LongClickConsumer(2));//消费长按事件
                // Must come after setOnLongClickListener, because setting a listener makes the
                // view long-clickable again.
                view.setLongClickable(false);
            }
        } else {
            child.setOnLongClickListener(new LongClickConsumer(2));
            child.setLongClickable(false);
        }
    }
}
