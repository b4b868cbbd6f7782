/*
 * Shows a swipeable banner of images and at most one video inside a ViewPager, with a row of page
 * dots, optional timed auto-scrolling, and video pause and resume driven by the lifecycle.
 * setItems, also reached through setData and setUrl, resets the state, installs a fresh adapter
 * and calls rebuildPages. rebuildPages turns each UriString into a page view in pageViews, builds
 * one dot per item and jumps to shareItem. The state fields are public, and this is passed to the
 * adapter, the page listener and the click helpers. The host must register getLifecycleObserver
 * with a lifecycle so onResume, onPause, onStop and onDestroy drive playback and the
 * autoScrollTask posted on handler.
 */
package com.velromex.heybang.framework.component;

import app.click.ClickDispatcher;
import app.dialogaction.BackButtonListener;
import app.dialogaction.BackButtonListener2;
import app.dialogaction.ItemClickListener;
import app.gallery.BannerPagerAdapter;
import app.gallery.GalleryPageListener;
import app.handler.DispatchHandler;
import app.helper.MediaCache;
import app.media3.PlayerUtils;
import gesture.ZoomGestureListener;
import app.ui.behavior.DispatchRunnable;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.library.glue.component.image.ZoomImageView;
import com.library.player.VideoPlayer;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;
import java.util.List;

public class EnhanceBanner extends FrameLayout implements DefaultLifecycleObserver {

    public Context context;
    /**
     * Set from items.size() in setItems; it bounds the dot-building loop and the range check in
     * setDotLayout.
     */
    public int count = 0;                  // 总数
    /**
     * ViewPager position chosen by rebuildPages from shareItem; getCurrentView falls back to page
     * 0 when this is past the end of pageViews.
     */
    public int currentItem = 0;            // 当前播放的子项
    /**
     * Used as the start item on every rebuild and for the highlighted dot; a value outside
     * 0..count-1 leaves every dot without a background.
     */
    public int shareItem = 0;              // 默认索引
    public BackButtonListener2 backButtonListener;
    public BackButtonListener pageScrollListener;
    /**
     * Page whose view playVideo and pauseVideo inspect; rebuildPages resets it to 0.
     */
    public int pageIndex = 0;              // 当前页索引
    // 视频播放器
    public VideoPlayer videoPlayer = null;
    public int backButtonVisibility = View.GONE;
    /**
     * Becomes true once a page holds the shared videoPlayer, so later video items in the same list
     * fall through to image pages.
     */
    public boolean videoAdded = false;
    public boolean autoPause = true;       // 自动暂停视频，在onpause/onstop，onstart/onresume时
    /**
     * Read only when the player is first created, so a later change does not reach an existing
     * player.
     */
    public boolean canControl = false;     // 是否可以触摸控制视频
    // true: 使用可缩放的图片控件
    // false: 使用普通图片控件
    public boolean canZoom = false;
    /**
     * Applied to image pages as rebuildPages creates them, so a change needs a rebuild.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public ViewPager viewPager;
    public LinearLayout dotLayout;
    /**
     * One view per item, in items order, rebuilt by rebuildPages; the shared videoPlayer appears
     * at most once.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();
    public final ArrayList<View> dotViews = new ArrayList<>();
    /**
     * Each setItems replaces this with a new instance, so a reference kept to an older adapter no
     * longer matches the pager.
     */
    public BannerPagerAdapter adapter = new BannerPagerAdapter(this, 2);
    public final DispatchHandler handler = new DispatchHandler(this, 5);
    /**
     * setItems always resets this to false; when it is true, rebuildPages shifts the
     * transition-name page and the start page by one.
     */
    public boolean loop = false;           // 无限循环播放
    public long       intervalTime = 3000L;       // 自动播放间隔时间
    /**
     * Guarded by this lock. startAutoScroll sets it even while paused so that onResume can start
     * scrolling later, and setAutoPlay(false) and onDestroy clear it.
     */
    public boolean    scheduled = false;          // 开始自动播放
    public boolean    resumed = false;            // 页面是否处于活动状态
    public final ArrayList<UriString> items = new ArrayList<>();
    public int placeVideo = 2131231891;
    public int placeImage  = 2131231898;
    public int placeColor  = Color.parseColor("#FFFFFFFF");
    // 分页指示器图标
    public final int dotUnselectedRes = 2131231331;
    public final int dotSelectedRes = 2131231332;
    // 自动轮播任务
    public final DispatchRunnable autoScrollTask = new DispatchRunnable(this, 9);

