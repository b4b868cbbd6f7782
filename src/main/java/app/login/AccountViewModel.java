package app.login;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Creates its own BuyerApi and LocalRepository instances, separate from LoginViewModel's.
 */
public final class AccountViewModel extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
    public final LocalRepository storage = new LocalRepository();
}
