/*
 * Debounced click handler for SellerIntroductionActivity that turns the activity's photo list into
 * image previews or an album screen. Two of the handled view ids preview only the photos whose
 * getNameDefault equals the activity's sellerId or sellerName, starting at index 0. The third id
 * opens SellerAlbumActivity with the whole list. imageList, sellerId and sellerName are read from
 * the activity at click time, so the handler follows whatever the activity holds then.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;

import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.CateStoreModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SellerIntroductionClickListener extends DebouncedClickListener {
    public final SellerIntroductionActivity activity;

    public SellerIntroductionClickListener(SellerIntroductionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        final List<CateStoreModel.PhotosBean> photoList = activity.imageList;
        // With no photos every click is ignored, including the album one.
        if (photoList == null || photoList.isEmpty()) {
            return;
        }

        switch (view.getId()) {
            case 2131362918:
                // An empty sellerId skips the preview; if no photo's name matches, an empty list
                // is still passed to previewImages.
                if (!TextUtils.isEmpty(activity.sellerId)) {
                    ArrayList<String> photos = new ArrayList<>();
                    for (CateStoreModel.PhotosBean photo : photoList) {
                        if (TextUtils.equals(activity.sellerId, photo.getNameDefault())) {
                            photos.add(photo.getUrl());
                        }
                    }

                    synchronized (activity) {
                        ActivityNavigator.previewImages(photos, 0);
                    }
                }
                break;
            case 2131362921:
                if (!TextUtils.isEmpty(activity.sellerName)) {
                    ArrayList<String> photos = new ArrayList<>();
                    for (CateStoreModel.PhotosBean photo : photoList) {
                        if (TextUtils.equals(activity.sellerName, photo.getNameDefault())) {
                            photos.add(photo.getUrl());
                        }
                    }

                    synchronized (activity) {
                        ActivityNavigator.previewImages(photos, 0);
                    }
                }
                break;
            case 2131362901:
                final List<CateStoreModel.PhotosBean> photos = photoList;
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SellerAlbumActivity.class, 500L)) {
                        // The album is launched from the application context rather than the
                        // activity, with the photo list cast to Serializable as its extra.
                        ActivityLauncher.launchWithExtra(MyApplication.context, SellerAlbumActivity.class, (Serializable) photos);
                    }
                }
                break;
        }
    }
}
