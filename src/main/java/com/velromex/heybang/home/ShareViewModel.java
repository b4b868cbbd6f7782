package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that creates its own RestRepository instance along with the view model.
 */
public final class ShareViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();
}
