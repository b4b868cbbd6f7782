/*
 * RequestViewModel that holds a single final RestRepository and no local storage.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class MineViewModel3 extends RequestViewModel {

    public final RestRepository serverRepository = new RestRepository();
}
