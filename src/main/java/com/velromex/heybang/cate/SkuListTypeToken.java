/*
 * Gson type token for List<CateSkuModel>; because the generic type is fixed in the superclass,
 * Gson can read it at runtime. The token also holds a reference to the after-sale detail activity.
 */
package com.velromex.heybang.cate;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.List;

/**
 * 类型令牌 该类的构造函数中通过 getType 方法能针对具体类型处理返回具体的类型
 */
class SkuListTypeToken extends TypeToken<List<CateSkuModel>> {
    final CateAfterSaleDetailActivity activity;

    public SkuListTypeToken(CateAfterSaleDetailActivity activity) {
        this.activity = activity;
    }
}
