package com.velromex.heybang.mine;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.core.RequestViewModel;

import app.util3.AppUtils2;

/**
 * The store-entry pages' view model: their requests go through throttledRequest.
 */
public class StoreEntryViewModel extends RequestViewModel {

    /** The store classes (the large ones) a store can settle in under; refresh asks the server again. */
    public final MutableLiveData requestClasses(boolean refresh) {
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStoreCategories());
    }
}
