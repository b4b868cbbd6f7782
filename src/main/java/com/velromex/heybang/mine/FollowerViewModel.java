/*
 * Builds paged follower requests: fetchPage and search put currentPage and pageSize, plus an
 * optional keyword for search, into a parameter map. Each sends the map through throttledRequest
 * and returns its LiveData.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import app.util3.AppUtils2;

import java.util.HashMap;

public final class FollowerViewModel extends RequestViewModel {

    public final RestRepository server;

    public FollowerViewModel() {
        this.server = new RestRepository();
    }

    public final MutableLiveData fetchPage(int page, int pageSize) {
        RestRepository server = this.server;
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(server);
        // Non-positive values are clamped, e.g. fetchPage(0, -5) sends page 1 with a page size of
        // 10.
        if (page <= 0) {
            page = 1;
        }

        params.put("currentPage", page);
        if (pageSize <= 0) {
            pageSize = 10;
        }

        params.put("pageSize", pageSize);
        return this.throttledRequest(AppUtils2.createServer("https://server.example/").fetchFollowMePage(params));
    }

    public final MutableLiveData search(int page, String keyword) {
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.server);
        // An empty or null keyword leaves the key out, so the search is unfiltered.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        if (page <= 0) {
            page = 1;
        }

        // search always uses a page size of 20.
        cn.jpush.android.ab.ScreenHelpers.putInts(page, params, "currentPage", 20, "pageSize");
        return this.throttledRequest(AppUtils2.createServer("https://server.example/").fetchFollowingPage(params));
    }
}
