package app.login;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Creates its own RestRepository and LocalRepository instances, separate from LoginViewModel's.
 */
public final class AccountViewModel extends RequestViewModel {
    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();
}
