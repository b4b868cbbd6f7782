/*
 * Builds the query for the cards-by-distribution-member request and returns the throttled live
 * data for it. selfOnly sets isActivated and the sort direction, the sort is always by createTime,
 * and page number and size are normalised before they are put in.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.HashMap;

import app.util3.AppUtils2;
import app.address.ui.SignatureViewModel;

public final class DeductCardListViewModel extends SignatureViewModel {

    public final LocalRepository repository2 = new LocalRepository();

    public final androidx.lifecycle.MutableLiveData fetchList(int pageNumber, int pageSize, boolean selfOnly) {
        String order = "createTime";
        // With selfOnly the newest come first (desc). Otherwise the order is ascending.
        String direction = selfOnly ? "desc" : "asc";
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.repository);
        params.put("isActivated", selfOnly);
        if (!TextUtils.isEmpty(order)) {
            params.put("sort", order);
        }
        // Any direction other than "desc" is sent as "asc".
        if (!"desc".equals(direction)) {
            direction = "asc";
        }
        params.put("order", direction);
        // A page number of zero or less becomes 1, so a call with 0 still asks for the first page.
        if (pageNumber <= 0) {
            pageNumber = 1;
        }
        params.put("pageNumber", pageNumber);
        // A size of zero or less falls back to 10. The list fragment passes 20.
        if (pageSize <= 0) {
            pageSize = 10;
        }
        params.put("pageSize", pageSize);
        return this.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchCardsByDistributionMember(params));
    }
}
