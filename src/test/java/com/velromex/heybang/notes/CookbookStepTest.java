/*
 * Opens a recipe's step screen from its detail page, checks two step texts, then opens the
 * ingredients dialog and finds an ingredient in it.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertNotNull;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.home.CookbookDetailActivity;
import com.velromex.heybang.home.CookbookStepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** H3: on a recipe I open its steps: each step's text is listed, and the ingredients open over them. */
@RunWith(RobolectricTestRunner.class)
public class CookbookStepTest {

    @Test
    public void readsStepsAndIngredients() throws Exception {
        StubServer server = StubServer.start();
        CookbookDetailActivity<?> detail = CookbookDetailTest.openRecipe(server, "13700000342", "家常红烧肉");
        waitFor(() -> detail.cookbook != null);

        // panel3Action starts the step screen; open then returns it.
        tap(detail.findViewById(R.id.panel3Action));
        CookbookStepActivity steps = open(CookbookStepActivity.class);
        AppFlow.idle(100);
        assertNotNull(find(steps.binding.contentLayout, "五花肉切块，冷水下锅焯水后捞出。"));
        assertNotNull(find(steps.binding.contentLayout, "加热水没过肉，小火炖一小时后大火收汁。"));

        tap(steps.findViewById(R.id.actionLayout2));
        // The dialog's view may exist only after queued work runs, so each poll idles a frame
        // first.
        waitFor(() -> { AppFlow.idle(16); return steps.materialsDialog.getView() != null; });
        assertNotNull(find(steps.materialsDialog.getView(), "五花肉"));
    }
}
