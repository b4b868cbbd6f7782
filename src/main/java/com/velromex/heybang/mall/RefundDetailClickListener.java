/*
 * Handles debounced clicks for RefundDetailActivity. Mode 0 shows a fixed short toast, and any
 * other mode toggles the panel4Layout2 section of the activity's PanelLayoutOneBinding.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Toast;

import app.binding.PanelLayoutOneBinding;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

public final class RefundDetailClickListener extends DebouncedClickListener {

    public final int mode;
    public final RefundDetailActivity activity;

    public RefundDetailClickListener(RefundDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        // activity.binding is cast to PanelLayoutOneBinding on each use, so any other binding type
        // throws ClassCastException.
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                AppUtils2.showToastText(activity, "已复制", Toast.LENGTH_SHORT);
                break;
            default:
                // The toggle reads the current visibility. GONE becomes VISIBLE with the hide
                // label and an up arrow; anything else, VISIBLE or INVISIBLE, becomes GONE with
                // the details label and a down arrow.
                if (((PanelLayoutOneBinding) activity.binding).panel4Layout2.getVisibility() == View.GONE) {
                    ((PanelLayoutOneBinding) activity.binding).panel4Layout2.setVisibility(View.VISIBLE);
                    ((PanelLayoutOneBinding) activity.binding).panel4ActionText.setText(R.string.mall_order_detail_hide);
                    ((PanelLayoutOneBinding) activity.binding).panel4ActionIv.setImageResource(R.drawable.ic_arrow_up_blue);
                } else {
                    ((PanelLayoutOneBinding) activity.binding).panel4Layout2.setVisibility(View.GONE);
                    ((PanelLayoutOneBinding) activity.binding).panel4ActionText.setText(R.string.mall_order_detail_details);
                    ((PanelLayoutOneBinding) activity.binding).panel4ActionIv.setImageResource(R.drawable.ic_arrow_down);
                }
                break;
        }
    }
}
