/*
 * Runs Android Handler messages through one of several behaviors, fixed at construction by kind,
 * each acting on the object held in target. Kinds 1, 7 and 13 tick countdown timers. Kinds 2, 4, 5
 * and 14 advance galleries or banners by a page. Kinds 10, 11 and 12 reload order screens while
 * they are resumed, and kind 3 posts a bridge task from dispatchMessage. No branch reads the
 * message's what or data, so the timer kinds reschedule themselves with obtainMessage(1) and only
 * kind decides what runs.
 */
package app.handler;

import app.prefs.ZoomGestureListener;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.library.glue.widget.gallery.GlueZoomGallery;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderSearchActivity;
import com.velromex.heybang.cate.CateOrderDetailCallback;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateOrderViewModel;
import com.velromex.heybang.cate.CateViewModel4;
import com.velromex.heybang.cate.CateTaskHandler;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.decor.LifecycleTimer;
import app.helper.SessionStore;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;
import app.timer.CountdownTimer;
import app.web.ActivityBridge;
import app.web.ActivityBridgeTask;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class DispatchHandler extends Handler {

    /**
     * Both dispatchMessage and handleMessage switch on this value, and it is final, so a handler's
     * behavior never changes after construction; unlisted kinds get the plain Handler behavior.
     */
    public final int kind;
    /**
     * Each kind casts this to a different class, so it must match the kind it was built with or
     * the first message throws ClassCastException; being public and non-final, it can be swapped
     * between messages.
     */
    public Object target;

    public DispatchHandler(int kind, Looper looper, Object target) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always kind 7, and target stays null.
     */
    public DispatchHandler(Looper looper) {
        super(looper);
        this.kind = 7;
    }

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper and throws on a
     * thread that has none.
     */
    public DispatchHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * On the calling thread's Looper, as DispatchHandler(Object, int).
     */
    public DispatchHandler(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Kind 3 overrides dispatch itself, so for it no posted Runnable, Handler callback or
        // handleMessage ever runs; every message, whatever it holds, becomes one
        // ActivityBridgeTask with mode 1 on the activity's UI thread.
        switch (kind) {
            case 3: {
                ActivityBridge bridge = (ActivityBridge) target;
                Activity activity = bridge.activity;
                // With no activity on the bridge the message is simply dropped and nothing is
                // retried.
                if (activity != null) {
                    activity.runOnUiThread(new ActivityBridgeTask(bridge, 1));
                    return;
                }
                return;
            }
            default:
                super.dispatchMessage(msg);
                return;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 1: {
                // While paused the handler returns without posting a new message, so ticking stops
                // until a message is sent from elsewhere.
                synchronized ((LifecycleTimer) target) {
                    if (((LifecycleTimer) target).paused) {
                        return;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    LifecycleTimer lifecycleTimer = ((LifecycleTimer) target);
                    // Time left is measured against elapsedRealtime, which keeps counting through
                    // deep sleep and ignores wall-clock changes.
                    long remaining = lifecycleTimer.nextTickTime - elapsedRealtime;
                    if (remaining <= 0) {
                        lifecycleTimer.finish();
                        return;
                    }
                    synchronized (lifecycleTimer) {
                        ArrayList listeners = lifecycleTimer.listeners;
                        if (listeners != null && !listeners.isEmpty()) {
                            try {
                                // The size is re-read on each pass, and one throwing listener ends
                                // the loop for this tick, so listeners after it miss the tick
                                // while the next one is still scheduled below.
                                for (int index = 0; index < ((LifecycleTimer) target).listeners.size(); index++) {
                                    ((app.decor.TimerListener) ((LifecycleTimer) target).listeners.get(index))
                                            .onTimerTick(elapsedRealtime, remaining);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // The delay is the smaller of time left and the interval: with 2500 ms left
                    // and an interval of 1000 the next tick comes in 1000 ms, and with 400 left it
                    // comes in 400, after which remaining is at most zero and finish() runs.
                    sendMessageDelayed(obtainMessage(1), Math.min(remaining,
                            ((LifecycleTimer) target).intervalMillis));
                }
                return;
            }
            case 2: {
                super.handleMessage(msg);
                GlueZoomGallery glueZoomGallery = (GlueZoomGallery) target;
                // Each message moves the gallery only while it is started; otherwise the message
                // is ignored.
                if (glueZoomGallery.started) {
                    // The index wraps: with count 3 and currentItem 2 it goes to (2 + 1) % 3 = 0,
                    // the first page, and count must be above zero or the modulo throws.
                    glueZoomGallery.viewPager.setCurrentItem((glueZoomGallery.currentItem + 1) %
                            glueZoomGallery.count, true);
                }
                return;
            }
            case 4: {
                super.handleMessage(msg);
                CustomBanner customBanner = (CustomBanner) target;
                // Pages move only while auto-play is pending, and scrolling is animated in both
                // modes.
                if (customBanner.autoPlayPending) {
                    if (customBanner.looping) {
                        // In looping mode the pager moves two pages ahead with no wrap-around
                        // here, unlike the modulo step in the other mode.
                        customBanner.viewPager.setCurrentItem(customBanner.currentItem + 2,
                                true);
                        return;
                    } else {
                        customBanner.viewPager.setCurrentItem((customBanner.currentItem + 1) %
                                customBanner.count, true);
                        return;
                    }
                }
                return;
            }
            case 5: {
                super.handleMessage(msg);
                EnhanceBanner enhanceBanner = (EnhanceBanner) target;
                // Same steps as kind 4, for EnhanceBanner's scheduled and loop flags.
                if (enhanceBanner.scheduled) {
                    if (enhanceBanner.loop) {
                        enhanceBanner.viewPager.setCurrentItem(enhanceBanner.currentItem + 2,
                                true);
                        return;
                    } else {
                        enhanceBanner.viewPager.setCurrentItem((enhanceBanner.currentItem + 1) %
                                enhanceBanner.count, true);
                        return;
                    }
                }
                return;
            }
            case 10: {
                CateOrderDetailActivity action = (CateOrderDetailActivity) target;
                // A message that arrives while the activity is not resumed is dropped, not
                // deferred.
                if (action.resumed) {
                    synchronized (action) {
                        CateViewModel4 detailViewModel = action.viewModel;
                        String orderId = action.orderId;
                        // The order id goes through OkhttpDownloadUtil.encodeOrEmpty before it
                        // enters the request, and the throttled result is observed with the
                        // activity as owner.
                        String encodedId = OkhttpDownloadUtil.encodeOrEmpty(orderId);
                        detailViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDiningOrderDetail(encodedId)).observe(action, new CateOrderDetailCallback(action, 0));
                    }
                }
                return;
            }
            case 11: {
                reloadCateOrders(msg);
                return;
            }
            case 12: {
                CateOrderSearchActivity cateOrderSearchActivity = (CateOrderSearchActivity) target;
                // Reloads page 1 with the current order type and keyword; results go to
                // CateTaskHandler with mode 3.
                if (cateOrderSearchActivity.resumed) {
                    synchronized (cateOrderSearchActivity) {
                        cateOrderSearchActivity.viewModel.loadOrders(1, cateOrderSearchActivity.orderType, cateOrderSearchActivity.keyword).observe(cateOrderSearchActivity, new CateTaskHandler(3, cateOrderSearchActivity, false));
                    }
                    return;
                }
                return;
            }
            case 13: {
                synchronized ((CountdownTimer) target) {
                    // Same tick cycle as kind 1, but gated on stopped, with the end time in
                    // endTimeMillis and notifyFinished() at the end.
                    if (!((CountdownTimer) target).stopped) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        CountdownTimer countdownTimer = (CountdownTimer) target;
                        long remaining = countdownTimer.endTimeMillis - elapsedRealtime;
                        if (remaining <= 0) {
                            countdownTimer.notifyFinished();
                            return;
                        }
                        synchronized (countdownTimer) {
                            ArrayList listeners = countdownTimer.listeners;
                            if (listeners != null && !listeners.isEmpty()) {
                                try {
                                    for (int index = 0; index < ((CountdownTimer) target).listeners.size(); index++) {
                                        ((CountdownTimer) target).listeners.get(index)
                                                .onTimerTick(elapsedRealtime, remaining);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // For example, 1500 ms left with a 1000 ms interval gives a 1000 ms delay;
                        // the next tick then finds 500 left and waits 500.
                        sendMessageDelayed(obtainMessage(1), Math.min(remaining,
                                ((CountdownTimer) target).intervalMillis));
                    }
                }
                return;
            }
            case 14: {
                advanceGallery2(msg);
                return;
            }
            // One tick of the glue CountDownTimer: listeners get now and the time left, and the
            // next tick comes after min(time left, interval), until endTime, when it finishes.
            case 7: {
                com.library.glue.helper.CountDownTimer timer = (com.library.glue.helper.CountDownTimer) target;
                synchronized (timer) {
                    if (timer.paused) {
                        return;
                    }
                    long now = SystemClock.elapsedRealtime();
                    long remaining = timer.endTime - now;
                    if (remaining <= 0) {
                        timer.notifyFinish();
                        return;
                    }
                    timer.onTick(now, remaining);
                    // Here a single onTick call on the timer takes the place of the listener loop
                    // used by kinds 1 and 13.
                    sendMessageDelayed(obtainMessage(1), Math.min(remaining, timer.interval));
                }
                return;
            }
            default:
                super.handleMessage(msg);
                return;
        }
    }

    // Each kind below is a method of its own: its code names classes or members that the build
    // may not hold yet, and a kind that cannot run must not stop the others (timers, banners).

    /**
     * Kind 11: reloads page 1 of a CateOrderListFragment while it is resumed.
     */
    private void reloadCateOrders(Message msg) {
        // With a stored user id, page 1 of member orders of the fragment's type is requested
        // directly; either branch's result goes to CateTaskHandler with mode 2.
        CateOrderListFragment cateOrderListFragment = (CateOrderListFragment) target;
        if (cateOrderListFragment.resumed) {
            synchronized (cateOrderListFragment) {
                CateOrderViewModel cateOrderViewModel = cateOrderListFragment.viewModel;
                String str = cateOrderListFragment.type;
                String userId = SessionStore.getUserId();
                // Without a stored user id the user info is fetched first
                cateOrderViewModel.throttledRequest(TextUtils.isEmpty(userId) ? RestRepository.getUserInfo().flatMap(new androidx.compose.runtime.collection.ScreenCallbacks(new ZoomGestureListener(cateOrderViewModel, 1, str), 26)) : RestRepository.getMemberOrders(1, userId, str)).observe(cateOrderListFragment, new CateTaskHandler(2, cateOrderListFragment, false));
                return;
            }
        }
        return;
    }

    /**
     * Kind 14: advances a glue2 GlueZoomGallery by one page while it is started.
     */
    private void advanceGallery2(Message msg) {
        super.handleMessage(msg);
        com.library.glue2.widget.gallery.GlueZoomGallery glueZoomGallery2 = (com.library.glue2.widget.gallery.GlueZoomGallery) target;
        if (glueZoomGallery2.autoScrollPending) {
            // Wraps like kind 2 but counts the items list, so with 4 items and currentIndex 3 it
            // returns to 0; an empty list makes the modulo throw.
            glueZoomGallery2.viewPager.setCurrentItem((glueZoomGallery2.currentIndex + 1) % glueZoomGallery2.items.size(), true);
            return;
        }
        return;
    }
}
