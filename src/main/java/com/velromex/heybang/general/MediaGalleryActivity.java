/*
 * Shows the media items passed in the intent in a zoomable banner gallery with page dots, a
 * visible back button and black placeholders. onPostInit ties the widget to this activity's
 * lifecycle and registers this activity for back-button clicks and page scrolling. onBindCompleted
 * reads the list from "param1" and the start page from "param2", and initViews configures the
 * widget. onFirstResume supplies the items and jumps to the start page. The back button finishes
 * plainly, while the loadImage callback finishes with the shared-element return and the hold/exit
 * animations.
 */
package com.velromex.heybang.general;

import app.binding.GalleryBannerBinding;

import app.dialogaction.BackButtonListener;
import app.dialogaction.BackButtonListener2;

import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;

import app.permission.ActivityTransitionUtils;

import app.media3.WindowHelper;

import java.util.ArrayList;
import java.util.List;

public class MediaGalleryActivity extends BaseActivity<GalleryBannerBinding> implements BackButtonListener2, BackButtonListener {
    /**
     * Requested start page, as an index into mediaList before any loop-mode shift.
     */
    public int startIndex = 0;
    /**
     * Items to show; stays an empty list unless the intent check in onBindCompleted accepts
     * "param1".
     */
    public List mediaList = new ArrayList();

    @Override
    public final void onPostInit() {
        LifecycleObserver lifecycleObserver = this.binding.zoomGallery.getLifecycleObserver();
        getLifecycle().addObserver(lifecycleObserver);
        this.binding.zoomGallery.setBackButtonOnClickListener(this);
        this.binding.zoomGallery.setPageScrollListener(this);
    }

    @Override
    public final void onBindCompleted() {
        Object obj = getIntentSerializable("param1");
        // The list is accepted only when firstItemOf(obj) is a UriString, so an empty list or a
        // list of another type keeps the empty default.
        if (firstItemOf(obj) instanceof UriString) {
            mediaList = (List) obj;
        }
        Object tmp1 = getIntentSerializable("param2");
        if (tmp1 instanceof Integer) {
            startIndex = (int) tmp1;
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
        Window window = getWindow();
        window.setSharedElementsUseOverlay(true);
        Window window2 = getWindow();
        window2.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        TransitionInflater from = TransitionInflater.from(this);
        getWindow().setSharedElementEnterTransition(from.inflateTransition(android.R.transition.move));
    }

    @Override
    public final void onFirstResume() {
        this.binding.zoomGallery.setItems(mediaList);
        // Jumps only when the start page exists; with 4 items, a startIndex of 4 or more keeps the
        // banner's default page.
        if (mediaList != null && mediaList.size() > startIndex) {
            int index = startIndex;
            EnhanceBanner zoomGallery = this.binding.zoomGallery;
            // in loop mode the pages are shifted by one
            if (zoomGallery.loop) {
                index++;
                // Worked example with count 5: a startIndex of 1 becomes 2, and a startIndex of 4
                // becomes 5 % 5 = 0.
                index %= zoomGallery.count;
            }
            zoomGallery.currentItem = index;
            ViewPager pager = zoomGallery.viewPager;
            if (pager != null) {
                // false moves to the page without a smooth scroll animation, so the gallery opens
                // directly on it.
                pager.setCurrentItem(index, false);
            }
        }
    }

    @Override
    public final void initViews() {
        this.binding.zoomGallery.setCanZoom(true);
        this.binding.zoomGallery.setCanControl(true);
        this.binding.zoomGallery.setShareItem(startIndex);
        this.binding.zoomGallery.hideDots(false);
        this.binding.zoomGallery.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.binding.zoomGallery.setPlaceColor(getColor(R.color.black));
        // 0 equals View.VISIBLE, so the back button is shown.
        this.binding.zoomGallery.setBackButtonVisibility(0);
    }

    @Override
    public final void loadImage(View view, int position) {
        // Despite its name, this override closes the gallery, using the same exit sequence as
        // other screens in this package.
        ActivityTransitionUtils.finishWithTransition(this);
        overridePendingTransition(R.anim.general_hold, R.anim.general_exit);
        finish();
    }

    @Override
    public void onBackButtonClicked(View view) {
        // Finishes without the shared-element return or the custom exit animations used in
        // loadImage.
        finish();
    }
}
