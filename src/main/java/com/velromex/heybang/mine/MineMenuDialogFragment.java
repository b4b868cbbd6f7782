/*
 * Menu dialog whose content is bound in onViewReady from fields that are set before it is shown.
 * It finds ten clickable items and gives each the same menuClickListener, so that listener must
 * tell the items apart by view id. The title row shows distributionTitle or is hidden, and
 * badgeText fills one text view. Its size is set through a width ratio of 1.0 and a height ratio
 * of 0.7 against the context.
 */
package com.velromex.heybang.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import com.library.glue.R;

/**
 * Menu dialog. The caller sets distributionTitle, badgeText and menuClickListener before showing
 * it, and onViewReady reads them.
 */
public class MineMenuDialogFragment extends BaseDialogFragment {
    /**
     * Set as-is on one text view in onViewReady; null or "" shows nothing.
     */
    public String badgeText = null;
    /**
     * Null or empty hides the title row entirely.
     */
    public String distributionTitle = null;
    /**
     * One listener shared by all ten items; if it is still null when the view is ready, the items
     * get no click handler.
     */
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
    public final int getLayoutRes() {
        return 2131558909;
    }

    @Override
    public final void applyDefaultWidth() {
        // Both ratios call requireContext(), so this must run while the fragment is attached.
        setWidthRatio(requireContext(), 1.0f);
        this.setHeightRatio(requireContext(), 0.7f);
    }

    @Override
    public final void onViewReady(View view) {
        // A null view skips all binding and leaves every item field at its previous value.
        if (view != null) {
            this.titleLayout = view.findViewById(2131361888);
            this.distributionItem = view.findViewById(2131361889);
            if (!TextUtils.isEmpty(this.distributionTitle)) {
                TextView contentTv = view.findViewById(2131361890);
                contentTv.setText(this.distributionTitle);
                // Visibility is set in both branches, so a reused dialog reflects the current
                // title rather than the one from a previous show.
                this.titleLayout.setVisibility(View.VISIBLE);
            } else {
                this.titleLayout.setVisibility(View.GONE);
            }

            this.ugcItem = view.findViewById(2131361894);
            TextView titleTv = view.findViewById(2131361895);
            titleTv.setText(this.badgeText);
            this.messageCenterItem = view.findViewById(2131361896);
            this.ordersItem = view.findViewById(2131361899);
            this.shoppingCartItem = view.findViewById(2131361900);
            this.walletItem = view.findViewById(2131361901);
            this.notificationsItem = view.findViewById(2131361902);
            this.browseRecordsItem = view.findViewById(2131361904);
            this.aboutItem = view.findViewById(2131362060);
            this.settingsItem = view.findViewById(2131362061);
            // The title row itself gets no listener; only the ten items below do.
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
     * Sets style 1 and the fullscreen theme. A theme of 0 would leave the current theme unchanged.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = R.style.Glue_Dialog_Theme_Fullscreen;
        setStyle(STYLE_NO_TITLE, i);
    }
}
