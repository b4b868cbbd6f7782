/*
 * Observes a chat screen request and reacts according to the kind value chosen when the
 * ChatActivity created it. Every kind shows the shared loading dialog in onRetry and dismisses it
 * in onErrorFallback. Kind 0 closes the option fragment and shows a red-packet success toast when
 * the request completes. Kind 1 takes a list result, appends it to the activity's pickerItems and
 * reopens the picker, and results for other kinds go to ToastObserver's own onResult.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;

import java.util.List;

/**
 * 聊天界面网络请求的回调实现类
 * 
 * 根据回调类型标识处理不同请求的结果。
 */
public final class ChatCallback extends ToastObserver {

    /** 回调类型标识（用于区分不同的操作） */
    public final int kind;
    
    /** 聊天Activity引用 */
    public final ChatActivity activity;
    
    /**
     * 构造方法
     * 
     * @param activity 聊天Activity实例
     * @param kind 回调类型标识
     */
    public ChatCallback(final ChatActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * 请求开始时显示加载框
     */
    @Override
    public final void onRetry() {
        switch (this.kind) {
            case 0: {
                UiUtils.showLoading(this.activity);
                break;
            }
            default: {
                UiUtils.showLoading(this.activity);
                break;
            }
        }
    }

    /**
     * 请求结束时关闭加载框
     */
    @Override
    public final void onErrorFallback() {
        switch (this.kind) {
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

    /**
     * 网络请求完成时的回调方法
     */
    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0: {
                final ChatActivity instance = this.activity;
                // The option fragment may not be open, so it is dismissed only when the activity
                // holds one; the toast is shown either way.
                if (instance.optionFragment != null) {
                    instance.optionFragment.dismissSafely();
                }
                AppUtils2.showToast(instance, R.string.redpacket_send_success_message, Toast.LENGTH_SHORT);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 网络请求结果处理回调方法
     * 当网络请求成功并返回结果时调用
     * 
     * @param result 网络请求返回的结果数据
     */
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 1: {
                List uploadImages = (List) result;
                if (uploadImages != null && !uploadImages.isEmpty()) {
                    // Items are appended, not replaced, so pickerItems keeps earlier uploads: two
                    // new images added to three already held gives the picker five.
                    this.activity.pickerItems.addAll(uploadImages);
                    final ChatActivity instance = this.activity;
                    // The null check and the dismissal run while holding the activity's monitor,
                    // so other code synchronizing on the same activity cannot change
                    // progressDialog between them.
                    synchronized (instance) {
                        if (instance.progressDialog != null) {
                            instance.progressDialog.dismissDialog();
                        }
                    }
                    this.activity.showPicker(this.activity.pickerItems);
                } else {
                    // 显示警告提示
                    AppUtils.showWarningToast();
                }
                break;
            }
            default: {
                // Kinds other than 1, kind 0 included, leave the result to the parent handling.
                super.onResult(result);
                break;
            }
        }
    }
}
