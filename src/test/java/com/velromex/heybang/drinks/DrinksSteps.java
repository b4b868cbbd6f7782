/*
 * Builds the starting point the drinks tests share. openReceiveDrinks starts the stub server,
 * signs the member in and starts the main screen. It then records a paid dining expense at STORE
 * and walks the UI to the drinks screen, which it returns: the dining tab's icon panel, the orders
 * screen, then its drag icon. The expense is recorded after sign-in because it is keyed on the
 * session's user id.
 */
package com.velromex.heybang.drinks;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;

import android.view.View;
import android.view.ViewGroup;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateOrderActivity;
import com.velromex.heybang.cate.CatePageFragment;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.component2.view.IconCellItem2;
import com.velromex.heybang.framework.repository.model.MenuIconModel;
import com.velromex.heybang.main.MainActivity;

import app.binding.DragTabBinding;
import app.binding.FilterPagerBinding;
import app.helper.SessionStore;
import stubs.server.DrinksRoutes;
import stubs.server.StubServer;

/** Steps shared by the drinks prize job tests. */
final class DrinksSteps {
    static final String STORE = "1800000000000000101";

    private DrinksSteps() {
    }

    /**
     * A signed-in member who has consumed amount at the lakeside store (a paid dining order), on
     * the drinks screen reached from the dining tab: my orders, then the orders' drag icon.
     */
    static ReceiveDrinksActivity openReceiveDrinks(String mobile, double amount) throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, mobile);
        MainActivity main = AppFlow.startMain();
        // The amount becomes the member's consumed total: with 20, the exchange screen later
        // reports currentAmount 20.0. The order number is D plus the mobile, so each member's
        // order differs.
        DrinksRoutes.recordExpense(SessionStore.getUserId(), STORE, "湖滨小馆", "D" + mobile, amount, "西湖醋鱼");
        tap(main.binding.menuItem2);
        TabCateFragment tab = (TabCateFragment) ((CatePageFragment) main.fragments.get(1)).pages.get(0);
        ViewGroup icons = ((FilterPagerBinding) tab.binding).iconPanel;
        waitFor(() -> {
            AppFlow.idle(100);
            return icons.getChildCount() > 0;
        });
        View myOrders = null;
        // Keeps the last icon whose model type is MY_ORDER; the wait above ensures the panel has
        // children to scan.
        for (int i = 0; i < icons.getChildCount(); i++) {
            IconCellItem2 icon = (IconCellItem2) icons.getChildAt(i);
            if ("MY_ORDER".equals(((MenuIconModel) icon.data).getType())) {
                myOrders = icon;
            }
        }
        tap(myOrders);
        CateOrderActivity orders = open(CateOrderActivity.class);
        AppFlow.idle(500);
        tap(((DragTabBinding) orders.binding).dragIcon);
        return open(ReceiveDrinksActivity.class);
    }
}
