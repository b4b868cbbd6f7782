package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each view model creates its own RestRepository instance when it is constructed.
 */
public final class EditDishesViewModel extends RequestViewModel {
   public final RestRepository serverRepository = new RestRepository();
}
