package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model holding only a RestRepository client, with no local store.
 */
public final class ServerHolder extends RequestViewModel {
    public final RestRepository server = new RestRepository();
}
