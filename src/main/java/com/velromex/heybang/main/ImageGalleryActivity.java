/*
 * Full-screen image viewer. readArguments takes an image list and a start page from the launch
 * arguments, setupWindow enables a shared-element move transition into the screen, and setupViews
 * hands the list to the zoom gallery and jumps to the start page. setupViews reads the fields that
 * readArguments fills, so the arguments must be read first.
 */
package com.velromex.heybang.main;

import databinding.ImageGalleryBinding;

import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.library.glue.widget.gallery.GlueZoomGallery;
import com.velromex.heybang.framework.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import gallery.PageScrollListener;
import app.media3.WindowHelper;

public class ImageGalleryActivity extends BaseActivity<ImageGalleryBinding> implements PageScrollListener {
    /**
     * These defaults stay when an argument is absent or has another type: page 0 and an empty
     * list.
     */
    public int startIndex = 0;
    public List imageList = new ArrayList<>();

    @Override
    public final void readArguments() {
        // 图片列表
        final Object list = getArgument("param1");
        if (list instanceof List) {
            imageList = (List) list;
        }
        // 起始页
        final Object value = getArgument("param2");
        if (value instanceof Integer) {
            startIndex = (int) value;
        }
    }

    @Override
    public final void setupWindow() {
        WindowHelper.applyTransparentStatusBar(getWindow());
        getWindow().setSharedElementsUseOverlay(true);
        // Android requires window features to be requested before the content view is set, so this
        // hook has to run before the layout is attached.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setSharedElementEnterTransition(
                TransitionInflater.from(ImageGalleryActivity.this).inflateTransition(android.R.transition.move));
    }

    @Override
    public final void setupViews() {
        binding.zoomGallery.setShareItem(startIndex);
        View overlayView = binding.zoomGallery.overlayView;
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
        binding.zoomGallery.setPageScrollListener(this);
        binding.zoomGallery.setImages(
                imageList, new com.google.android.material.internal.a_2(6, this)
        );

        // Jumps only when the start index exists in the list: with three images, a start of 3 is
        // skipped and the gallery keeps its default page. Passing false to setCurrentItem moves
        // without a scroll animation.
        if (imageList != null && imageList.size() > startIndex) {
            GlueZoomGallery zoomGallery = binding.zoomGallery;
            zoomGallery.currentIndex = startIndex;
            ViewPager viewPager = zoomGallery.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(startIndex, false);
            }
        }
    }
}
