/*
 * Request view model that owns one RestRepository for server calls and one LocalRepository for
 * storage, both created with the instance.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class MemberRepositoryHolder extends RequestViewModel {
    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();
}
