package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.MaterialItem;
import com.velromex.heybang.framework.component.view.ProcessItem;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AdjustCookingStepActivity;
import com.velromex.heybang.main.AdjustFoodIngredientActivity;
import com.velromex.heybang.main.CommixAlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.PartakeCookbookActivity;
import com.velromex.heybang.main.PartakeCookbookDetailActivity;
import com.velromex.heybang.main.PartakeCookbookSettingActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.ReviewCookbookDetailActivity;
import com.velromex.heybang.mine.UgcListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * H6: from the notes tab's menu I pick a recipe cover in the album, write the title, an
 * ingredient and two steps (the form scrolls to the one added), drag the first ingredient below
 * a second one and delete a third, pick a cooking time among the options (the options row shows it), preview it and
 * post: without a title the form says so; posted, my page shows the recipe under review with its
 * uploaded cover, and the server keeps my order and option.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishRecipeTest {
    private static final String TITLE = "葱油拌面";

    @Test
    public void publishesRecipe() throws Exception {
        StubServer server = StubServer.start();
        String me = AppFlow.signIn(server, "13700000323").get("id").getAsString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        PublishNoteTest.putPhotos(71);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout1);

        // The cover: the album returns the photo tapped to the main screen.
        CommixAlbumActivity album = open(CommixAlbumActivity.class);
        assertEquals("确定", ((TextView) album.findViewById(R.id.actionButton)).getText().toString());
        // The app bar tops the page; the partial-access banner's button stays hidden with full access.
        assertEquals(top(album.binding.getRoot()), top(album.binding.appbar));
        assertFalse(album.binding.actionBtn.isShown());
        PublishNoteTest.toBackground(main);
        waitFor(() -> { AppFlow.idle(60); return album.binding.recyclerView.getChildCount() >= 1; });
        tap(album.binding.recyclerView.getChildAt(0));
        waitFor(album::isFinishing);
        Intent started = shadowOf(main).peekNextStartedActivityForResult() != null
                ? shadowOf(main).getNextStartedActivityForResult().intent : new Intent();
        shadowOf(main).receiveResult(started, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // The main screen takes the result and opens the recipe form; it comes back to the front
        // once the recipe is posted.
        PartakeCookbookActivity editor = open(PartakeCookbookActivity.class);
        AppFlow.idle(100);
        tap(editor.findViewById(R.id.bottomActionBtn));
        assertEquals("发布", ((TextView) editor.findViewById(R.id.bottomActionBtn)).getText().toString());
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        editor.binding.editTitle.setText(TITLE);
        MaterialItem ingredient = (MaterialItem) editor.binding.panel1Layout3.getChildAt(0);
        ingredient.primaryEdit.setText("细面");
        ingredient.secondaryEdit.setText("200克");
        ProcessItem step = (ProcessItem) editor.binding.panel2Layout2.getChildAt(0);
        step.input.setText("小火熬葱油，拌入煮好的面。");
        // The form scrolls under the app bar: a second step added below the first and filled.
        AppFlow.scrollTo(editor.binding.panel2Action4);
        tap(editor.binding.panel2Action4);
        ProcessItem step2 = (ProcessItem) editor.binding.panel2Layout2.getChildAt(1);
        AppFlow.scrollTo(step2.input);
        assertTrue(step2.input.isShown() && step2.input.getHeight() > 0 && step2.actionLayout.getWidth() > 0);
        step2.input.setText("撒上葱花。");
        // A second ingredient; on the adjust screen the first is dragged below it.
        AppFlow.scrollTo(editor.binding.panel1Action2);
        tap(editor.binding.panel1Action2);
        MaterialItem scallion = (MaterialItem) editor.binding.panel1Layout3.getChildAt(1);
        scallion.primaryEdit.setText("香葱");
        scallion.secondaryEdit.setText("5根");
        AppFlow.scrollTo(editor.binding.panel1Action2);
        tap(editor.binding.panel1Action2);
        MaterialItem salt = (MaterialItem) editor.binding.panel1Layout3.getChildAt(2);
        salt.primaryEdit.setText("盐");
        salt.secondaryEdit.setText("少许");
        AppFlow.scrollTo(editor.binding.panel1Action1);
        tap(editor.binding.panel1Action1);
        AdjustFoodIngredientActivity adjust = open(AdjustFoodIngredientActivity.class);
        RecyclerView rows = adjust.binding.recyclerView;
        waitFor(() -> { AppFlow.idle(16); return rows.getChildCount() == 3; });
        assertFalse(adjust.binding.stateText.isShown());
        drag(rows, rows.getChildAt(0), rows.getChildAt(1));
        // The salt is taken out again by its row's delete icon.
        tap(AppFlow.scrollToRow(rows, "盐").findViewById(R.id.itemDelete));
        waitFor(() -> { AppFlow.idle(16); return rows.getChildCount() == 2 && !AppFlow.shows(rows, "盐"); });
        adjust.onBackPressed();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                shadowOf(adjust).getResultCode(), shadowOf(adjust).getResultIntent());
        AppFlow.idle(100);
        assertEquals("香葱", ((MaterialItem) editor.binding.panel1Layout3.getChildAt(0)).getEdit1Text());
        assertEquals(2, editor.binding.panel1Layout3.getChildCount());
        // The steps' adjust screen shows each step's text.
        AppFlow.scrollTo(editor.binding.panel2Action3);
        tap(editor.binding.panel2Action3);
        AdjustCookingStepActivity stepRows = open(AdjustCookingStepActivity.class);
        waitFor(() -> { AppFlow.idle(16); return stepRows.binding.recyclerView.getChildCount() == 2; });
        assertEquals("撒上葱花。", ((TextView) stepRows.binding.recyclerView.getChildAt(1).findViewById(R.id.itemContent)).getText().toString());
        stepRows.onBackPressed();
        shadowOf(editor).getNextStartedActivityForResult();
        // The options: the server's cooking times offered, one picked.
        AppFlow.scrollTo(editor.binding.bottomSection1);
        tap(editor.binding.bottomSection1);
        PartakeCookbookSettingActivity options = open(PartakeCookbookSettingActivity.class);
        waitFor(() -> options.binding.section2Layout.getChildCount() == 4);
        tap(options.binding.section2Layout.getChildAt(2));
        tap(options.binding.appbar.appbarText); // 完成
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        // The preview shows the recipe as filled in.
        tap(editor.binding.bottomAction2);
        PartakeCookbookDetailActivity preview = open(PartakeCookbookDetailActivity.class);
        AppFlow.idle(100);
        assertNotNull(find(preview.getWindow().getDecorView(), TITLE));
        assertEquals("发布", ((TextView) preview.findViewById(R.id.actionBtn)).getText().toString());
        // The cover scrolls into the window under the app bar; 发布 stays on the window below it.
        int window = preview.getWindow().getDecorView().getHeight();
        AppFlow.scrollTo(preview.binding.panelCover);
        int cover = top(preview.binding.panelCover);
        assertTrue(cover >= top(preview.binding.appbar) + preview.binding.appbar.getHeight() && cover < window);
        assertTrue(top(preview.binding.actionBtn) + preview.binding.actionBtn.getHeight() <= window);
        // The heading over the ingredient rows says what they are.
        assertEquals("用料", preview.binding.panel2Title.getText().toString());
        preview.finish();
        tap(editor.findViewById(R.id.bottomActionBtn));
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        PublishNoteTest.backToFront(main);

        UgcListFragment posts = ((MineFragment) main.fragments.get(4)).myHomeFragment;
        waitFor(() -> { AppFlow.idle(16); return TITLE.equals(PublishNoteTest.firstTitle(posts)); });
        UgcModel recipe = (UgcModel) ((MultiAdapterModel) posts.itemList.get(0)).getItemEntity();
        assertTrue(recipe.isCookbook() && recipe.isPendingApproval());
        assertTrue(recipe.getNoteCover(), recipe.getNoteCover().startsWith("http"));
        // The server keeps the ingredients in my order and the cooking time picked (30-60分钟).
        JsonObject kept = ObtainedLikesTest.call(server, server.store.openSession(me).accessToken, "GET",
                "buyer/note/getNoteById?saveType=1&noteId=" + recipe.getId(), null).getAsJsonObject();
        assertEquals("香葱", kept.getAsJsonArray("materialsUsed").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("3", kept.get("cookingTime").getAsString());

        // Opened under review: the review's note stands where comments go, not the refresh
        // library's empty-content text.
        tap(posts.binding.recyclerView.getChildAt(0));
        ExamineListActivity examine = open(ExamineListActivity.class);
        AppFlow.idle(1000); // the list's pull-to-refresh animation starts its first load
        waitFor(() -> find(examine.binding.recyclerView, TITLE) != null);
        tap(examine.binding.recyclerView.getChildAt(0));
        ReviewCookbookDetailActivity pending = open(ReviewCookbookDetailActivity.class);
        waitFor(() -> { AppFlow.idle(16); return pending.binding.stateLayout.isShown(); });
        assertNull(find(pending.getWindow().getDecorView(), pending.getString(R.string.srl_content_empty)));
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * A long press on from, then the finger moves down until from's bottom passes to's and lifts
     * (inside the list: a drag past its edge would start its endless auto-scroll).
     */
    private static void drag(RecyclerView list, View from, View to) {
        float x = from.getLeft() + from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        float end = y + to.getBottom() - from.getBottom() + 4;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppFlow.idle(ViewConfiguration.getLongPressTimeout() + 100);
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + (end - y) * i / 10, 0));
            AppFlow.idle(20);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        AppFlow.idle(1000);
    }
}
