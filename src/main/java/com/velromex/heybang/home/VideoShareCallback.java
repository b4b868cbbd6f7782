/*
 * Runs a share once the share signature has arrived, with mode choosing what is shared. Modes 0
 * and 1 share the note as a link. Mode 2 and any other value share a rendered poster image. Modes
 * 0 and 2 pass 0 as the ShareImageHelper call's first argument, while mode 1 and all other modes
 * pass 1. Each share call also receives the signature, nonce string and timestamp from the
 * signature model.
 */
package com.velromex.heybang.home;

import android.graphics.Bitmap;

import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

import app.dialog.BaseDialogFragment;
import share.ShareImageHelper;
import app.order.label.ShareLinkUtils;
import app.address.ui.ShareSignatureCallback;
import app.util.CommonUtils;

public final class VideoShareCallback implements ShareSignatureCallback {
    public final VideoDetailActivity<?> activity;
    public final int mode;

    public VideoShareCallback(VideoDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSigned(ShareSignatureModel signature) {
        switch (mode) {
            case 0 -> {
                // 分享笔记链接（场景 0）
                ShareLinkUtils.getUgcTypeIndex(activity.ugcModel);
                // The thumbnail captures what sharePicture currently shows. The link is built from
                // the note id, so noteModel must be non-null here.
                Bitmap bitmap = CommonUtils.viewToBitmap(activity.binding.sharePicture);
                String url = ShareLinkUtils.buildShareLink(activity.noteModel.getId());
                ShareImageHelper.shareLink(0, bitmap, url, activity.noteModel.getTitleNonNull(), activity.noteModel.getContentNonNull(), signature.getSignature(), signature.getNonceStr(), signature.getTimestamp());
                // Link shares close the share sheet afterwards; poster shares close
                // sharePosterDialog instead.
                activity.dismissShareSheet();
            }
            case 1 -> {
                // 分享笔记链接（场景 1）
                ShareLinkUtils.getUgcTypeIndex(activity.ugcModel);
                Bitmap bitmap = CommonUtils.viewToBitmap(activity.binding.sharePicture);
                String url = ShareLinkUtils.buildShareLink(activity.noteModel.getId());
                ShareImageHelper.shareLink(1, bitmap, url, activity.noteModel.getTitleNonNull(), activity.noteModel.getContentNonNull(), signature.getSignature(), signature.getNonceStr(), signature.getTimestamp());
                activity.dismissShareSheet();
            }
            case 2 -> {
                // 分享海报图片（场景 0）
                Bitmap bitmap = CommonUtils.groupToBitmap(activity.binding.shareLayout);
                // The poster is the whole shareLayout group rendered into one bitmap.
                ShareImageHelper.shareImage(0, bitmap, signature.getSignature(), signature.getNonceStr(), signature.getTimestamp());
                synchronized (activity) {
                    // 关闭分享海报对话框
                    BaseDialogFragment sharePoster = activity.sharePosterDialog;
                    // The poster dialog may be absent, so it is dismissed only when set.
                    if (sharePoster != null) {
                        sharePoster.dismiss();
                    }
                }
            }
            default -> {
                // 分享海报图片（场景 1）
                Bitmap bitmap = CommonUtils.groupToBitmap(activity.binding.shareLayout);
                ShareImageHelper.shareImage(1, bitmap, signature.getSignature(), signature.getNonceStr(), signature.getTimestamp());
                synchronized (activity) {
                    // 关闭分享海报对话框
                    BaseDialogFragment sharePoster = activity.sharePosterDialog;
                    if (sharePoster != null) {
                        sharePoster.dismiss();
                    }
                }
            }
        }
    }
}
