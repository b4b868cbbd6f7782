package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each instance owns its own RestRepository (ServerRepository's calls are its), created together with it.
 */
public final class CateServerHolder extends RequestViewModel {

    public final RestRepository serverRepository = new RestRepository();
}
