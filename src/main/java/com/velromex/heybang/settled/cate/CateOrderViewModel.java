/*
 * Builds the query for one page of order prize records and sends it through RequestViewModel's
 * throttledRequest, returning LiveData that the order list fragment observes.
 */
package com.velromex.heybang.settled.cate;

import android.text.TextUtils;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import app.util3.AppUtils2;

import java.util.HashMap;

public final class CateOrderViewModel extends RequestViewModel {

    public final RestRepository repository;

    {
        this.repository = new RestRepository();
    }

    public androidx.lifecycle.MutableLiveData fetchPage(int page) {
        // The parameter map comes from the repository and then gets sort createTime and order
        // desc.
        HashMap query = cn.jpush.android.ab.ScreenHelpers.emptyParams(repository);

        if (!TextUtils.isEmpty("createTime")) {
            query.put("sort", "createTime");
        }

        query.put("order", "desc");
        // A page of 0 or less is sent as 1, together with 10, under the keys pageNumber and
        // pageSize. For example, fetchPage(-2) asks for page 1.
        cn.jpush.android.ab.ScreenHelpers.putInts(page <= 0 ? 1 : page, query, "pageNumber", 10, "pageSize");

        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchOrderPrizePage(query));
    }
}
