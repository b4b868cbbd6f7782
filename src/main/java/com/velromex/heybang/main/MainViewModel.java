package com.velromex.heybang.main;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Each view model creates and owns its own RestRepository and LocalRepository.
 */
public final class MainViewModel extends RequestViewModel {

    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();

}
