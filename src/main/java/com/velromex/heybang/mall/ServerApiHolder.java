package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * ViewModel holding one RestRepository that is created together with it.
 */
public final class ServerApiHolder extends RequestViewModel {

    public final RestRepository serverApi = new RestRepository();
}
