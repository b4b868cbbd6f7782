/*
 * Builds parameter maps for withdrawal requests and paged cash-history queries, sends them through
 * throttledRequest, and returns the LiveData for the caller to observe.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.address.ui.SignatureViewModel;
import app.util3.AppUtils2;
import cn.jpush.android.ab.ScreenHelpers;

import java.util.HashMap;

public class MineRepository extends SignatureViewModel {
    public final LiveData applyWithdraw(String str, double d) {
        HashMap hashMap = ScreenHelpers.paramsOf(this.repository, "applyType", str);
        // applyType is set from str through ScreenHelpers.paramsOf, and the amount is added as the
        // given double, with no rounding here.
        hashMap.put("applyAmount", d);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionCash(hashMap));
    }

    public final LiveData
        fetchOrderPage(int num) {

        HashMap hashMap = ScreenHelpers.emptyParams(this.repository);
        if (!TextUtils.isEmpty("createTime")) {
            hashMap.put("sort", "createTime");
        }
        hashMap.put("order", "desc");
        // Non-positive page numbers are clamped, so 0 or -3 both request page 1; 20 is passed as
        // pageSize, and results are ordered by createTime descending.
        if (num <= 0) {
            num = 1;
        }
        ScreenHelpers.putInts(num, hashMap, "currentPage", 20, "pageSize");
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchCashHistoryPage(hashMap));
    }
}
