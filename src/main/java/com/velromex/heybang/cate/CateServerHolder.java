package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.ServerRepository;

/**
 * Each instance owns its own ServerRepository, created together with it.
 */
public final class CateServerHolder extends RequestViewModel {

    public final ServerRepository serverRepository = new ServerRepository();
}
