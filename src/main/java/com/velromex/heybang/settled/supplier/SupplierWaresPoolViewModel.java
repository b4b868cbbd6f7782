/*
 * Builds the query for one page of the wares pool audit list and sends it through
 * RequestViewModel's throttled request, returning the LiveData that callers observe.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util3.AppUtils2;
import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class SupplierWaresPoolViewModel extends RequestViewModel
{
    public final RestRepository server;
    
    public SupplierWaresPoolViewModel() {
        this.server = new RestRepository();
    }
    
    public final MutableLiveData loadWares(final String id, final int pageNumber, final int pageSize, final String goodsName) {
        final HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.server);
        // A blank id or goodsName is left out of the map rather than sent empty.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            map.put("goodsName", goodsName);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("sort", null);
        }
        map.put("order", "desc");
        int n3;
        // Non-positive paging values fall back to defaults. For example, loadWares(null, 0, -5,
        // "") sends pageNumber 1, pageSize 10, order desc, and no id or goodsName.
        if (pageNumber <= 0) {
            n3 = 1;
        }
        else {
            n3 = pageNumber;
        }
        map.put("pageNumber", n3);
        if (pageSize <= 0) {
            n3 = 10;
        }
        else {
            n3 = pageSize;
        }
        map.put("pageSize", n3);
        return this.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").fetchGoodsPoolAuditPage(map));
    }
}
