/*
 * Debounced click handler that acts directly on OrderDetailActivity's view binding. Type 0 expands
 * or collapses panel 3's extra section. Type 1 copies the order number and shows a toast. Every
 * other type expands or collapses panel 5's extra section and swaps its label and icon. The only
 * state it uses is the current visibility of each panel's layout view, so no separate flag can
 * drift out of sync.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Toast;

import app.decor.DebouncedClickListener;

import app.dialog.UiUtils;

import app.util3.AppUtils2;

public final class OrderDetailPanelClickListener extends DebouncedClickListener {

    public final int actionType;
    public final OrderDetailActivity activity;

    //-----------------------------------------------------------------------//

    public OrderDetailPanelClickListener(OrderDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    //-----------------------------------------------------------------------//

    @Override
    public final void onDebouncedClick(View view) {
        switch (actionType) {
            case 0: {
                // Only GONE counts as collapsed, so a layout that is VISIBLE or INVISIBLE takes
                // the collapse branch.
                if (activity.binding.panel3Layout3.getVisibility() == View.GONE) {
                    activity.binding.panel3Occupy.setVisibility(View.GONE);
                    activity.binding.panel3Occupy2.setVisibility(View.GONE);
                    activity.binding.panel3Occupy1.setVisibility(View.VISIBLE);
                    activity.binding.panel3Layout3.setVisibility(View.VISIBLE);
                    activity.binding.panel3ActionIv2.setVisibility(View.VISIBLE);
                    // When expanded, the first icon becomes INVISIBLE and still holds its space,
                    // while the second icon shows. Collapsing reverses the icons and hides the
                    // second one with GONE.
                    activity.binding.panel3ActionIv.setVisibility(View.INVISIBLE);
                } else {
                    // The three occupy views swap opposite to expanding: Occupy1 goes away, and
                    // Occupy and Occupy2 come back.
                    activity.binding.panel3Occupy1.setVisibility(View.GONE);
                    activity.binding.panel3Layout3.setVisibility(View.GONE);
                    activity.binding.panel3ActionIv2.setVisibility(View.GONE);
                    activity.binding.panel3Occupy.setVisibility(View.VISIBLE);
                    activity.binding.panel3Occupy2.setVisibility(View.VISIBLE);
                    activity.binding.panel3ActionIv.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                // Copies the activity's orderSn field as it is at click time, then confirms with a
                // short toast.
                UiUtils.copyText(activity, activity.orderSn);
                AppUtils2.showToast(activity, 2131954735, Toast.LENGTH_SHORT);
                break;
            }
            // Reached by every actionType other than 0 and 1.
            default: {
                if (activity.binding.panel5Layout2.getVisibility() == View.GONE) {
                    activity.binding.panel5Layout2.setVisibility(View.VISIBLE);
                    // The text and icon resources change as a pair in both branches, so any new
                    // state has to set both to stay consistent.
                    activity.binding.panel5ActionText2.setText(2131952755);
                    activity.binding.panel5ActionIv.setImageResource(2131231535);
                } else {
                    activity.binding.panel5Layout2.setVisibility(View.GONE);
                    activity.binding.panel5ActionText2.setText(2131952754);
                    activity.binding.panel5ActionIv.setImageResource(2131231663);
                }
                break;
            }
        }
    }

}
