package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.home.CookbookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.PanelShareBinding;
import stubs.server.StubServer;

/**
 * H3: on a recipe I open the share panel: the share card carries the author's name, and sharing
 * to a WeChat friend says WeChat is not on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeShareTest {
    @Test
    public void sharesRecipe() throws Exception {
        StubServer server = StubServer.start();
        CookbookDetailActivity<?> detail = CookbookDetailTest.openRecipe(server, "13700000353", "家常红烧肉");
        PanelShareBinding ui = (PanelShareBinding) detail.binding;
        // The feed hands its own copy of the recipe (with the author's name) to the screen; the share
        // icon shows once the server's copy is on the screen, and the poster is drawn from its cover.
        waitFor(() -> ui.appbar.rightIcon.isShown());
        AppFlow.idle(100);
        tap(ui.appbar.rightIcon);
        waitFor(() -> detail.actionSheet != null && detail.actionSheet.getView() != null);
        assertEquals("厨房里的小满", ui.shareName.getText().toString());
        tap(NoteShareTest.cell(detail.actionSheet.getView(), "微信好友"));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
