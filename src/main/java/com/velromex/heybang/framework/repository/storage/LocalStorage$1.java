/*
 * Gson type token capturing List<BannerModel>, so LocalStorage.getMallBanners can deserialize the
 * mallBanner cache.
 */
package com.velromex.heybang.framework.repository.storage;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.BannerModel;

import java.util.List;

class LocalStorage$1 extends TypeToken<List<BannerModel>> {

    public LocalStorage$1() {
        super();
    }

}
