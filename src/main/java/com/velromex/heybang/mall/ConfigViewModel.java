/*
 * Requests one config item from the common API through throttledRequest, sending the encoded type
 * or "0" when the type is empty.
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class ConfigViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();

    public final LiveData fetchConfig(String type) {
        // A null or empty type becomes "0"; any other value goes through encodeOrEmpty.
        final String config = TextUtils.isEmpty(type) ? "0" : OkhttpDownloadUtil.encodeOrEmpty(type);
        return this.throttledRequest(AppUtils2.createServer("https://master.common-api.mall.example/").fetchRegionItem(config));
    }
}