    public EnhanceBanner(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EnhanceBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EnhanceBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Field initializers have already run, so adapter and handler exist here. getLayoutId is
     * called while the constructor is still running, so an override must not rely on its own
     * subclass fields. The layout must contain appViewPager, or addOnPageChangeListener throws a
     * NullPointerException.
     */
    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        dotLayout = this.findViewById(R.id.appPoints);
        viewPager = this.findViewById(R.id.appViewPager);
        viewPager.addOnPageChangeListener(new GalleryPageListener(this, 2));
        viewPager.setAdapter(adapter);
    }

    public int getLayoutId() {
        return 2131558797;
    }

    /**
     * Returns this banner so the host can add it to a Lifecycle; without that registration none of
     * the lifecycle handlers below run.
     */
    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    // 更新指示器状态
    public static void updateDots(EnhanceBanner view, int index) {
        // Static entry point that forwards to the private setDotLayout, letting code outside the
        // class move the highlighted dot.
        view.setDotLayout(index);
    }

    // 更新dot状态
    private void setDotLayout(int index) {
        // Does nothing for an index outside 0..count-1 or when there is no dot row. Example: count
        // 3 and index 1 give dots 0 and 2 the unselected drawable and dot 1 the selected one.
        if(dotLayout != null && index >= 0 && index < count) {
            for (int i = 0; i < count; i++) {
                if (i == index) {
                    dotViews.get(index).setBackgroundResource(dotSelectedRes);
                } else {
                    dotViews.get(i).setBackgroundResource(dotUnselectedRes);
                }
            }
        }
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        // resumed is set before startAutoScroll, which posts only while resumed. scheduled is read
        // under the same lock used by startAutoScroll, setAutoPlay and onDestroy.
        resumed = true;
        if(autoPause) playVideo();
        boolean scheduled;
        synchronized (this) {
            scheduled = this.scheduled;
        }
        if(scheduled) startAutoScroll();
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
        // Removing the task stops auto-scroll without clearing scheduled, so the next onResume
        // restarts it.
        handler.removeCallbacks(autoScrollTask);
        if(videoPlayer != null && autoPause) {
            videoPlayer.onPause(null);
        }
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        // Repeats the onPause steps, so a stop that arrives without a pause still halts both
        // scrolling and video.
        resumed = false;
        handler.removeCallbacks(autoScrollTask);
        if(videoPlayer != null && autoPause) {
            videoPlayer.onPause(null);
        }
    }

    // 停止视频播放器
    public final void pauseVideo() {
        if(videoPlayer != null) {
            try {
                // Returns early for an ImageView page; any exception, such as an out-of-range
                // pageIndex on an empty pageViews, is swallowed.
                View view = pageViews.get(pageIndex);
                if(view instanceof ImageView) {
                    return;
                }
                videoPlayer.onPause(null);
            } catch (Exception ignored) { }
        }
    }

