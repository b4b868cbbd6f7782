/*
 * A debounced click handler for the goods detail screen, where mode picks the action. Mode 0 opens
 * store search, 1 opens the share panel, 2 adds or removes the favourite, 3 opens a preview of the
 * floating video, and any other value closes the floating video. It reads and writes fields on
 * WaresDetailActivity directly. Modes 1 and 2 lock on the activity while checking wares and
 * goodsId. Favourite requests report back to WaresDetailCallback, in mode 4 after a removal and
 * mode 3 after an add.
 */
package com.velromex.heybang.mall;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import app.helper.MediaCache;
import app.lock.OrderNavigator;
import app.nav.ActivityRouter;
import app.util3.AppUtils2;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.library.player.VideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.CustomDragVideoView;
import com.velromex.heybang.framework.repository.model.MediaInfoModel;

import java.util.ArrayList;

public final class WaresDetailClickListener2 extends DebouncedClickListener {

    public final int mode;

    public final WaresDetailActivity activity;

    public WaresDetailClickListener2(WaresDetailActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (mode) {
            case 0: {
                // Without a store id no search opens; a warning toast is shown instead.
                if (TextUtils.isEmpty(activity.storeId)) {
                    AppUtils.showWarningToast();
                } else {
                    // A click on the view with this id opens search with a shared-element scene
                    // transition named appBarEditText. Any other view opens it through
                    // ActivityRouter.
                    if (v.getId() == 2131363533) {
                        Pair[] sharedElements = new Pair[]{new Pair(v, "appBarEditText")};
                        String storeId = activity.storeId;
                        synchronized (OrderNavigator.class) {
                            // Both paths lock on OrderNavigator.class and start MallSearchActivity
                            // only when AppUtils.isRecordedToday, called with the value 500,
                            // returns false.
                            if (!AppUtils.isRecordedToday(MallSearchActivity.class, 500L)) {
                                Bundle options = ((ActivityOptions) MultiModeCallback
                                        .makeSceneTransition(activity, sharedElements).target).toBundle();
                                Intent intent = new Intent(activity, MallSearchActivity.class);
                                // Passes the store id as param1, which MallSearchActivity reads in
                                // onBindCompleted.
                                intent.putExtra("param1", storeId);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent, options);
                            }
                        }
                    } else {
                        String storeId = activity.storeId;
                        synchronized (OrderNavigator.class) {
                            if (!AppUtils.isRecordedToday(MallSearchActivity.class, 500L)) {
                                ActivityRouter.startWithParam(MyApplication.instance, MallSearchActivity.class, storeId);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // When showEmptyHint is set, a warning toast is shown first, and the checks below
                // still run.
                if (activity.showEmptyHint) {
                    AppUtils.showWarningToast();
                }
                synchronized (activity) {
                    // The share panel opens only when wares is loaded and goodsId is not empty;
                    // otherwise a warning toast is shown.
                    if (activity.wares == null) {
                        AppUtils.showWarningToast();
                    } else if (TextUtils.isEmpty(activity.goodsId)) {
                        AppUtils.showWarningToast();
                    } else {
                        activity.showSharePanel();
                    }
                }
                break;
            }
            case 2: {
                synchronized (activity) {
                    // With no wares or no goodsId nothing is sent; a warning toast appears only
                    // when showEmptyHint is set.
                    if (activity.wares == null || TextUtils.isEmpty(activity.goodsId)) {
                        if (activity.showEmptyHint) {
                            AppUtils.showWarningToast();
                        }
                    } else {
                        // isCollection picks the request. A favourited item sends a delete for a
                        // one-item id list and reports to WaresDetailCallback in mode 4; otherwise
                        // an add is sent and reported in mode 3. Both pass false as the last
                        // argument.
                        if (activity.wares.isCollection()) {
                            CartViewModel viewModel = activity.viewModel;
                            String goodsId = activity.goodsId;
                            ArrayList<String> goodsIds = new ArrayList<>();
                            goodsIds.add(goodsId);
                            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/")
                                            .deleteGoodsCollections(goodsIds))
                                    .observe(activity, new WaresDetailCallback(activity, 4, false));
                        } else {
                            CartViewModel viewModel = activity.viewModel;
                            String goodsId = activity.goodsId;
                            ArrayList<String> goodsIds = new ArrayList<>();
                            goodsIds.add(goodsId);
                            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/")
                                            .addGoodsCollections(goodsIds))
                                    .observe(activity, new WaresDetailCallback(activity, 3, false));
                        }
                    }
                }
                break;
            }
            case 3: {
                // Nothing happens without a video url.
                if (!TextUtils.isEmpty(activity.dragVideoUrl)) {
                    MediaInfoModel mediaInfo;
                    final CustomDragVideoView dragView = activity.binding.dragView;
                    GSYVideoView player = dragView.player;
                    long videoPosition;

                    // Remember the playing position so the preview can continue from it
                    if (player != null && player.isInPlayingState() && dragView.paused) {
                        videoPosition = activity.binding.dragView.getCurrentPlayingPosition();
                        // The position is cached only when it is positive, and only when a player
                        // exists, is in a playing state and dragView.paused is true. The preview
                        // opens in either case.
                        if (videoPosition > 0L) {
                            mediaInfo = new MediaInfoModel();
                            mediaInfo.setUrl(activity.dragVideoUrl);
                            mediaInfo.setPosition(videoPosition);
                            MediaCache.cacheMedia(mediaInfo);
                        }
                    }
                    OrderNavigator.startVideoPreview(activity, v, activity.dragVideoUrl);
                }
                break;
            }
            default: {

                // Default mode closes the floating video. Holding the view's lock, it clears
                // paused and pauses the player, then destroys the view and hides both the view and
                // its layout.
                CustomDragVideoView dragView = activity.binding.dragView;
                synchronized (dragView) {
                    dragView.paused = false;
                    VideoPlayer player = dragView.player;

                    if (player != null) {
                        player.pausePlayback();
                    }
                }

                activity.binding.dragView.onDestroy(activity);
                activity.binding.dragView.setVisibility(View.GONE);
                activity.binding.dragLayout.setVisibility(View.GONE);
                // Switches auto-pause back on for the head layout once the floating video is gone.
                activity.binding.headLayout.setAutoPause(true);

                // floatMode becomes NONE unless it is BANNER, which is left unchanged.
                if (!TextUtils.equals(activity.floatMode, "BANNER")) {
                    activity.floatMode = "NONE";
                }
                break;
            }
        }
    }
}
