/*
 * Request view model for the profile screen that owns one network repository and one local storage
 * repository, both created with the view model and never replaced.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class MineProfileViewModel extends RequestViewModel {

    // 网络请求操作类
    public final RestRepository serverRepository = new RestRepository();

    // 本地存储操作类
    public final LocalRepository storageRepository = new LocalRepository();
}
