/*
 * A FrameLayout gallery around a ViewPager with an auto-scroll timer tied to a lifecycle through
 * DefaultLifecycleObserver. initView inflates the layout, finds the pager, and attaches a
 * GalleryPageListener and the BannerPagerAdapter. startAutoScroll records that scrolling is wanted
 * and posts autoScrollTask after intervalTime, but only while the view is visible. onResume
 * restarts a wanted scroll. onPause and onStop cancel the posted task but keep the request, and
 * onDestroy clears both.
 */
package com.library.glue2.widget.gallery;

import app.handler.DispatchHandler;

import app.gallery.GalleryPageListener;
import app.gallery.BannerPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.library.glue2.R;
import com.velromex.heybang.main.DeferredUiAction;

import app.dialogaction.BackButtonListener;

import java.util.ArrayList;

public class GlueZoomGallery<T> extends FrameLayout implements DefaultLifecycleObserver {

    public GlueZoomGallery(Context context) {
        super(context);
        initView(context);
    }

    public GlueZoomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GlueZoomGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A static route to the private setDotLayout, so other classes holding a gallery can call it.
     */
    public static void applyDotLayout(GlueZoomGallery gallery, int position) {
        gallery.setDotLayout(position);
    }

    public Context context;

    public ViewPager viewPager;
    public final ArrayList items = new ArrayList<>();

    /**
     * The page views of the gallery, in page order.
     */
    public final ArrayList images = new ArrayList<>();



    /**
     * Runs autoScrollTask; its pending posts are removed on pause, stop and destroy.
     */
    public final DispatchHandler handler = new DispatchHandler(this, 14);

    /**
     * Delay in milliseconds before each auto-scroll post; setIntervalTime ignores zero and
     * negative values.
     */
    public long intervalTime = 3000;

    /**
     * True from onResume until the next pause, stop or destroy; startAutoScroll posts nothing
     * while it is false.
     */
    public boolean visibleState = false;

    public final ArrayList listeners = new ArrayList<>();

    public int currentIndex = 0;

    public void setPageScrollListener(BackButtonListener listener) {
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        LinearLayout dotLayout = findViewById(R.id.glue_dotLayout);

        viewPager = findViewById(R.id.glue_viewPager);

        viewPager.addOnPageChangeListener(new GalleryPageListener(this, 4));

        // Field initialisers run before the constructor calls initView, so adapter is already
        // built when it is set on the pager.
        viewPager.setAdapter(adapter);
    }

    private void setDotLayout(int position) {

    }

    public final BannerPagerAdapter adapter = new BannerPagerAdapter(this, 3);

    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public final DeferredUiAction autoScrollTask = new DeferredUiAction(this, 11);

    /**
     * Records a scroll request so that a later onResume can start it; only onDestroy clears it.
     */
    public boolean autoScrollPending = false;

    public final synchronized void startAutoScroll() {
        // With zero or one item there is nothing to cycle to, so the request is not recorded at
        // all.
        if (items == null || items.size() <= 1)
            return;
        autoScrollPending = true;
        if (!visibleState) {
            return;
        }
        // Removing first keeps at most one pending post, so repeated calls restart the delay
        // instead of queueing posts; with the default interval, calls at 0 ms and 1000 ms give a
        // single run at 4000 ms.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, intervalTime);
    }


    public int getCount() {
        return 0;
    }

    public void setIntervalTime(long time) {
        if (time > 0)
            intervalTime = time;
    }

    public void setScaleType(ImageView.ScaleType type) {

    }

    public int getLayoutId() {
        return R.layout.glue_zoom_gallery;
    }

    public void setShareItem(int index) {

    }

    public int getCurrentItem() {
        return currentIndex;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // autoScrollPending stays set, so the next onResume resumes scrolling.
        visibleState = false;
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        visibleState = true;
        boolean start = false;
        // The flag is read under the lock, and startAutoScroll takes the same lock itself.
        synchronized (this) {
            if (autoScrollPending) {
                start = true;
            }
        }
        if (start) {
            startAutoScroll();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // With the request cleared, a later onResume does not restart scrolling until
        // startAutoScroll is called again.
        visibleState = false;
        synchronized (this) {
            autoScrollPending = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        visibleState = false;
        handler.removeCallbacks(autoScrollTask);
    }
}
