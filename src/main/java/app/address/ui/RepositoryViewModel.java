package app.address.ui;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each instance creates its own RestRepository along with the view model.
 */
public final class RepositoryViewModel extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
}
