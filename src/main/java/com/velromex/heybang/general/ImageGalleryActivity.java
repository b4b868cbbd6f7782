/*
 * Shows the images passed in the intent in a zoomable, swipeable gallery, opening at a chosen page
 * and closing with an exit animation. onBindCompleted stores the list from "param1" and the start
 * page from "param2", and initViews hands both to the gallery widget. The activity registers
 * itself as the gallery's PageSelectionListener, and its onPageRefresh override closes the screen.
 * setupTransparentStatusBar enables a shared-element move transition for entering.
 */
package com.velromex.heybang.general;

import app.binding.GalleryBinding;

import app.gallery.PageSelectionListener;

import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.library.glue.widget.gallery.GlueZoomGallery;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.main.MultiTargetCallback;

import app.permission.ActivityTransitionUtils;

import app.media3.WindowHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryActivity extends BaseActivity<GalleryBinding> implements PageSelectionListener {
    /**
     * Page to open at; stays 0 when "param2" is missing or is not an Integer.
     */
    public int startIndex = 0;
    /**
     * Images to show, as a raw List whose element types are not checked; replaced only when
     * "param1" is a List.
     */
    public List imageList = new ArrayList();

    @Override
    public final void onBindCompleted() {
        Object obj = getIntentSerializable("param1");
        // instanceof is false for null, so a missing extra leaves the empty default list in place.
        if (obj instanceof List) {
            imageList = (List) obj;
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
        // Android accepts requestFeature only before the window content is set.
        window2.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        TransitionInflater from = TransitionInflater.from(this);
        getWindow().setSharedElementEnterTransition(from.inflateTransition(android.R.transition.move));
    }

    @Override
    public final void initViews() {
        this.binding.zoomGallery.setShareItem(startIndex);
        View view = this.binding.zoomGallery.dotLayout;
        // dotLayout may be null; when present, the page dots are hidden.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Registers this activity as the PageSelectionListener, so onPageRefresh below can finish
        // the screen.
        this.binding.zoomGallery.setPageScrollListener(this);
        this.binding.zoomGallery.setData(imageList, new MultiTargetCallback(this, 12));
        // The start page is applied only when it lies inside the list; with 3 images, a startIndex
        // of 3 or more leaves the gallery on its own default page.
        if (imageList != null && imageList.size() > startIndex) {
            int index = startIndex;
            GlueZoomGallery zoomGallery = this.binding.zoomGallery;
            zoomGallery.currentItem = index;
            ViewPager viewPager = zoomGallery.viewPager;
            if (viewPager != null) {
                // Passing false makes the pager jump straight to the page without a smooth scroll.
                viewPager.setCurrentItem(index, false);
            }
        }
    }

    @Override
    public final void onPageRefresh() {
        // Runs the shared-element return first, then swaps in the hold/exit animations before
        // finish.
        ActivityTransitionUtils.finishWithTransition(this);
        overridePendingTransition(R.anim.general_hold, R.anim.general_exit);
        finish();
    }
}
