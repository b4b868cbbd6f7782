/*
 * An image banner built on a ViewPager, with a row of indicator dots, optional endless looping and
 * timed auto play tied to a lifecycle. setItems rebuilds everything: the items list, one ImageView
 * page per item entry and one dot per real item. When looping, items holds count + 2 entries
 * because the last and first items are copied to the ends. startAutoPlay sets autoPlayPending and
 * posts autoPlayTask on the handler only while resumed, and onResume posts it again if still
 * pending. onPause and onStop only cancel the post, while onDestroy and setAutoPlay(false) also
 * clear the pending flag.
 */
package com.velromex.heybang.framework.component;

import app.handler.DispatchHandler;
import app.ui.behavior.DispatchRunnable;
import app.gallery.GalleryPageListener;
import app.gallery.BannerPagerAdapter;
import app.dialogaction.ItemClickListener;
import app.dialogaction.BannerImageLoader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.velromex.heybang.R;

import java.util.ArrayList;
import java.util.List;

public class CustomBanner<T> extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Number of real items, without the two looping copies; it sizes the dots and the page-to-data
     * mapping.
     */
    public int count = 0;
    /**
     * Index in the pager's pages, copies included, so while looping the first real item is 1.
     */
    public int currentItem = 0;
    public Context context;
    public LinearLayout dotLayout;
    public ViewPager viewPager;
    public final ArrayList dotViews = new ArrayList<>();
    public final ArrayList pageViews = new ArrayList<>();
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public BannerImageLoader pageScrollListener;
    /**
     * Replaced by a fresh adapter on every setItems call.
     */
    public BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(this, 1);
    public final DispatchHandler handler = new DispatchHandler(this, 4);
    public boolean looping = false;
    /**
     * Delay in milliseconds between auto play steps; setIntervalTime ignores values of zero or
     * less.
     */
    public long intervalTime = 3000;
    // 是否处于轮播中
    public boolean autoPlayPending = false;
    /**
     * True only between onResume and the next pause, stop or destroy; startAutoPlay posts nothing
     * while it is false.
     */
    public boolean resumed = false;

    public final ArrayList items = new ArrayList<>();

    public int placeImage = 2131231898;
    public int placeColor = Color.parseColor("#FFFFFFFF");

    public CustomBanner(Context context) {
        super(context);
        initView(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public int getLayoutId() {
        return 2131558797;
    }

    /**
     * Called by each constructor. It inflates the banner layout into this view before looking up
     * the dots row and pager.
     */
    public final void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayoutId(), this, true);

        dotLayout = findViewById(R.id.dotLayout);

        viewPager = findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new GalleryPageListener(this, 1));
        viewPager.setAdapter(pagerAdapter);
    }

    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    /**
     * The pending flag is read under the same lock that startAutoPlay and setAutoPlay hold.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        resumed = true;
        boolean pending;
        synchronized (this) {
            pending = autoPlayPending;
        }
        if (pending) {
            startAutoPlay();
        }
    }

    /**
     * Cancels the post but keeps autoPlayPending, so the next onResume restarts auto play.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        resumed = false;
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        resumed = false;
        synchronized (this) {
            autoPlayPending = false;
            handler.removeCallbacks(autoPlayTask);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        resumed = false;
        handler.removeCallbacks(autoPlayTask);
    }

    /**
     * Positions below 0 or at count and above are ignored. Otherwise the chosen dot gets one
     * background and every other dot gets the other.
     */
    private void setDotLayout(int position) {
        if (dotLayout != null && position >= 0 && position < count) {
            for (int i = 0; i < count; i++) {
                if (i == position) {
                    ((View) dotViews.get(position)).setBackgroundResource(2131231332);
                } else {
                    ((View) dotViews.get(i)).setBackgroundResource(2131231331);
                }
            }
        }
    }

    /**
     * A null url gives an empty list, which setItems ignores, so the previous pages stay shown.
     */
    public void setImageUrl(T url) {
        ArrayList list = new ArrayList<>();
        if (url != null) {
            list.add(url);
        }
        setItems(list, false);
    }

    /**
     * A null or empty list returns before anything is cleared, keeping the current content.
     * Looping needs cycle and at least two items.
     */
    public final void setItems(List list, boolean cycle) {
        if (list == null || list.isEmpty()) {
            return;
        }
        handler.removeCallbacks(autoPlayTask);
        count = 0;
        items.clear();
        dotViews.clear();
        pageViews.clear();
        dotLayout.removeAllViews();
        pagerAdapter = new BannerPagerAdapter(this, 1);
        viewPager.setAdapter(pagerAdapter);
        items.clear();
        items.addAll(list);
        count = list.size();
        if (cycle && list.size() > 1) {
            // extra copies of the last and first item at both ends for endless scrolling
            looping = true;
            // For [A, B, C] this gives items [C, A, B, C, A].
            items.add(0, list.get(list.size() - 1));
            items.add(list.get(0));
        } else {
            looping = false;
        }

        if (items == null || items.isEmpty()) {
            return;
        }
        handler.removeCallbacks(autoPlayTask);

        pageViews.clear();
        // While looping, page 1 holds the first real item; that page's view gets the transition
        // name.
        int currentPosition = looping ? 1 : 0;

        for (int i = 0; i < items.size(); i++) {
            ImageView iv = new ImageView(context);
            if (i == currentPosition) {
                iv.setTransitionName("appBannerImage");
            }
            iv.setScaleType(scaleType);
            pageViews.add(iv);
            // Maps each page to its data index. With count 3 and looping, pages 0 to 4 give 2, 0,
            // 1, 2, 0, because the last page computes (4 - 1) % 3 = 0.
            int dataP;
            if (!looping) {
                dataP = i;
            } else if (i == 0) {
                dataP = count - 1;
            } else {
                dataP = (i - 1) % count;
            }
            iv.setOnClickListener(new ItemClickListener(this, dataP, 0, iv));
        }

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        if (viewPager != null) {
            // Keeps every page alive offscreen so none is destroyed while swiping; an empty page
            // list still sets 1.
            int count = pageViews.size();
            viewPager.setOffscreenPageLimit(count <= 0 ? 1 : count);
        }

        if (dotLayout != null) {
            dotViews.clear();
            dotLayout.removeAllViews();
            // Uses the field count, so dots are made only for real items and not for the looping
            // copies.
            for (int k = 0; k < count; k++) {
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(5, 4, 5, 4);
                dotLayout.addView(iv, lp);
                dotViews.add(iv);
            }
        }

        int p = 0;
        if (looping) {
            // count is at least 2 whenever looping, so this always gives page 1.
            p = 1 % count;
        }
        currentItem = p;
        if (viewPager != null) {
            viewPager.setCurrentItem(p, false);
        }

        // The first dot is highlighted to match the first real item shown.
        setDotLayout(0);
    }

    /**
     * Falls back to the first page when currentItem is past the end, and returns null when there
     * are no pages.
     */
    public View getCurrentView() {
        if (pageViews == null || pageViews.isEmpty()) {
            return null;
        }
        int p = pageViews.size();
        if (p > currentItem) {
            return (View) pageViews.get(currentItem);
        }
        return (View) pageViews.get(0);
    }

    public int getCount() {
        return count;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setIntervalTime(long intervalTime) {
        if (intervalTime > 0) {
            this.intervalTime = intervalTime;
        }
    }

    public void setPlaceImage(int placeImage) {
        this.placeImage = placeImage;
    }

    @Deprecated
    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPlaceColor(int color) {
        placeColor = color;
    }

    public final void setDotsVisible(boolean visibility) {
        if (dotLayout != null) {
            dotLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /** setDotsVisible under the name the note preview uses. */
    public final void setIndicatorVisible(boolean visibility) {
        setDotsVisible(visibility);
    }

    /** setItems under the name the note preview uses. */
    public final void setData(List list, boolean cycle) {
        setItems(list, cycle);
    }

    public final DispatchRunnable autoPlayTask = new DispatchRunnable(this, 7);

    /**
     * Static entry point that lets other classes move the highlighted dot through the private
     * setDotLayout.
     */
    public static void runOnDotLayoutPositionUpdated(CustomBanner banner, int position) {
        banner.setDotLayout(position);
    }

    /**
     * Requires more than one item entry. The pending flag is set even when not resumed, so
     * onResume can start playback later.
     */
    public final synchronized void startAutoPlay() {
        if (items != null && items.size() > 1) {
            autoPlayPending = true;
            if (resumed) {
                handler.removeCallbacks(autoPlayTask);
                handler.postDelayed(autoPlayTask, intervalTime);
            }
        }
    }

    public void setPageScrollListener(BannerImageLoader pageScrollListener) {
        this.pageScrollListener = pageScrollListener;
    }

    /** setItems under the name the dining tab's banner uses. */
    public final void setImageUrls(List list, boolean cycle) {
        setItems(list, cycle);
    }

    /** Starts the auto play, or stops it and drops a pending start. */
    public final synchronized void setAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            startAutoPlay();
        } else {
            autoPlayPending = false;
            handler.removeCallbacks(autoPlayTask);
        }
    }
}
