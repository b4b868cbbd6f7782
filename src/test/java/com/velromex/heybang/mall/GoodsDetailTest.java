package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CouponModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * M3: a goods with two SKUs: the second SKU picked in the SKU sheet, two of it, goes into the cart, a store
 * coupon is claimed, the reviews are read, the guarantees shown, and the goods collected and
 * uncollected.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @Test
    public void pickSkuClaimCouponReadReviewsAndCollect() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000301");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        tap(BuyGoodsTest.goodsTile(AppFlow.startMain(), "红枣枸杞茶"));
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        waitFor(() -> detail.skuList != null && detail.skuList.size() == 2 && detail.actionsEnabled);
        // The page's parts don't lie over each other: price and title below the banner, the actions below the content.
        int[] head = new int[2], price = new int[2], title = new int[2], content = new int[2], actions = new int[2];
        detail.binding.headLayout.banner.getLocationInWindow(head);
        detail.binding.panel1Price.getLocationInWindow(price);
        detail.binding.panel1Title.getLocationInWindow(title);
        detail.binding.viewLayout.getLocationInWindow(content);
        detail.binding.bottomActionBtn2.getLocationInWindow(actions);
        int bannerBottom = head[1] + detail.binding.headLayout.banner.getHeight();
        assertTrue(bannerBottom > 0 && price[1] >= bannerBottom && title[1] > price[1]);
        assertTrue(actions[1] >= content[1] + detail.binding.viewLayout.getHeight());

        // The SKU sheet: pick "20袋", "+" twice and "−" once, and add the 2 to the cart.
        tap(detail.binding.panel2Section2);
        waitFor(() -> detail.skuDialog != null && detail.skuDialog.specFlowLayout != null);
        View sheet = detail.skuDialog.rootView;
        tap(AppFlow.find(sheet, "20袋"));
        assertEquals("4003", detail.selectedSkuId);
        TextView quantity = sheet.findViewById(R.id.textQuantity);
        tap(sheet.findViewById(R.id.imageAdd));
        Thread.sleep(600); // the button's own guard against repeated taps reads the wall clock
        tap(sheet.findViewById(R.id.imageAdd));
        assertEquals("3", quantity.getText().toString());
        tap(sheet.findViewById(R.id.imageRemove));
        assertEquals("2", quantity.getText().toString());
        tap(sheet.findViewById(R.id.actionBtn1));
        waitFor(() -> ask(server, token, "buyer/trade/carts/getCartNum").getAsInt() == 2);
        assertEquals("4003", ask(server, token, "buyer/trade/carts/getAllTrade")
                .getAsJsonObject().toString().contains("4003") ? "4003" : "");

        // The coupon panel: claim the first coupon.
        tap(detail.binding.panel1Layout2);
        waitFor(() -> detail.couponDialog != null && detail.couponDialog.adapter != null);
        assertEquals(2, detail.couponList.size());
        detail.couponDialog.onRowChildClick(null, 0);
        String claimed = ((CouponModel) detail.couponList.get(0)).getId();
        waitFor(() -> ((CouponModel) detail.couponList.get(0)).isReceived());
        assertTrue(ask(server, token, "buyer/promotion/coupon/getCouponListByGoodsId/3002")
                .getAsJsonObject().get("receivedCouponList").toString().contains(claimed));

        // The guarantees.
        tap(detail.binding.panel2Section1);
        waitFor(() -> detail.specSheet != null && detail.specSheet.adapter != null);
        assertEquals(2, detail.specSheet.items.size());
        detail.specSheet.dismissSafely();

        // Collect, then uncollect.
        tap(detail.binding.appbar.rightIcon1);
        waitFor(() -> ask(server, token, "buyer/member/collection/isCollection?goodsId=3002").getAsBoolean());
        waitFor(() -> detail.wares.isCollection());
        Thread.sleep(600); // the icon's own guard against repeated taps reads the wall clock
        tap(detail.binding.appbar.rightIcon1);
        waitFor(() -> !ask(server, token, "buyer/member/collection/isCollection?goodsId=3002").getAsBoolean());

        // The reviews: the score page and its list.
        assertFalse(detail.binding.panel5Layout.isShown()); // no note names the goods: its card stays hidden
        tap(detail.binding.panel3Evaluate);
        WaresEvaluateActivity reviews = open(WaresEvaluateActivity.class);
        AppFlow.idle(1500);
        GoodsScoreFragment scores = (GoodsScoreFragment) reviews.getSupportFragmentManager().getFragments().get(0);
        assertTrue(showsText(scores.getView(), "4.5分")); // the average of a 5-star and a 4-star review
        ViewGroup stars = scores.getView().findViewById(R.id.headStar);
        assertEquals(5, stars.getChildCount()); // four filled for 4.5, the fifth left as it was
        assertEquals(R.drawable.movie_rate_star, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) stars.getChildAt(3)).getDrawable()).getCreatedFromResId());
        assertTrue(stars.getChildAt(4).isShown() && stars.getChildAt(4).getHeight() > 0);
        waitFor(() -> {
            AppFlow.idle(16);
            for (Fragment page : scores.getChildFragmentManager().getFragments()) {
                if (page instanceof WaresEvaluateListFragment) {
                    return ((WaresEvaluateListFragment) page).adapter.getItemCount() == 2;
                }
            }
            return false;
        });
        // The list has its page on a phone-sized window: a review's row is laid out in it.
        for (Fragment page : scores.getChildFragmentManager().getFragments()) {
            if (page instanceof WaresEvaluateListFragment) {
                RecyclerView rows = ((WaresEvaluateListFragment) page).binding.recyclerView;
                waitFor(() -> { AppFlow.idle(16); return showsText(rows, "包装不错，物流也快"); });
                // The spec filter above the list, scrolled to, offers 全部规格 and the goods' specs.
                WaresEvaluateListFragment list = (WaresEvaluateListFragment) page;
                AppFlow.scrollTo(list.binding.actionLayout);
                int[] filter = new int[2];
                list.binding.actionLayout.getLocationInWindow(filter);
                assertTrue(filter[1] + list.binding.actionLayout.getHeight() <= rows.getRootView().getHeight());
                tap(list.binding.actionLayout);
                waitFor(() -> list.specsMenu != null);
                assertEquals("全部规格", list.specsMenu.getMenu().getItem(0).getTitle().toString());
            }
        }
        assertFalse(reviews.isFinishing());
    }

    /** A GET to the server stand-in as the member, for use inside waitFor. */
    static JsonElement ask(StubServer server, String token, String path) {
        try {
            return BuyGoodsTest.call(server, token, "GET", path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown text view under view has text in its text. */
    static boolean showsText(View view, String text) {
        if (view == null || !view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
