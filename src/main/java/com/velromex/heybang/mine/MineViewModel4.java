/*
 * Request view model whose one RestRepository seeds the liked-notes list's request parameters.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class MineViewModel4 extends RequestViewModel {

    public final RestRepository api = new RestRepository();
}
