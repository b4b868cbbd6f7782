/*
 * Dispatches taps on the dish detail screen's action buttons to one of four behaviours, chosen by
 * the type given at construction: opening the image panel, opening a chat about the goods,
 * toggling the goods' collection state, or moving to the drinks exchange screen. It reads and
 * writes fields of the CateDetailActivity it holds. The collection branch passes server results to
 * CateDetailResponseHandler, whose callbacks update the activity's collected flag and app bar
 * icon. The image panel and collection branches lock on the activity, the same monitor
 * CateDetailShareListener takes when it dismisses the image panel.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.framework.repository.model.StoreBriefModel;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;

public final class CateDetailActionClickListener extends DebouncedClickListener {

    public final CateDetailActivity activity;
    /**
     * Selects the branch in onSafeClick: 0 is the image panel, 1 the chat, 2 the collection
     * toggle, and any other value the drinks exchange.
     */
    public final int type;

    public CateDetailActionClickListener(CateDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            case TYPE_CART2: {
                synchronized (activity) {
                    // The panel needs at least one loaded goods model and a non-empty goodsId; if
                    // either check fails, the warning toast is shown instead.
                    if (null == activity.mealGoods && null == activity.wares) {
                        AppUtils.showWarningToast();
                    } else if (TextUtils.isEmpty(activity.goodsId)) {
                        AppUtils.showWarningToast();
                    } else {
                        activity.showImagePanel();
                    }
                }
            }
            break;


            case TYPE_CHAT2: {
                // A wares model wins over a set-meal model when both exist. The chosen model's id
                // is overwritten with its goods id before it is passed to the chat screen. With
                // neither model loaded, the chat opens for the store alone.
                StoreBriefModel store = activity.store;
                if (null == store) {
                    AppUtils.showWarningToast();
                } else {
                    // 判断商品类型
                    if (null != activity.wares) {
                        activity.wares.setId(activity.wares.getGoodsId());
                        ActivityNavigator.openChat(
                                activity.wares,
                                activity.store.getId(),
                                activity.store.getStoreName(),
                                activity.store.getStoreLogo());
                    } else if (null != activity.mealGoods) {
                        activity.mealGoods.setId(activity.mealGoods.getGoodsId());
                        ActivityNavigator.openChat(
                                activity.mealGoods,
                                activity.store.getId(),
                                activity.store.getStoreName(),
                                activity.store.getStoreLogo());
                    } else {
                        ActivityNavigator.openChat(store.getId(),
                                activity.store.getStoreName(),
                                activity.store.getStoreLogo());
                    }
                }
            }
            break;

            case TYPE_COLLECT2: {
                synchronized (activity) {
                    // While detailLoaded is false the collected flag is unknown, so the state is
                    // fetched first and handled as type 2, which adds the goods if they are not
                    // yet collected. Once the detail has loaded, the flag picks between delete
                    // (type 4) and add (type 3).
                    if (!activity.detailLoaded) {
                        // State of detail query is not loaded, dispatche now...
                        activity.repository.throttledRequest(
                                AppUtils2.createServer("https://api.shop.example/")
                                        .getCollectState(OkhttpDownloadUtil.encodeOrEmpty(activity.goodsId)))
                                .observe(activity, new CateDetailResponseHandler(activity,
                                        CateDetailResponseHandler.TYPE_COLLECT1));
                    } else {
                        // State of detail query is already loaded.
                        if (activity.collected) {
                            // The add and delete endpoints take a list of ids; here the list holds
                            // only the current goodsId.
                            ArrayList<String> ids = new ArrayList<>();
                            ids.add(activity.goodsId);
                            activity.repository.throttledRequest(
                                    AppUtils2.createServer("https://api.shop.example/")
                                            .deleteGoodsCollections(ids))
                                    .observe(activity, new CateDetailResponseHandler(activity,
                                            CateDetailResponseHandler.TYPE_DELETE));
                        } else {
                            ArrayList<String> ids = new ArrayList<>();
                            ids.add(activity.goodsId);
                            activity.repository.throttledRequest(
                                    AppUtils2.createServer("https://api.shop.example/")
                                            .addGoodsCollections(ids))
                                    .observe(activity, new CateDetailResponseHandler(activity,
                                            CateDetailResponseHandler.TYPE_COLLECT2));
                        }
                    }
                }
            }
            break;

            default: {
                final CateDetailActivity context = activity;
                // The event with code 3100 and the store id is posted before navigating. The
                // exchange screen then opens with the fixed source tag "CATE_DETAIL" and the
                // activity's payAmount.
                AppUtils.postEventWithObject(3100, context.storeId);
                ActivityNavigator.openExchangeDrinks(context.storeId,
                        "CATE_DETAIL", context.payAmount);

            }
            break;
        }
    }

    private static final int TYPE_CART2 = 0;
    private static final int TYPE_CHAT2 = 1;
    private static final int TYPE_COLLECT2 = 2;
}
