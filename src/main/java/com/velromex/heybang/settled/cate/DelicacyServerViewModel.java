package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that owns its own RestRepository and has no local storage.
 */
public final class DelicacyServerViewModel extends RequestViewModel {
    public final RestRepository server = new RestRepository();
}
