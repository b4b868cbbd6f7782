/*
 * Gson type token whose subclassing captures List<SpecOptionModel>, so getType() returns the full
 * generic type needed to deserialize that list.
 */
package com.velromex.heybang.framework.repository.server;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;

import java.util.List;

class RestRepository$5 extends TypeToken<List<SpecOptionModel>> {
    final RestRepository buyerApi;

    public RestRepository$5(RestRepository buyerApi) {
        super();
        this.buyerApi = buyerApi;
    }
}
