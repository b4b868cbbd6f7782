/*
 * ViewModel that adds a LocalRepository, named storage, to the inherited throttledRequest;
 * BrowseRecordsActivity dereferences storage before each request.
 */
package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class HomeViewModel extends RequestViewModel {

    public final LocalRepository storage = new LocalRepository();

    public HomeViewModel() {
    }

}
