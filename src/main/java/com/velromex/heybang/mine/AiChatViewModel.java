package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * The AI chat pages' view model: their requests go through throttledRequest, and their query
 * maps start from baseParams.
 */
public class AiChatViewModel extends RequestViewModel {
    public final RestRepository baseParams = new RestRepository();
}
