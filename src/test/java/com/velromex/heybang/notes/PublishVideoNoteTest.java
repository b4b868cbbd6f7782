package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.PartakeVideoActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.UgcListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import stubs.server.StubServer;

/**
 * H5: in the album I pick a video through the system picker, write a title and text and post: my
 * page shows the video note under review, and the server lists it among my notes under review.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoNoteTest {
    private static final String TITLE = "十秒钟切好土豆丝";

    @Test
    public void publishesVideoNote() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000313");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        PublishNoteTest.putPhotos(61);
        PublishNoteTest.Photos.mime = "video/mp4";
        // The album copies the video into its upload cache and takes the cover from its first frame.
        String copy = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath() + "/upload/"
                + PublishNoteTest.Photos.displayName(61);
        // (getFrameAtTime() reads the frame at time 1 under Robolectric.)
        ShadowMediaMetadataRetriever.addFrame(copy, 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout2);
        AlbumActivity album = open(AlbumActivity.class);
        PublishNoteTest.toBackground(main);

        // The album's second tab hands over to the system picker, which returns my video.
        tap(album.selectedTab.view);
        ShadowActivity albumShadow = shadowOf(album);
        ShadowActivity.IntentForResult picker = albumShadow.getNextStartedActivityForResult();
        albumShadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/61")));

        PartakeVideoActivity editor = open(PartakeVideoActivity.class);
        assertTrue(editor.binding.actionImg.getHeight() > 0); // the pen that starts the writing
        editor.binding.editTitle.setText(TITLE);
        editor.binding.editContent.setText("刀要快，手要稳。");
        PublishNoteTest.mentionStore(editor.binding.editContent, editor.binding.recyclerView2);
        // The first frame is uploaded as the cover while I write.
        waitFor(() -> editor.coverUrl.startsWith("http"));
        assertEquals("发布", editor.binding.bottomActionBtn.getText().toString());
        tap(editor.binding.bottomActionBtn);

        waitFor(editor::isFinishing);
        PublishNoteTest.backToFront(main);
        UgcListFragment posts = ((MineFragment) main.fragments.get(4)).myHomeFragment;
        waitFor(() -> posts.binding.recyclerView.getChildCount() > 0 && TITLE.equals(PublishNoteTest.firstTitle(posts)));
        // The note's cover is the uploaded first frame, not the video.
        UgcModel posted = (UgcModel) ((MultiAdapterModel) posts.itemList.get(0)).getItemEntity();
        assertTrue(posted.getNoteCover(), posted.getNoteCover().endsWith(".png"));
        tap(posts.binding.recyclerView.getChildAt(0));
        ExamineListActivity examine = open(ExamineListActivity.class);
        AppFlow.idle(1000); // the list's pull-to-refresh animation starts its first load
        waitFor(() -> find(examine.getWindow().getDecorView(), TITLE) != null);
    }
}
