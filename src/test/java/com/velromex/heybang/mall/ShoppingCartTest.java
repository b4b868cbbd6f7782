/*
 * Walks a goods item from its detail page into the cart and through checkout, checking each step
 * against the stub server's cart count and trade records. An address is posted first so the
 * checkout screen has a consignee to show. In the cart, the list is scrolled to the goods row, the
 * quantity is raised to two, and edit mode is toggled on and off before the cart is checked out.
 * The flow closes by checking the trade's price and an emptied cart. clickable() finds the
 * tappable view inside a container that may carry no click listener itself.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActionStateBinding;
import stubs.server.StubServer;

/**
 * M5: goods added to the cart from their detail page show in the shopping cart; a second piece is
 * added there, and checking out the cart places one order for both.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    @Test
    public void addToCartChangeQuantityAndCheckOut() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000231");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject address = new JsonObject();
        address.addProperty("name", "王五");
        address.addProperty("mobile", "13700000231");
        address.addProperty("consigneeAddressPath", "山东省,青岛市,市南区");
        address.addProperty("detail", "香港中路 8 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);

        tap(BuyGoodsTest.goodsTile(AppFlow.startMain(), "桂圆干 250g"));

        WaresDetailActivity detail = open(WaresDetailActivity.class);
        // The add-to-cart tap waits until the SKUs are loaded and the actions are enabled, so
        // there is a SKU to add.
        waitFor(() -> detail.skuList != null && !detail.skuList.isEmpty() && detail.actionsEnabled);
        tap(detail.binding.bottomActionBtn1); // add to cart
        // String.valueOf turns a missing toast into "null", so the check stays false until a toast
        // with that text appears.
        waitFor(() -> "已加入购物车".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, BuyGoodsTest.call(server, token, "GET", "buyer/trade/carts/getCartNum", null).getAsInt());

        // Clearing Robolectric's record of started activities drops the screens started so far, so
        // the next started activity is the cart's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The bottom action container may not hold the click listener itself, so clickable()
        // searches inside it.
        tap(clickable(detail.binding.bottomAction3)); // the cart icon
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        ActionStateBinding page = cart.binding;
        // The items include the store's head as well as its goods, so more than one entry means
        // the goods rows have arrived.
        waitFor(() -> cart.items.size() > 1);
        AppFlow.idle(100);
        // The head's width is only known once the list is laid out, which the idle above allows.
        assertTrue(page.recyclerView.findViewById(R.id.itemHeadLayout).getWidth() > 0); // the store's head: logo and name
        page.recyclerView.scrollToPosition(1); // the list scrolled past the store's head to its goods
        waitFor(() -> AppFlow.find(page.recyclerView, "桂圆干 250g") != null);
        View row = AppFlow.find(page.recyclerView, "桂圆干 250g");
        // Climbs from the matched text to the recycler view's direct child, giving the whole goods
        // row with its buttons.
        while (row.getParent() != page.recyclerView) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.item_btn)); // the quantity button opens the counter
        tap(row.findViewById(R.id.item_add));
        // The row variable is reassigned in the loop, so it is not effectively final; this final
        // copy lets the lambda use it.
        View shownRow = row;
        waitFor(() -> AppFlow.find(shownRow, "2") != null);
        assertEquals(2, BuyGoodsTest.call(server, token, "GET", "buyer/trade/carts/getCartNum", null).getAsInt());
        // A total starting with "53" for the two pieces matches the trade price of 53.0 asserted
        // after checkout.
        waitFor(() -> page.bottomActionBar.actionTotal.getText().toString().startsWith("53"));
        // The app bar's 编辑 shows the delete and clear buttons; 完成 puts them away again.
        assertEquals("编辑", page.appbar.appbarText.getText().toString());
        tap(page.appbar.appbarText);
        // The bottom layout is shown only while in edit mode, and tapping the app bar text again
        // hides it.
        assertTrue(page.bottomLayout.isShown());
        assertEquals("完成", page.appbar.appbarText.getText().toString());
        tap(page.appbar.appbarText);
        assertFalse(page.bottomLayout.isShown());

        assertEquals("去结算", page.bottomActionBar.actionBtn.getText().toString());
        tap(page.bottomActionBar.actionBtn); // check out
        OrderPaymentActivity checkout = open(OrderPaymentActivity.class);
        waitFor(() -> checkout.cart != null);
        assertEquals("王五", checkout.binding.panel1Consignee.getText().toString());
        tap(checkout.binding.bottomActionBar.actionBtn);
        // The order id is set only once the order has been placed, so the trade can be looked up
        // by it.
        waitFor(() -> checkout.orderId != null);
        JsonObject trade = BuyGoodsTest.call(server, token, "GET",
                "buyer/payment/cashier/tradeDetail?sn=" + checkout.orderId, null).getAsJsonObject();
        assertEquals(53.0, trade.get("price").getAsDouble(), 0.001);
        waitFor(checkout::isFinishing);
        AppFlow.assertStarted(MyOrderActivity.class);
        // After checkout, the server's cart count is back to zero.
        assertEquals(0, BuyGoodsTest.call(server, token, "GET", "buyer/trade/carts/getCartNum", null).getAsInt());
    }

    /** The view under view that takes taps. */
    static View clickable(View view) {
        // Searches depth first: the view itself, then each child in order, returning the first
        // view with a click listener. For example, a layout without a listener whose second child
        // holds one returns that child. It returns null when none is found.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
