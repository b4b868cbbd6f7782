/*
 * Gives the cate screens a request-capable view model that also exposes a REST repository and a
 * local storage repository.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Each instance creates its own RestRepository and LocalRepository.
 */
public final class CateViewModel extends RequestViewModel {

    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();
}
