package com.velromex.heybang.framework.repository.server;

import app.util3.AppUtils2;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

/**
 * Requests the dish editor imports under this name.
 */
public final class ServerRequests {

    private ServerRequests() {
    }

    /**
     * The store's goods units (the unit picker of the dish editor): the first page, large enough
     * for the whole list.
     */
    public static Observable getUnitMenu() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", 1);
        map.put("pageSize", 100);
        return AppUtils2.createServer("https://master.buyer-api.example/").fetchUnitPage(map);
    }
}
