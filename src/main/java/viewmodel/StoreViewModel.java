package viewmodel;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model of the mall shop's settle-in screens: requests through its own RestRepository.
 */
public class StoreViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();
}
