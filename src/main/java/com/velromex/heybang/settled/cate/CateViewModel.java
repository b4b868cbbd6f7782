package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Each instance builds its own RestRepository and LocalRepository, so these are not shared between view
 * models.
 */
public final class CateViewModel extends RequestViewModel {

    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();
}
