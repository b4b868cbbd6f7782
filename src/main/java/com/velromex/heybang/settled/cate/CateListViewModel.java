package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import app.util3.AppUtils2;

import java.util.HashMap;

/**
 * Requests of the store's replenishment (add-prize) orders: their pages, and through
 * throttledRequest one order, its confirmation and its shipping traces.
 */
public final class CateListViewModel extends RequestViewModel {

    public final RestRepository repository;

    {
        this.repository = new RestRepository();
    }

    /**
     * One page of replenishment orders, newest first. Page numbers below 1 are sent as 1.
     */
    public androidx.lifecycle.MutableLiveData loadPage(int page) {
        HashMap query = cn.jpush.android.ab.ScreenHelpers.emptyParams(repository);
        query.put("sort", "createTime");
        query.put("order", "desc");
        cn.jpush.android.ab.ScreenHelpers.putInts(page <= 0 ? 1 : page, query, "pageNumber", 10, "pageSize");
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchAddPrizePage(query));
    }
}
