package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.main.ReorderActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.UgcListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import app.binding.ListScreenBinding2;
import stubs.server.StubServer;

/**
 * H4 with two photos: I pick two photos, drag the first thumbnail past the second on the reorder
 * screen and post: the server keeps both images, in my new order.
 */
@RunWith(RobolectricTestRunner.class)
// A screen wide enough for both thumbnails with their spacing: a drag past the strip's edge would
// start its auto-scroll, which under the paused looper draws frames without end.
@Config(qualifiers = "w600dp")
public class ReorderPhotosTest {
    private static final String TITLE = "两张照片换个顺序";

    @Test
    public void postsPhotosInNewOrder() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000314");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        PublishNoteTest.putPhotos(71, 72);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout2);
        AlbumActivity album = open(AlbumActivity.class);
        PublishNoteTest.toBackground(main);

        ListScreenBinding2 albumViews = (ListScreenBinding2) album.binding;
        AppFlow.idle(100);
        waitFor(() -> album.albums.size() == 2 && albumViews.recyclerView.getChildCount() >= 2);
        tap(albumViews.recyclerView.getChildAt(0).findViewById(R.id.item_img));
        tap(albumViews.recyclerView.getChildAt(1).findViewById(R.id.item_img));
        String first = PublishNoteTest.Photos.name(album.selectedUris.get(0).toString());
        String second = PublishNoteTest.Photos.name(album.selectedUris.get(1).toString());
        tap(albumViews.bottomActionBtn);

        // The reorder screen: I hold the first thumbnail and drag it past the second.
        ReorderActivity reorder = open(ReorderActivity.class);
        AppFlow.idle(100);
        RecyclerView strip = reorder.binding.recyclerView;
        waitFor(() -> strip.getChildCount() == 2);
        drag(strip, strip.getChildAt(0), strip.getChildAt(1));
        assertEquals(PublishNoteTest.Photos.name(reorder.files.get(0).toString()), second);
        assertEquals("下一步", reorder.binding.bottomActionBtn.getText().toString());
        tap(reorder.binding.bottomActionBtn);

        PartakeCreationActivity editor = open(PartakeCreationActivity.class);
        editor.binding.editTitle.setText(TITLE);
        editor.binding.editContent.setText("先放后拍的那张。");
        tap(editor.binding.bottomActionBtn);
        waitFor(editor::isFinishing);

        // My page lists the note as the server keeps it: both images, the second one first.
        PublishNoteTest.backToFront(main);
        UgcListFragment posts = ((MineFragment) main.fragments.get(4)).myHomeFragment;
        waitFor(() -> posts.binding.recyclerView.getChildCount() > 0 && TITLE.equals(PublishNoteTest.firstTitle(posts)));
        String urls = ((UgcModel) ((MultiAdapterModel) posts.itemList.get(0)).getItemEntity()).getUrls();
        assertTrue(urls, urls.contains("/" + first) && urls.contains("/" + second));
        assertTrue(urls, urls.indexOf("/" + second) < urls.indexOf("/" + first));
    }

    /** A long press on from, then the finger moves over to and past it and lifts. */
    private static void drag(RecyclerView strip, View from, View to) {
        float y = from.getTop() + from.getHeight() / 2f;
        float x = from.getLeft() + from.getWidth() / 2f;
        float end = to.getRight() + 4;
        long down = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppFlow.idle(ViewConfiguration.getLongPressTimeout() + 100);
        for (int i = 1; i <= 10; i++) {
            float step = x + (end - x) * i / 10;
            strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, step, y, 0));
            AppFlow.idle(20);
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, end, y, 0));
        AppFlow.idle(1000);
    }
}
