/*
 * Each method passes its call to an ActivityNavigator method, some under another name:
 * toConfirmOrder calls openOrderPayment, openReviseAddress calls openEditAddress and openOrderItem
 * calls openOrderComplain. No argument is checked or changed on the way.
 */
package navigation;

import android.app.Activity;
import android.view.View;

import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;

import java.util.List;

/**
 * Opens screens from the order, receipt and address screens.
 */
public final class OrderNavigator {

    private OrderNavigator() {
    }

    /**
     * This passes only the store's id, name and logo; the chat call in navigator.OrderNavigator
     * also passes an order brief.
     */
    public static void openChat(String storeId, String storeName, String storeLogo) {
        ActivityNavigator.openChat(storeId, storeName, storeLogo);
    }

    public static void openReceiptApply(String orderSn, ReceiptModel receipt) {
        ActivityNavigator.openReceiptApply(orderSn, receipt);
    }

    public static void openImageGallery(Activity activity, View view, List<?> images, int index) {
        ActivityNavigator.openImageGallery(activity, view, images, index);
    }

    /**
     * Confirms and pays the order of cartType ("CART", "BUY_NOW").
     */
    public static void toConfirmOrder(String cartType, String id) {
        // cartType and id are passed unchanged; cartType is not checked against the named values
        // here.
        ActivityNavigator.openOrderPayment(cartType, id);
    }

    /**
     * Both address methods take the calling Activity and hand it to the navigator.
     */
    public static void openReviseAddress(Activity activity, AddressModel address) {
        ActivityNavigator.openEditAddress(activity, address);
    }

    public static void openIncreaseAddress(Activity activity) {
        ActivityNavigator.openIncreaseAddress(activity);
    }

    /**
     * Complains about one item of the order.
     */
    public static void openOrderItem(OrderItemModel item, boolean fromOrderList) {
        ActivityNavigator.openOrderComplain(item, fromOrderList);
    }
}
