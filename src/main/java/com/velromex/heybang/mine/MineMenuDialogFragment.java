package com.velromex.heybang.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseDialogFragment;
import com.library.glue.R;

/**
 * Menu dialog. The caller sets distributionTitle, badgeText and menuClickListener before showing
 * it, and initView reads them.
 */
public class MineMenuDialogFragment extends BaseDialogFragment {
    public String badgeText = null;
    public String distributionTitle = null;
    public View.OnClickListener menuClickListener = null;
    public LinearLayout titleLayout;
    public LinearLayout distributionItem = null;
    public LinearLayout ugcItem;
    public LinearLayout messageCenterItem = null;
    public LinearLayout ordersItem;
    public LinearLayout shoppingCartItem;
    public LinearLayout walletItem;
    public LinearLayout notificationsItem = null;
    public LinearLayout browseRecordsItem = null;
    public LinearLayout aboutItem;
    public LinearLayout settingsItem = null;

    public MineMenuDialogFragment() {
    }

    @Override
    public final int getLayoutId() {
        return 2131558909;
    }

    @Override
    public final void initWindow() {
        // Full width, with a height ratio of 0.7.
        setWidthRatio(r0(), 1.0f);
        this.setHeightRatio(r0(), 0.7f);
    }

    @Override
    public final void initView(View view) {
        if (view != null) {
            this.titleLayout = view.findViewById(2131361888);
            this.distributionItem = view.findViewById(2131361889);
            // The title row is shown only for a non-empty title, so null or empty hides it. The
            // distribution item is wired either way.
            if (!TextUtils.isEmpty(this.distributionTitle)) {
                TextView contentTv = view.findViewById(2131361890);
                contentTv.setText(this.distributionTitle);
                this.titleLayout.setVisibility(View.VISIBLE);
            } else {
                this.titleLayout.setVisibility(View.GONE);
            }

            this.ugcItem = view.findViewById(2131361894);
            TextView titleTv = view.findViewById(2131361895);
            // badgeText can be null or empty, and either one shows no text.
            titleTv.setText(this.badgeText);
            this.messageCenterItem = view.findViewById(2131361896);
            this.ordersItem = view.findViewById(2131361899);
            this.shoppingCartItem = view.findViewById(2131361900);
            this.walletItem = view.findViewById(2131361901);
            this.notificationsItem = view.findViewById(2131361902);
            this.browseRecordsItem = view.findViewById(2131361904);
            this.aboutItem = view.findViewById(2131362060);
            this.settingsItem = view.findViewById(2131362061);
            // All ten items share one listener that dispatches by view id. If no listener was set,
            // every item gets null and clicks do nothing.
            this.distributionItem.setOnClickListener(this.menuClickListener);
            this.ugcItem.setOnClickListener(this.menuClickListener);
            this.messageCenterItem.setOnClickListener(this.menuClickListener);
            this.ordersItem.setOnClickListener(this.menuClickListener);
            this.shoppingCartItem.setOnClickListener(this.menuClickListener);
            this.walletItem.setOnClickListener(this.menuClickListener);
            this.notificationsItem.setOnClickListener(this.menuClickListener);
            this.browseRecordsItem.setOnClickListener(this.menuClickListener);
            this.aboutItem.setOnClickListener(this.menuClickListener);
            this.settingsItem.setOnClickListener(this.menuClickListener);
        }
    }

    /**
     * Sets style 1 and the fullscreen theme straight on the fields, logging the same line as
     * DialogFragment.setStyle. A theme of 0 would leave the current theme unchanged.
     */
    @Override
    public final void U(Bundle bundle) {
        super.U(bundle);
        int i = R.style.Glue_Dialog_Theme_Fullscreen;
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to " + 1 + ", " + i);
        }
        super.Z = 1;
        if (i != 0) {
            super.n0 = i;
        }
    }
}
