package store;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * View model of the settle-in screens: requests through its own RestRepository, the member kept
 * on the device through LocalRepository.
 */
public class StoreViewModel extends RequestViewModel {
    public final RestRepository serverRepository = new RestRepository();
    public final LocalRepository repository = new LocalRepository();
}
