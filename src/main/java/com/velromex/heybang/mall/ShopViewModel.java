package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Owns one RestRepository, made per instance and never reassigned.
 */
public final class ShopViewModel extends RequestViewModel {

    public final RestRepository repository;

    /**
     * 初始化的时候实例化仓库对象
     */
    public ShopViewModel() {
        this.repository = new RestRepository();
    }

}
