/*
 * Handles a share lookup's result outside any page lifecycle by navigating instead of showing a
 * dialog. Kind 0 opens the order-meal screen for a store that has a name. Kind 1 opens the content
 * detail for approved content, tagged with origin SHARE_CONTENT. Kind 2 opens the wares detail
 * when a store id is present. Kind 3 opens payment in BUY_NOW mode when the request completes; its
 * result, like that of unknown kinds, goes to ToastObserver's onResult. BaseActivity's share
 * methods create it for their observeForever branch.
 */
package com.velromex.heybang.framework.core;

import android.text.TextUtils;

import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * 分享内容查询结果，跳转对应页面
 */
public final class ShareActionCallback extends ToastObserver {

    /**
     * 分享 id
     */
    public final String shareId;

    /**
     * Selects the branch in onResult and onComplete.
     */
    public final int kind;

    /**
     * @param shareId 分享 id
     */
    public ShareActionCallback(String shareId, int kind) {
        // Unlike the three-argument constructor, calls the ToastObserver no-argument constructor.
        super();
        this.kind = kind;
        this.shareId = shareId;
    }

    /**
     * 成功返回
     * @param model 数据内容
     */
    @Override
    public void onResult(Object model) {
        switch (kind) {
            // Each branch casts without checking, so a kind that does not match the result type
            // throws ClassCastException; a null result is skipped.
            case 0:
                // 商店数据
                StoreDetailModel store = (StoreDetailModel) model;
                // 忽略空数据
                if (store != null) {
                    // 店铺名
                    String name = store.getStoreName();
                    // 判断是否存在
                    if (!TextUtils.isEmpty(name)) {
                        // 跳转到店铺界面
                        ActivityNavigator.openOrderMeal(shareId, name, store.getStoreLogo());
                    }
                }
                break;
            // Only approved content navigates; the shared id and origin are written into the model
            // first, so the detail screen gets them.
            case 1:
                // 内容模型
                UgcModel ugc = (UgcModel) model;
                // 不为空，已经通过审核
                if (ugc != null && ugc.isPassApproved()) {
                    // 设置 id
                    ugc.setId(shareId);
                    // 设置来源
                    ugc.setOrigin("SHARE_CONTENT");
                    // 跳转到内容详情界面
                    ActivityNavigator.openUgcDetail(ugc);
                }
                break;
            case 2:
                // 商品数据
                WaresModel wares = (WaresModel) model;
                if (wares != null) {
                    // 店铺 id
                    String sid = wares.getStoreId();
                    // The store id comes from the wares, and shareId is passed second as the item,
                    // with null third.
                    if (!TextUtils.isEmpty(sid)) {
                        // 跳转到商品界面
                        ActivityNavigator.openWaresDetail(sid, shareId, null);
                    }
                }
                break;
            // Kind 3 and any unknown kind reach ToastObserver's default handling here.
            default:
                super.onResult(model);
                break;
        }
    }

    /**
     * 请求操作完成
     */
    @Override
    public void onComplete() {
        // Runs on completion rather than on a result, and only kind 3 acts, opening payment for
        // shareId in BUY_NOW mode.
        switch (kind) {
            case 3:
                // 以立即购买方式跳转到支付界面
                ActivityNavigator.openOrderPayment("BUY_NOW", shareId);
                break;
            default:
                break;
        }

    }

    /**
     * @param shareId 分享 id
     */
    public ShareActionCallback(String shareId, int kind, boolean ugc) {
        // Calls super(false), like the three-argument constructor of ActivityResultCallback.
        super(false);
        this.kind = kind;
        this.shareId = shareId;
    }

}
