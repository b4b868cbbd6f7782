/*
 * Completes a note share once a share signature arrives, and type picks both the form of the share
 * and the first argument given to ShareImageHelper. Types 0 and 1 share the note as a web page,
 * with a link built from its id, its title and content, and a thumbnail. Any other type shares a
 * bitmap rendered from the share layout. Each call passes the model's signature, nonce and
 * timestamp. After a web page share the activity's share task is cancelled; after an image share
 * the poster sheet is dismissed if one is set.
 */
package com.velromex.heybang.home;

import app.binding.ShareDetailBinding;
import app.util.CommonUtils;
import app.order.label.ShareLinkUtils;
import app.address.ui.ShareSignatureCallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import app.dialog.BaseDialogFragment;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import share.ShareImageHelper;

import java.util.ArrayList;

public final class NoteShareSignatureCallback implements ShareSignatureCallback {
    public final int type;
    public final NoteDetailActivity activity;

    public NoteShareSignatureCallback(NoteDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onSigned(ShareSignatureModel shareSignatureModel) {
        Bitmap bitmap;
        // Starts as null so that, with no banner pages, the instanceof test fails and the fallback
        // image is used.
        View view = null;
        switch (this.type) {
            case 0:
                // Reads the first banner page under the activity's lock. Only an ImageView page is
                // rendered as the thumbnail; anything else falls back to a bundled drawable
                // resource.
                synchronized (this.activity) {
                    ArrayList arrayList = ((ShareDetailBinding) this.activity.binding).banner.pageViews;
                    if (arrayList != null && arrayList.size() > 0) {
                        view = (View) arrayList.get(0);
                    }
                    if (view instanceof ImageView) {
                        bitmap = CommonUtils.viewToBitmap(view);
                    } else {
                        bitmap = BitmapFactory.decodeResource(this.activity.getResources(), 2131231902);
                    }
                }
                // Requires activity.note to be non-null, since its id, title and content are read.
                // This branch passes 0 as the first argument and type 1 passes 1.
                ShareImageHelper.shareWebPage(0, bitmap, ShareLinkUtils.buildShareLink(this.activity.note.getId()), this.activity.note.getTitleNonNull(), this.activity.note.getContentNonNull(), shareSignatureModel.getSignature(), shareSignatureModel.getNonceStr(), shareSignatureModel.getTimestamp());
                // The share task is cancelled only after shareWebPage has been called.
                this.activity.cancelShareTask();
                return;
            case 1:
                synchronized (this.activity) {
                    ArrayList arrayList2 = ((ShareDetailBinding) this.activity.binding).banner.pageViews;
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        view = (View) arrayList2.get(0);
                    }
                    if (view instanceof ImageView) {
                        bitmap = CommonUtils.viewToBitmap(view);
                    } else {
                        bitmap = BitmapFactory.decodeResource(this.activity.getResources(), 2131231902);
                    }
                }
                ShareImageHelper.shareWebPage(1, bitmap, ShareLinkUtils.buildShareLink(this.activity.note.getId()), this.activity.note.getTitleNonNull(), this.activity.note.getContentNonNull(), shareSignatureModel.getSignature(), shareSignatureModel.getNonceStr(), shareSignatureModel.getTimestamp());
                this.activity.cancelShareTask();
                return;
            case 2:
                // The shareLayout view group is rendered to a bitmap at this moment, so the image
                // shows the layout as it is when the signature arrives.
                ShareImageHelper.shareImage(0, CommonUtils.groupToBitmap(((ShareDetailBinding) this.activity.binding).shareLayout), shareSignatureModel.getSignature(), shareSignatureModel.getNonceStr(), shareSignatureModel.getTimestamp());
                synchronized (this.activity) {
                    // The poster sheet may be absent, so it is dismissed only when set.
                    BaseDialogFragment baseFragment = this.activity.sharePosterSheet;
                    if (baseFragment != null) {
                        baseFragment.dismissDialog();
                    }
                }
                return;
            default:
                ShareImageHelper.shareImage(1, CommonUtils.groupToBitmap(((ShareDetailBinding) this.activity.binding).shareLayout), shareSignatureModel.getSignature(), shareSignatureModel.getNonceStr(), shareSignatureModel.getTimestamp());
                synchronized (this.activity) {
                    BaseDialogFragment baseFragment2 = this.activity.sharePosterSheet;
                    if (baseFragment2 != null) {
                        baseFragment2.dismissDialog();
                    }
                }
                return;
        }
    }
}
