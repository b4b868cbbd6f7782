/*
 * Static forwarding to ActivityNavigator, so cart screens can open a store page or a goods detail
 * through one small entry point.
 */
package router;

import app.lock.ActivityNavigator;

/**
 * Opens screens from the shopping cart.
 */
public final class OrderNavigator {

    /**
     * Private constructor, since only the static methods are meant to be used.
     */
    private OrderNavigator() {
    }

    public static void openStoreHome(String storeId) {
        ActivityNavigator.openShopHomepage(storeId);
    }

    public static void openWaresDetail(String storeId, String goodsId, String skuId) {
        ActivityNavigator.openWaresDetail(storeId, goodsId, skuId);
    }
}
