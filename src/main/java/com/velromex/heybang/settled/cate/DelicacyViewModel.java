package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Request view model that owns its own RestRepository and LocalRepository, created once per view model.
 */
public final class DelicacyViewModel extends RequestViewModel {
    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();
}
