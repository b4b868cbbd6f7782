package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class CategoryViewModel extends RequestViewModel {

    /**
     * 基于接口访问的远程仓库实现
     */
    public final RestRepository apiClient;

    {
        // The instance initializer gives each view model its own RestRepository before any constructor
        // body runs.
        apiClient = new RestRepository();
    }
}
