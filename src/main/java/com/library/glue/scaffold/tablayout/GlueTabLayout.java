/*
 * Material TabLayout that strips long-press behaviour from the tabs it adds. Each addTab overload
 * first lets the superclass add the tab, then marks the tab view as not long-clickable, gives it a
 * LongClickConsumer listener and, on Android O and newer, passes it to ViewHelper.disableTooltip.
 * The one- and two-argument constructors chain to the three-argument one with null attributes and
 * style 0.
 */
package com.library.glue.scaffold.tablayout;

import compat.ViewHelper;
import listeners.LongClickConsumer;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class GlueTabLayout extends TabLayout {
    public GlueTabLayout(Context context) {
        this(context, null);
    }

    public GlueTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void addTab(TabLayout.Tab tab) {
        // The three overloads repeat the same steps after super.addTab, so a change to one should
        // be copied to the others or tabs added by different paths will behave differently.
        super.addTab(tab);

        // Suppress long-press handling on the tab view
        tab.view.setLongClickable(false);
        tab.view.setOnLongClickListener(new LongClickConsumer(1));

        // View tooltips exist from API 26, so the helper is called only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewHelper.disableTooltip(tab.view);
        }
    }

    @Override
    public final void addTab(TabLayout.Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);

        // Suppress long-press handling on the tab view
        tab.view.setLongClickable(false);
        tab.view.setOnLongClickListener(new LongClickConsumer(1));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewHelper.disableTooltip(tab.view);
        }
    }

    @Override
    public final void addTab(TabLayout.Tab tab, boolean updateSelected) {
        super.addTab(tab, updateSelected);

        // Suppress long-press handling on the tab view
        tab.view.setLongClickable(false);
        tab.view.setOnLongClickListener(new LongClickConsumer(1));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewHelper.disableTooltip(tab.view);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public static final int DEFAULT_FLAGS = 0;
}
