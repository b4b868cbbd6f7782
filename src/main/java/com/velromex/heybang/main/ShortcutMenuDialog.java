/*
 * Sheet with two bottom rows, each wired to a HomeFragmentClickListener with index 0 or 1. The
 * caller must set homeFragment before the rows are clicked; while it is null, both rows ignore
 * clicks.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.RelativeLayout;

import app.picker.SheetBehaviorLarge;
import com.velromex.heybang.R;
import com.velromex.heybang.home.HomePageFragment;

public class ShortcutMenuDialog extends SheetBehaviorLarge {

    public ShortcutMenuDialog() {
        super();
    }

    @Override
    public final int layoutResId() {
        return R.layout.shortcut_menu_dialog;
    }

    @Override
    public final void onContentViewCreated(View view) {
        if (view == null) return;

        bottomLayout1 = view.findViewById(R.id.bottom_layout1);
        bottomLayout2 = view.findViewById(R.id.bottomLayout2);

        // The listener index decides the action: 0 posts the home event, and 1 opens the album.
        bottomLayout1.setOnClickListener(new HomeFragmentClickListener(this, 0));
        bottomLayout2.setOnClickListener(new HomeFragmentClickListener(this, 1));
    }

    public RelativeLayout bottomLayout1, bottomLayout2;

    public HomePageFragment homeFragment = null;
}
