/*
 * Passes order requests to ActivityNavigator. openShippingInfo is the one exception: it starts
 * ShippingInfoActivity through ActivityLauncher, with the application instance as its context and
 * the order as its only parameter, the same call lock.OrderNavigator makes.
 */
package navigator;

import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.OrderBriefModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mall.ShippingInfoActivity;

/**
 * Opens screens from the order detail and complaint screens. Callers also lock this class around
 * their own repeat-launch checks.
 */
public final class OrderNavigator {

    private OrderNavigator() {
    }

    /**
     * This reaches the same target as navigation.OrderNavigator.openOrderItem; fromOrderList is
     * passed unchanged.
     */
    public static void openOrderComplain(OrderItemModel item, boolean fromOrderList) {
        ActivityNavigator.openOrderComplain(item, fromOrderList);
    }

    /**
     * openGoodsDetail and openWaresDetail reach two overloads of
     * ActivityNavigator.openWaresDetail: one takes the three ids, the other a whole WaresModel.
     */
    public static void openGoodsDetail(String storeId, String goodsId, String skuId) {
        ActivityNavigator.openWaresDetail(storeId, goodsId, skuId);
    }

    public static void openWaresDetail(WaresModel wares) {
        ActivityNavigator.openWaresDetail(wares);
    }

    public static void openShippingInfo(OrderModel order) {
        ActivityLauncher.start(MyApplication.instance, ShippingInfoActivity.class, order);
    }

    public static void openShopHomepage(String storeId) {
        ActivityNavigator.openShopHomepage(storeId);
    }

    /**
     * Chats with the store about the order.
     */
    public static void openChat(OrderBriefModel order, String storeId, String storeName, String storeLogo) {
        // This overload passes the order brief ahead of the store's id, name and logo.
        ActivityNavigator.openChat(order, storeId, storeName, storeLogo);
    }
}
