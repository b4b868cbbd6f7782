/*
 * Handles clicks from MallFragment and picks its behaviour from the actionType given at
 * construction. Type 0 toggles the fragment's shared menuFolded flag and shows or hides
 * binding.iconLayout to match it. Type 1 and every other value start OrderNavigator with one
 * shared-element pair made of the clicked view and a transition name.
 */
package com.velromex.heybang.mall;

import app.binding.HomeBinding2;
import app.navigator.OrderNavigator;
import app.timer.DebouncedClickListener;

import android.view.View;

import androidx.core.util.Pair;

public final class FragmentClickListener extends DebouncedClickListener {
    public final MallFragment fragment;
    public final int actionType;

    public FragmentClickListener(MallFragment target, int type) {
        this.actionType = type;
        this.fragment = target;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (actionType) {
            case 0:
                MallFragment fragment = this.fragment;
                // The flag and the visibility change together so menuFolded stays in step with
                // iconLayout here. GONE also frees the layout space, unlike INVISIBLE.
                if (fragment.menuFolded) {
                    fragment.menuFolded = false;
                    fragment.binding.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.menuFolded = true;
                    fragment.binding.iconLayout.setVisibility(View.GONE);
                }
                break;
            case 1: {
                Pair<View, String>[] pairs = new Pair[] { new Pair<View, String>(view, "appBarEditText") };
                OrderNavigator.startWithTransition(this.fragment.requireActivity(), pairs);
            }
            break;
            // Any type other than 0 or 1 lands here. For example, type 2 uses the transition name
            // appBarActionText instead of appBarEditText.
            default: {
                Pair<View, String>[] pairs = new Pair[] { new Pair<View, String>(view, "appBarActionText") };
                OrderNavigator.startWithTransition(this.fragment.requireActivity(), pairs);
            }
            break;
        }
    }
}
