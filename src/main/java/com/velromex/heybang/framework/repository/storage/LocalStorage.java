/*
 * Static accessors for cached home data. Each list getter passes a fixed key and a TypeToken
 * subclass to AnalyticsTracker.getObject and casts the result to List. Unlike LocalRepository's
 * per-user reads, none of these lookups passes a user id.
 */
package com.velromex.heybang.framework.repository.storage;

import java.util.List;

import analytics.AnalyticsTracker;

import com.velromex.heybang.framework.repository.model.BannerModel;

public abstract class LocalStorage {

    public static boolean isLoggedIn() {
        return AnalyticsTracker.store.b("loginStatus",false);
    }

    public static List<BannerModel> getMallBanners() {
        return (List) AnalyticsTracker.getObject("mallBanner",new LocalStorage$1().getType());
    }

    public static  void loadMallMenu(){
        List cacheData = (List) AnalyticsTracker.getObject("mallMenu",new LocalStorage$2().getType());
    }


    public static List getCateMenus() {
        return (List)AnalyticsTracker.getObject("cateMenu",new LocalStorage$3().getType());
    }

}
