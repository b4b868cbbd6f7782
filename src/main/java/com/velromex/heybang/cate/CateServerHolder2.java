package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;

/**
 * Holds one RestRepository, created together with this view model.
 */
public final class CateServerHolder2 extends RequestViewModel {
    public final com.velromex.heybang.framework.repository.server.RestRepository server = new com.velromex.heybang.framework.repository.server.RestRepository();
}
