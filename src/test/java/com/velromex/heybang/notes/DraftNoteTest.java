package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.mine.DraftListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.UgcListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ListScreenBinding2;
import stubs.server.StubServer;

/**
 * H7: I save a photo note as a draft instead of posting it; my page shows the draft, my drafts
 * list holds it, and opening it there brings the editor back with its title and text. Leaving the
 * editor asks first: a new note offers the draft or keeps editing, a reopened one drops the changes
 * or saves them to the draft.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftNoteTest {
    private static final String TITLE = "没写完的腌萝卜";
    private static final String TEXT = "盐和糖的比例还要再试。";

    @Test
    public void savesDraftAndReopensIt() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000312");
        String token = server.store.openSession(me.get("id").getAsString()).accessToken;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        PublishNoteTest.putPhotos(51);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout2);
        AlbumActivity album = open(AlbumActivity.class);
        PublishNoteTest.toBackground(main);
        ListScreenBinding2 albumViews = (ListScreenBinding2) album.binding;
        AppFlow.idle(100); // the album lays out its grid on the next frame
        waitFor(() -> albumViews.recyclerView.getChildCount() >= 1);
        tap(albumViews.recyclerView.getChildAt(0).findViewById(R.id.item_img));
        tap(albumViews.bottomActionBtn);

        // Save as draft: the editor's draft button, then the dialog's save button.
        PartakeCreationActivity editor = open(PartakeCreationActivity.class);
        editor.binding.editTitle.setText(TITLE);
        editor.binding.editContent.setText(TEXT);
        // Leaving asks whether to keep a draft; keep editing stays in the editor.
        editor.onBackPressed();
        AppFlow.idle(100);
        Button stay = editor.publishDialog.rootView.findViewById(R.id.iv_close);
        assertTrue(AppFlow.shows(editor.publishDialog.rootView, "是否将内容存为草稿？"));
        assertEquals("继续编辑", stay.getText().toString());
        tap(stay);
        assertFalse(editor.isFinishing());
        tap(editor.binding.bottomAction1);
        tap(editor.confirmDialog.negativeButton);
        waitFor(editor::isFinishing);
        PublishNoteTest.backToFront(main);

        // My page shows the draft; it opens my drafts list.
        UgcListFragment posts = ((MineFragment) main.fragments.get(4)).myHomeFragment;
        waitFor(() -> posts.binding.recyclerView.getChildCount() > 0 && TITLE.equals(PublishNoteTest.firstTitle(posts)));
        tap(posts.binding.recyclerView.getChildAt(0));
        DraftListActivity drafts = open(DraftListActivity.class);
        AppFlow.idle(1000); // the list's pull-to-refresh animation starts its first load
        waitFor(() -> find(drafts.getWindow().getDecorView(), TITLE) != null);
        assertFalse(drafts.binding.stateText.isShown());

        // Reopened from the list, the editor holds the draft again.
        tap(drafts.binding.recyclerView.getChildAt(0));
        PartakeCreationActivity reopened = open(PartakeCreationActivity.class);
        AppFlow.idle(100);
        assertEquals(TITLE, reopened.binding.editTitle.getText().toString());
        assertEquals(TEXT, reopened.binding.editContent.getText().toString());
        // Leaving it again asks about the changes; discarding them closes the editor.
        reopened.onBackPressed();
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(reopened.exitDialog.rootView, "是否保存本次修改？"));
        assertEquals("放弃修改", reopened.exitDialog.negativeButton.getText().toString());
        tap(reopened.exitDialog.negativeButton);
        waitFor(reopened::isFinishing);

        // Reopened once more with a new title, 保存为草稿 keeps it: the server's draft has it.
        tap(drafts.binding.recyclerView.getChildAt(0));
        PartakeCreationActivity again = open(PartakeCreationActivity.class);
        AppFlow.idle(100);
        again.binding.editTitle.setText(TITLE + "二");
        again.onBackPressed();
        AppFlow.idle(100);
        assertEquals("保存为草稿", again.exitDialog.positiveButton.getText().toString());
        tap(again.exitDialog.positiveButton);
        waitFor(again::isFinishing);
        JsonObject draft = ObtainedLikesTest.call(server, token, "GET", "buyer/note/pageBuyerNote?uid=" + me.get("id").getAsString()
                + "&statusList=0", null).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(TITLE + "二", draft.get("title").getAsString());

        // Its delete asks first; the dialog's 是 removes the draft from the list.
        tap(drafts.binding.recyclerView.getChildAt(0).findViewById(R.id.itemLayout));
        AppFlow.idle(100);
        assertEquals("是", drafts.confirmDialog.negativeButton.getText().toString());
        tap(drafts.confirmDialog.negativeButton);
        waitFor(drafts.list::isEmpty);
    }
}
