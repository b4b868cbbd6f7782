/*
 * Result observer for the shop homepage's follow and unfollow requests: kind 0 is unfollow and any
 * other value is follow. Loading is shown on retry and dismissed on error. On completion the
 * activity's store flag and follow button are updated and an event is posted.
 */
package com.velromex.heybang.mall;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import com.velromex.heybang.framework.core.ToastObserver;

public final class ShopHomepageCallback extends ToastObserver {

    /**
     * 区别请求Api的标志
     */
    public final int kind;

    public final ShopHomepageActivity activity;
    public final String message;

    public ShopHomepageCallback(ShopHomepageActivity activity, String message, int code) {
        super();
        this.kind = code;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onErrorFallback() {
        // Both kinds only dismiss the loading dialog here, so after an error the store flag and
        // button keep their old state.
        switch (kind) {
            case 0: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 0: {
                UiUtils.showLoading(activity);
                break;
            }
            default: {
                UiUtils.showLoading(activity);
                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            // 取消关注店铺
            case 0: {
                activity.store.setCollection(false);
                activity.updateFollowButton(false);

                // The message given to the constructor is the event's first parameter, followed by
                // 2000 and the new follow state.
                AppUtils.postEventWithParams(this.message, 2000, Boolean.FALSE);
                break;
            }
            // 关注店铺
            default: {
                activity.store.setCollection(true);
                activity.updateFollowButton(true);

                AppUtils.postEventWithParams(this.message, 2000, Boolean.TRUE);
                break;
            }
        }
    }
}
