/*
 * Handles icon cell clicks on WaresDetailActivity: kind 0 delegates to onPanel4BtnClicked, and any
 * other kind opens the store. The store path locks on the activity while it reads storeId and
 * wares, and does nothing when storeId is empty.
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;

import app.click.ItemClickCallback;
import app.lock.ActivityNavigator;

import com.library.glue.component.cell.GlueIconCell;

/**
 * 商品详情单击事件
 */
public final class WaresDetailClickListener implements ItemClickCallback {
    public final int kind;
    public final WaresDetailActivity activity;

    public WaresDetailClickListener(WaresDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onIconCellClicked(GlueIconCell cell) {
        switch (kind) {
            case 0: {
                activity.onPanel4BtnClicked();
                break;
            }
            default: {
                WaresDetailActivity pst = activity;
                // Reads take place under the activity's monitor, so they do not interleave with
                // other blocks synchronized on that same activity.
                synchronized (pst) {
                    if (!TextUtils.isEmpty(pst.storeId)) {
                        if (pst.wares != null) {
                            // The id is overwritten with goodsId on the activity's own wares
                            // object before it is passed on.
                            pst.wares.setId(pst.wares.getGoodsId());
                            ActivityNavigator.openWithWares(pst.wares, pst.storeId, pst.wares.getStoreName(), pst.wares.getStoreLogo());
                        } else {
                            ActivityNavigator.openWithInfo(pst.storeId, null, null);
                        }
                    }
                }
            }
        }
    }
}
