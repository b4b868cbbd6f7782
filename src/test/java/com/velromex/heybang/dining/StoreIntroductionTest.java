/*
 * Opens the first store listed at a chosen location and goes from its ordering page to the
 * introduction page. There it checks the address, the two photo group captions and that the album
 * action is visible. It then opens the album and checks four photos under three group names. Each
 * page is read from the activity the previous tap started, and loads are polled with idle steps.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.SellerAlbumActivity;
import com.velromex.heybang.cate.SellerIntroductionActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.DetailInfoBinding;
import app.binding.RefreshListBinding8;
import app.binding.TagListBinding;

/** C3: a store's introduction (address, photo groups) and its album, from the store's ordering page. */
@RunWith(RobolectricTestRunner.class)
public class StoreIntroductionTest {
    @Test
    public void introductionAndAlbumShowTheStore() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000109");
        DiningSteps.pickLocation(main, "知味观");
        // The store list is the first child fragment of the dining tab's first page.
        CatePageListFragment list = (CatePageListFragment) ((TabCateFragment) DiningSteps.dining(main).pages.get(0)).fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            return !list.items.isEmpty();
        });
        AppFlow.idle(100);
        tap(((RefreshListBinding8) list.binding).recyclerView.getChildAt(0));
        OrderMealActivity meal = open(OrderMealActivity.class);
        AppFlow.idle(100);
        TextView badge = meal.findViewById(R.id.store_badge);
        // Passes when the badge is hidden, or, if it is shown, when it has been laid out with a
        // non-zero width.
        assertTrue(!badge.isShown() || badge.getWidth() > 0); // the spending badge: hidden until it has its words

        tap(meal.findViewById(R.id.storeLayout));
        SellerIntroductionActivity intro = open(SellerIntroductionActivity.class);
        DetailInfoBinding ui = (DetailInfoBinding) intro.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            // storeModel is set once the introduction's data has arrived, and the text assertions
            // below read from the bound views.
            return intro.storeModel != null;
        });
        assertEquals("仁和路90号", ui.panel1Address.getText().toString());
        assertEquals("门头", ui.panel1Card1Tv.getText().toString());
        assertEquals("大堂", ui.panel1Card2Tv.getText().toString());
        assertEquals(View.VISIBLE, ui.panel1Action.getVisibility());
        assertTrue(ui.panel1Phone.getHeight() > 0 && ui.panel1Icon.getHeight() > 0); // call the store, its address

        // All photos: the album groups them by name.
        tap(ui.panel1Action);
        SellerAlbumActivity album = open(SellerAlbumActivity.class);
        // There are four photos in all, spread over the three group names checked next.
        assertEquals(4, album.selectedPhotos.size());
        TagListBinding page = (TagListBinding) album.binding;
        assertTrue(shows(page.flowLayout, "门头") && shows(page.flowLayout, "大堂") && shows(page.flowLayout, "菜品"));
    }
}
