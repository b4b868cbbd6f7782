/*
 * Shows the result of a share lookup as a dialog on the page that asked for it, and `kind` decides
 * how the result object is cast and which dialog opens. Kind 0 expects a StoreDetailModel and
 * opens the share dialog with the store cover. Kind 1 expects a UgcModel, writes the queried id
 * into it and opens the content dialog. Kind 2, and any other value, expects a WaresModel and
 * opens the share dialog with the original image. BaseActivity's shareStore, shareCollection and
 * shareWares create it when they observe with the page's lifecycle.
 */
package com.velromex.heybang.framework.core;

import android.text.TextUtils;

import app.ui.wrapper.TaggedWrapper;

import com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * 查询结果返回后在页面中显示弹出框
 */
public final class ActivityResultCallback extends ToastObserver {

    /**
     * 基类
     * @see BaseActivity
     */
    public final BaseActivity activity;

    /**
     * Id that was queried; only the kind 1 branch writes it into the result model.
     */
    public final String id;

    /**
     * Picks the branch in onResult; the two-argument constructor fixes it at 0, the store case.
     */
    public final int kind;

    /**
     * @param activity Activity 继承自 BaseActivity
     */
    public ActivityResultCallback(final BaseActivity activity, final String id) {
        // Uses the ToastObserver no-argument constructor, while the three-argument form calls
        // super(false).
        super();
        this.kind = 0;
        this.activity = activity;
        this.id = id;
    }

    /**
     * @param activity Activity 继承自 BaseActivity
     */
    public ActivityResultCallback(final BaseActivity activity, final String id, int kind) {
        super(false);
        this.kind = kind;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onResult(Object object) {
        // Each branch casts without checking, so a kind that does not match the result type throws
        // ClassCastException; a null result passes the cast and is then skipped.
        switch (kind) {
            case 0:
                // 店铺详情
                StoreDetailModel store = (StoreDetailModel) object;
                // 忽略空数据
                if (store != null) {
                    // 获得标题
                    String title = store.getStoreName();
                    // 过滤空标题
                    if (!TextUtils.isEmpty(title)) {
                        // 封面图片
                        String cover = store.getStoreCover();
                        // 显示弹出框
                        final UploadSubmitCallback callback = new UploadSubmitCallback(this, title, store, 5);
                        // The listener carries this observer, the title, the model and a fixed 5;
                        // showShareDialog reuses the page's one share dialog, so a later call
                        // replaces its image and listener.
                        BaseActivity.showShareDialog(activity, cover, callback);
                    }
                }
                break;
            case 1:
                // 用户列表内容
                UgcModel ugc = (UgcModel) object;
                // Missing or unapproved content is dropped silently, and no dialog opens.
                if (ugc != null && ugc.isPassApproved()) {
                    // Written before display so the dialog holds the id that was requested.
                    ugc.setId(id);
                    // 显示用户生成内容
                    BaseActivity.showUgcDialog(activity, ugc);
                }
                break;
            case 2:
            // Kind 2 and any unexpected kind end here, so kind 7, for example, also casts the
            // result to WaresModel.
            default:
                // 商品详情信息
                WaresModel wares = (WaresModel) object;
                if (wares != null) {
                    // 店铺 id
                    String storeId = wares.getStoreId();
                    // 过滤空值
                    if (!TextUtils.isEmpty(storeId)) {
                        // 原图链接
                        String origin = wares.getOriginal();
                        // The listener gets the store id taken from the wares, not this observer's
                        // id.
                        final TaggedWrapper callback = new TaggedWrapper(27, this, storeId, false);
                        BaseActivity.showShareDialog(activity, origin, callback);
                    }
                }
                break;
        }
    }
}