    public void setBackButtonOnClickListener(BackButtonListener2 backButtonListener) {
        this.backButtonListener = backButtonListener;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public View getCurrentView() {
        if(pageViews == null || pageViews.isEmpty()) return null;
        // Falls back to the first page when currentItem is past the end of pageViews.
        if(pageViews.size() > currentItem) {
            return pageViews.get(currentItem);
        } else {
            return pageViews.get(0);
        }
    }

    // 启动视频播放器
    public final void playVideo() {
        if(videoPlayer != null) {
            try {
                // Uses the same guard as pauseVideo: resumes only when the page at pageIndex is
                // not an ImageView. It runs whether or not the banner is resumed.
                View view = pageViews.get(pageIndex);
                if(view instanceof ImageView) {
                    return;
                }
                videoPlayer.onResume(null);
            } catch (Exception ignored) {}
        }
    }

    // 设置文件地址列表
    public final synchronized void setItems(List<UriString> items) {
        // A null or empty list returns before anything is cleared, so the banner keeps its
        // previous pages.
        if(items == null || items.isEmpty()) {
            return;
        }
        // 释放控件
        handler.removeCallbacks(autoScrollTask);
        pageIndex = 0;
        count = 0;
        this.items.clear();
        pageViews.clear();
        dotViews.clear();
        dotLayout.removeAllViews();
        // Setting a new adapter makes the ViewPager drop every page it instantiated for the old
        // list.
        adapter = new BannerPagerAdapter(this, 2);
        viewPager.setAdapter(adapter);

        this.items.clear();
        this.items.addAll(items);
        count = this.items.size();
        loop = false;
        rebuildPages();
    }

    // 重建视图
    public final synchronized void rebuildPages() {
        if(items == null || items.isEmpty()) {
            return;
        }
        // 释放控件
        handler.removeCallbacks(autoScrollTask);
        pageIndex = 0;
        pageViews.clear();

        // videoAdded is reset and the player is released for reuse, so the first video item in the
        // new list can claim the same player.
        videoAdded = false;
        if(videoPlayer != null) {
            videoPlayer.releaseForReuse();
        }

        int i = 0;
        // Position that receives the shared transition name: 0 normally, 1 when loop is on.
        int s = this.loop ? 1 : 0;
        while(i < items.size()) {
            UriString media = items.get(i);
            // Only the first video item gets the player, and only if the native libraries load; a
            // later video, or one whose libraries fail to load, becomes an image page below.
            // Because of the && order, loading is attempted only for a video item while the player
            // is unclaimed.
            if(media.isVideo() && !videoAdded && PlayerUtils.loadNativeLibraries()) {
                // 第一次加载视频
                if (videoPlayer == null) {
                    // The player is created once and kept across rebuilds; the settings below come
                    // from the fields as they are at that moment.
                    videoPlayer = new VideoPlayer(getContext());
                    videoPlayer.setPlayTag("EnhanceBanner");
                    // 是否需要提示Wifi信息
                    videoPlayer.setNeedShowWifiTip(false);
                    // 是否可以滑动界面改变进度和声音等
                    videoPlayer.setCanTouchControl(canControl);
                    // 旋转是否开启重力感应效果
                    videoPlayer.setCanRotateScreenDirection(false);
                    // 播放器唯一标记id
                    videoPlayer.setPlayPosition(MediaCache.generateId());
                    // 设置返回键是否显示
                    videoPlayer.setBackButtonVisibility(backButtonVisibility);
                    // 设置返回事件
                    videoPlayer.setBackButtonOnClickListener(new ClickDispatcher(this, 4));
                }
                if(i == s) {
                    videoPlayer.setTransitionName("appEnhanceBanner");
                }
                // 添加视频
                pageViews.add(videoPlayer);
                videoAdded = true;
            } else if(canZoom){
                ZoomImageView imgPlus = new ZoomImageView(context);
                if(i == s) imgPlus.setTransitionName("appEnhanceBanner");
                // 设置图片加载模式
                imgPlus.setScaleType(scaleType);
                // With loop off, which setItems always sets, the index passed to the gesture
                // listener equals i.
                int index = loop ? (i == 0 ? count : (i - 1) % count) :i;
                // 设置点击事件
                ZoomGestureListener listener = new ZoomGestureListener();
                listener.banner = this;
                listener.imageView = imgPlus;
                listener.index = index;
                imgPlus.setOnGestureListener(listener);
                pageViews.add(imgPlus);
            } else {
                ImageView imgView = new ImageView(context);
                if(i == s) imgView.setTransitionName("appEnhanceBanner");
                // 设置图片加载模式
                imgView.setScaleType(scaleType);
                int index = loop ? (i == 0 ? count : (i - 1) % count) :i;
                // ItemClickListener receives this banner, the item index and the image view.
                imgView.setOnClickListener(new ItemClickListener(this, index, 1, imgView));
                pageViews.add(imgView);
            }
            i++;
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if(viewPager != null) {
            // 预加载全部页面
            int len = pageViews.size();
            // Keeps every page instantiated while swiping, so the video player and image pages are
            // not destroyed and recreated; the floor of 1 covers an empty list.
            viewPager.setOffscreenPageLimit(len > 0 ? len : 1);
        }
        if(dotLayout != null) {
            dotViews.clear();
            dotLayout.removeAllViews();
            // 动态生成dot小圆点
            for (int j = 0; j < count; j++) {
                ImageView dot = new ImageView(context);
                LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pointParams.setMargins(5, 4, 5,4);
                dotLayout.addView(dot, pointParams);
                dotViews.add(dot);
            }
        }
        currentItem = shareItem;
        // Example: with loop on, count 3 and shareItem 1, currentItem becomes 2.
        if(loop) currentItem = (currentItem + 1) % count;
        // 跳转到默认页面
        if(viewPager != null) {
            // Passing false jumps to the page without the swipe animation.
            viewPager.setCurrentItem(currentItem , false);
        }
        // The dots use shareItem, not the shifted currentItem.
        setDotLayout(shareItem);
        // 播放当前视频
        playVideo();
    }


    public void setPlaceVideo(int placeVideo) {
        this.placeVideo = placeVideo;
    }

    public void setPlaceImage(int placeImage) {
        this.placeImage = placeImage;
    }

    public void setPlaceColor(int placeColor) {
        this.placeColor = placeColor;
    }

    public void setVideoCallBack(VideoAllCallBack callback) {
        // Reaches only a player that already exists, so the callback must be set after a rebuild
        // that created one.
        if(videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(callback);
        }
    }

    // 隐藏分页器
    public final void hideDots(boolean hide) {
        if(dotLayout != null) {
            dotLayout.setVisibility(GONE);
        }
    }

    //--------------------------------------自动播放--------------------------------------
    public final synchronized void startAutoScroll() {
        // Needs at least two items. While paused it only sets scheduled, and onResume posts the
        // task later. Removing the task before posting keeps a single pending run, which fires
        // after intervalTime (3000 ms unless changed).
        if(items == null || items.size() <= 1) return;
        scheduled = true;
        if(resumed) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, intervalTime);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // Destroys and drops the player, so a later rebuild creates a new one.
        if(videoPlayer != null) {
            videoPlayer.onDestroy(null);
            videoPlayer = null;
        }
        resumed = false;
        synchronized (this) {
            // Clearing scheduled under the lock keeps a later onResume from restarting the scroll.
            scheduled = false;
            handler.removeCallbacks(autoScrollTask);
            if(videoPlayer != null) {
                videoPlayer.onPause(null);
            }
        }
    }

    public void setIntervalTime(long intervalTime) {
        // Zero and negative values are ignored and the previous interval is kept; a new value
        // applies from the next posting.
        if(intervalTime > 0) {
            this.intervalTime = intervalTime;
        }
    }

    public void setAutoPause(boolean autoPause) {
        // Read in each lifecycle callback, so a change applies from the next callback.
        this.autoPause = autoPause;
    }

    public void setCanControl(boolean canControl) {
        this.canControl = canControl;
    }

    public void setCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setPageScrollListener(BackButtonListener pageScrollListener) {
        this.pageScrollListener = pageScrollListener;
    }

    public void setShareItem(int shareItem) {
        // Takes effect at the next rebuildPages.
        this.shareItem = shareItem;
    }

    public void setBackButtonVisibility(int backButtonVisibility) {
        // Stored for a player created later, and also pushed to the current player.
        this.backButtonVisibility = backButtonVisibility;
        if(this.videoPlayer != null) {
            this.videoPlayer.setBackButtonVisibility(backButtonVisibility);
        }
    }

    public void setData(List<UriString> items) {
        // Alias for setItems, with the same rule that an empty or null list is ignored.
        setItems(items);
    }

    /**
     * true starts auto-scroll (as startAutoScroll), false stops it and keeps it off on resume.
     */
    public final synchronized void setAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            startAutoScroll();
        } else {
            scheduled = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    public void setUrl(UriString item) {
        // A null item yields an empty list, which setItems ignores, leaving the current pages in
        // place.
        List<UriString> items = new ArrayList<>();
        if(item != null) items.add(item);
        setItems(items);
    }
}
