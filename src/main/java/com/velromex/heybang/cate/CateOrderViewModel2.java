/*
 * Builds request parameter maps for the dining order flow and passes each server call to
 * throttledRequest from RequestViewModel, returning the LiveData it gives back. submitDiningOrder
 * shapes its map by dining mode. The coupon methods send a store id and a member coupon id.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.SelectCateTableModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class CateOrderViewModel2 extends RequestViewModel {
    /**
     * In the shown code, this is used only as the first argument to paramsOf when building the
     * coupon query map.
     */
    public final RestRepository apiClient = new RestRepository();

    /**
     * The isReserve argument is a request from the caller, and the dining mode may override it.
     * Only the fields that fit the final mode and reservation flag are put into the map.
     */
    public final androidx.lifecycle.MutableLiveData submitDiningOrder(String storeId, String diningMode, SelectCateTableModel selectedTable, boolean isReserve, String reserveStartTime, String reserveEndTime, String reserveMobile, int needUtensils, String remark) {
        HashMap map = OkhttpDownloadUtil.buildClientParams();
        map.put("storeId", storeId);
        map.put("diningMode", diningMode);
        // Dine-in and self-pickup orders are always sent as reservations
        if ("DINE_IN".equals(diningMode)) {
            map.put("reserveMobile", reserveMobile);
            if (selectedTable != null) {
                map.put("numberOfDiners", selectedTable.getNumber());
                map.put("tableId", selectedTable.getCateTableIds());
            }
            isReserve = true;
        } else if ("SELF_PICKUP".equals(diningMode)) {
            isReserve = true;
        }
        // Trace: with TAKE_OUT and isReserve false, the map gets isReserve false and no reserve
        // times. With SELF_PICKUP, isReserve becomes true and only reserveStartTime is added. With
        // DINE_IN, reserveMobile, the optional table fields, and both reserve times are sent.
        map.put("isReserve", isReserve);
        if (isReserve) {
            map.put("reserveStartTime", reserveStartTime);
            // SELF_PICKUP is left out of this check, so a self-pickup order carries a start time
            // but never an end time.
            if ("DINE_IN".equals(diningMode) || "TAKE_OUT".equals(diningMode)) {
                map.put("reserveEndTime", reserveEndTime);
            }
        }
        // needUtensils is sent on every order, whatever the mode.
        map.put("needUtensils", needUtensils);
        // Both null and an empty remark are skipped, so the key is absent rather than sent blank.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").createDelicacyTrade(map));
    }

    public final androidx.lifecycle.MutableLiveData queryMemberCoupon(String storeId, String memberCouponId) {
        // Builds the map from the two key/value pairs.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(this.apiClient, "storeId", storeId, "memberCouponId", memberCouponId);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").selectDelicacyCoupon(map));
    }

    /** Picks a coupon for the store cart (queryMemberCoupon), under the name the coupon list calls. */
    public final androidx.lifecycle.MutableLiveData applyCoupon(String storeId, String memberCouponId) {
        // This sends exactly the same request as queryMemberCoupon; no parameter is added or
        // changed.
        return queryMemberCoupon(storeId, memberCouponId);
    }
}
