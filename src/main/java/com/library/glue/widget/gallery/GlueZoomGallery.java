/*
 * Zoomable image gallery: a FrameLayout that inflates a layout holding a ViewPager and a dot row,
 * then, in setData, builds one ZoomImageView and one dot per item. The pager gets a
 * GalleryPageListener and a BannerPagerAdapter, both built around this gallery, and setDotLayout
 * marks the current page's dot. Auto-scroll posts autoScrollTask on a DispatchHandler after
 * intervalTime milliseconds; as a lifecycle observer the gallery tracks started (auto-scroll
 * requested and not destroyed) and resumed, and startAutoScroll posts only while both are true.
 */
package com.library.glue.widget.gallery;

import app.handler.DispatchHandler;

import app.ui.behavior.DispatchRunnable;

import app.gallery.ImageBinder;
import app.gallery.GalleryPageListener;
import app.gallery.BannerPagerAdapter;
import app.gallery.PageSelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.library.glue.R;
import com.library.glue.component.image.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class GlueZoomGallery<T> extends FrameLayout implements DefaultLifecycleObserver {
    public GlueZoomGallery(Context context) {
        super(context);
        init(context);
    }

    public GlueZoomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GlueZoomGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getCount() { return count; }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Run by every constructor after the field initialisers, so adapter, handler and the lists
     * already exist here; the adapter set now is replaced in setData.
     */
    public final void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        dotLayout = findViewById(R.id.glue_dotLayout);
        viewPager = findViewById(R.id.glue_viewPager);
        viewPager.addOnPageChangeListener(new GalleryPageListener(this, 0));
        viewPager.setAdapter(adapter);
    }

    public int getLayoutId() {
        return R.layout.glue1_zoom_gallery;
    }

    /**
     * An empty list only stores the binder and returns, leaving previous pages in place. Example:
     * three items with shareItem 1 give three ZoomImageViews with index 1 carrying the transition
     * name, an offscreen limit of 3, three dots, a jump to page 1 without animation and dot 1
     * selected.
     */
    public final void setData(List<T> items, ImageBinder l) {
        listener = l;
        if(items.isEmpty())
            return;

        // A pending auto-scroll is cancelled first so it cannot run while the pages are rebuilt.
        handler.removeCallbacks(autoScrollTask);
        count = 0;
        this.items.clear();
        dots.clear();
        images.clear();

        dotLayout.removeAllViews();
        // A new adapter instance makes the pager drop pages built for the previous data.
        adapter = new BannerPagerAdapter(this, 0);
        viewPager.setAdapter(adapter);

        this.items.clear();
        // The items are copied, so later changes to the caller's list do not reach the gallery.
        this.items.addAll(items);
        count = items.size();

        if (this.items == null || this.items.isEmpty()) {
            return;
        }

        handler.removeCallbacks(autoScrollTask);
        images.clear();
        int position = shareItem;
        for (int i = 0; i < this.items.size(); i++) {
            ZoomImageView pic = new ZoomImageView(context);
            if (i == position) {
                pic.setTransitionName("glueZoomGallery");
            }
            pic.setScaleType(this.scaleType);
            images.add(pic);
            gesture.ActionClickListener4 listener = new gesture.ActionClickListener4();
            listener.gallery = this;
            pic.setOnGestureListener(listener);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (viewPager != null) {
            int itemCount = this.items.size();
            // The limit equals the page count, so pages stay alive once created instead of being
            // destroyed on swipe.
            viewPager.setOffscreenPageLimit(itemCount > 0 ? itemCount : 1);
        }

        if (dotLayout != null) {
            dots.clear();
            dotLayout.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not density-scaled.
                params.setMargins(5, 4, 5, 4);
                dotLayout.addView(imageView, params);
                dots.add(imageView);
            }
        }

        // If shareItem is outside 0..count-1, setDotLayout returns at once and no dot gets a
        // background.
        currentItem = shareItem;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentItem, false);
        }

        setDotLayout(shareItem);
    }

    // Static entry point for updating the dot indicator from outside the class
    public static void updateDotLayout(GlueZoomGallery gallery, int position) {
        gallery.setDotLayout(position);
    }

    /**
     * Positions outside 0..count-1 are ignored. For count 4 and position 2, dots 0, 1 and 3 get
     * the normal drawable and dot 2 the selected one; dots must hold count entries, as setData
     * ensures.
     */
    private void setDotLayout(int currentPosition) {
        if (dotLayout != null) {
            if (currentPosition < 0)
                return;
            if (currentPosition >= count) {
                return;
            }

            // 遍历所有圆点并设置背景
            for (int i = 0; i < count; i++) {

                if (i == currentPosition) {
                    dots.get(currentPosition).setBackgroundResource(R.drawable.glue_dot_selected);
                    continue;
                }
                dots.get(i).setBackgroundResource(R.drawable.glue_dot_normal);
            }
        }
    }

    /**
     * Clearing started under the same lock that startAutoScroll holds means a later onResume will
     * not restart auto-scroll.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        resumed = false;
        synchronized (this) {
            started = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Unlike onDestroy, started is kept, so onResume restarts auto-scroll if it had been
        // requested.
        resumed = false;
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        resumed = true;
        boolean wasStarted;
        synchronized (this) {
            wasStarted = started;
        }
        if (wasStarted) {
            startAutoScroll();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        resumed = false;
        handler.removeCallbacks(autoScrollTask);
    }

    public void setScaleType(ImageView.ScaleType type) {
        this.scaleType = type;
    }

    public void setPageScrollListener(PageSelectionListener listener) {
        this.pageScrollListener = listener;
    }

    /**
     * Zero or negative values are ignored, keeping the previous interval (3000 ms at first).
     */
    public void setIntervalTime(long interval) {
        if (interval > 0) {
            this.intervalTime = interval;
        }
    }

    public void setShareItem(int position) {
        // Takes effect only on the next setData call.
        this.shareItem = position;
    }

    /**
     * With fewer than two items nothing is recorded. Otherwise started is set even when not
     * resumed, so onResume can post later; removing before posting stops repeated calls from
     * stacking posts and restarts the delay each time.
     */
    public final synchronized void startAutoScroll() {
        if (items == null || items.size() <= 1) {
            return;
        }
        started = true;
        if (resumed) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, intervalTime);
        }
    }

    public int count = 0;
    public int currentItem = 0;
    public int shareItem = 0;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public LinearLayout dotLayout;
    public ViewPager viewPager;
    public Context context;
    public ImageBinder listener;
    public PageSelectionListener pageScrollListener;
    public final ArrayList<View> dots = new ArrayList<>();
    public final ArrayList<ZoomImageView> images = new ArrayList<>();
    public BannerPagerAdapter adapter = new BannerPagerAdapter(this, 0);
    public final DispatchHandler handler = new DispatchHandler(this, 2);
    public long intervalTime = 3000;
    public boolean started = false;
    public boolean resumed = false;

    public final ArrayList<T> items = new ArrayList<>();

    public final DispatchRunnable autoScrollTask = new DispatchRunnable(this, 4);
}
