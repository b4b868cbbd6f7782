package app.address.ui;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each instance creates its own BuyerApi along with the view model.
 */
public final class RepositoryViewModel extends RequestViewModel {
    public final BuyerApi repository = new BuyerApi();
}
