package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that owns its own RestRepository instance, created along with it.
 */
public final class CateViewModel2 extends RequestViewModel {
    public final RestRepository repository = new RestRepository();

    /** The store's table settings for reservations (StoreTableModel: areas, pictures, dining times). */
    public final androidx.lifecycle.MutableLiveData fetchStoreTableAvailability(String storeId) {
        return throttledRequest(app.util3.AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchStoreTablePublicConfig(storeId));
    }

    /**
     * The free tables of an area (HALL or PRIVATE) for a time slot, the cart total and the diner
     * count (CateTableModel list).
     */
    public final androidx.lifecycle.MutableLiveData fetchAvailableTables(String storeId, String type, String startTime,
            String endTime, double totalPrice, int diningNumber) {
        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        body.put("storeId", storeId);
        body.put("type", type);
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("totalPrice", totalPrice);
        body.put("number", diningNumber);
        return throttledRequest(app.util3.AppUtils2.createServer("https://master.buyer-api.example/")
                .fetchReserveDiningTable(body));
    }
}
