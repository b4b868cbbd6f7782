package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Owns one RestRepository, made per view-model instance and never reassigned.
 */
public final class ProductViewModel extends RequestViewModel {

    public final RestRepository repository;

    /**
     * 初始化的时候实例化仓库对象
     */
    public ProductViewModel() {
        this.repository = new RestRepository();
    }

}
