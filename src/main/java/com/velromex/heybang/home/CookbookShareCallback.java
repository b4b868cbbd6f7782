/*
 * Runs one of four share actions for a CookbookDetailActivity once a share signature arrives,
 * chosen by type. Type 0 and the default share a web page built from the cookbook's id, title and
 * content, with the cover panel as the bitmap, passing 1 or 0 first, then call dismissSheet. Types
 * 1 and 2 share a bitmap of the whole share layout, passing 0 or 1 first, then close the share
 * sheet's keyboard under the activity's lock. Every path passes the model's signature, nonce
 * string and timestamp.
 */
package com.velromex.heybang.home;

import app.binding.PanelShareBinding;
import app.util.CommonUtils;
import app.order.label.ShareLinkUtils;
import share.ShareImageHelper;
import app.address.ui.ShareSignatureCallback;

import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public final class CookbookShareCallback implements ShareSignatureCallback {
    public final int type;
    public final CookbookDetailActivity activity;

    public CookbookShareCallback(CookbookDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSigned(ShareSignatureModel data) {
        switch (type) {
            case 0:
                // activity.binding must be a PanelShareBinding or the cast throws; the web-page
                // cases render the single cover view with viewToBitmap, while the image cases
                // render the layout group with groupToBitmap.
                ShareImageHelper.shareWebPage(1, CommonUtils.viewToBitmap(((PanelShareBinding) activity.binding).panelCover), ShareLinkUtils.buildShareLink(activity.cookbook.getId()), activity.cookbook.getTitleNonNull(), activity.cookbook.getContentNonNull(), data.getSignature(), data.getNonceStr(), data.getTimestamp());
                activity.dismissSheet();
                break;
            case 1:
                ShareImageHelper.shareImage(0, CommonUtils.groupToBitmap(((PanelShareBinding) activity.binding).shareLayout), data.getSignature(), data.getNonceStr(), data.getTimestamp());
                synchronized (activity) {
                    // With no share sheet, only the share itself runs.
                    if (activity.shareSheet != null) {
                        activity.shareSheet.dismissKeyboard();
                    }
                }
                break;
            case 2:
                ShareImageHelper.shareImage(1, CommonUtils.groupToBitmap(((PanelShareBinding) activity.binding).shareLayout), data.getSignature(), data.getNonceStr(), data.getTimestamp());
                synchronized (activity) {
                    if (activity.shareSheet != null) {
                        activity.shareSheet.dismissKeyboard();
                    }
                }
                break;
            default:
                ShareImageHelper.shareWebPage(0, CommonUtils.viewToBitmap(((PanelShareBinding) activity.binding).panelCover), ShareLinkUtils.buildShareLink(activity.cookbook.getId()), activity.cookbook.getTitleNonNull(), activity.cookbook.getContentNonNull(), data.getSignature(), data.getNonceStr(), data.getTimestamp());
                activity.dismissSheet();
                break;
        }
    }
}
