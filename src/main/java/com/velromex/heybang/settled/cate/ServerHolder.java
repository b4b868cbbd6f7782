package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * ViewModel holding one RestRepository created together with it.
 */
public final class ServerHolder extends RequestViewModel {
    public final RestRepository serverClient = new RestRepository();
}
