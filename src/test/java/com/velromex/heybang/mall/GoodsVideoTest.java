/*
 * Opens goods 3003's detail, whose floating drag window must become visible, hold the goods' intro
 * video URL and be playing. A down event and an up event are then dispatched to the window at the
 * same point, 50 ms apart. This must open the video player on the same URL, and after 100 ms of
 * idling the player must be playing.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.CustomDragVideoView;
import com.velromex.heybang.general.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * G1 video: the goods detail of goods with an introductory video plays it in its floating window;
 * tapping the window opens the video player on it, playing.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsVideoTest {
    @Test
    public void goodsVideoOpensThePlayer() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000392");
        AppFlow.startMain();
        ActivityNavigator.openWaresDetail("2001", "3003", null);
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        CustomDragVideoView window = detail.binding.dragView;
        // The window is polled with 100 ms idles because it becomes visible only some time after
        // the detail opens.
        waitFor(() -> {
            AppFlow.idle(100);
            return window.getVisibility() == View.VISIBLE;
        });
        assertEquals("https://video.shop.example/goods/3003/intro.mp4", detail.dragVideoUrl);
        assertTrue(window.player.isInPlayingState());

        // Both events share the down time now, and the up event is stamped 50 ms later, making a
        // short press without movement.
        long now = SystemClock.uptimeMillis();
        // The events go straight to the window's dispatchTouchEvent, so its own touch handling
        // decides what the gesture does.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        VideoPlayActivity player = open(VideoPlayActivity.class);
        // The player must receive the same URL the detail holds in dragVideoUrl.
        assertEquals(detail.dragVideoUrl, player.videoUrl);
        // Idling 100 ms lets playback start before its state is read.
        AppFlow.idle(100);
        assertTrue(player.binding.videoPlayer.isInPlayingState());
    }
}
