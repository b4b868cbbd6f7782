package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * View model of the merchant inbox (DelicacyMessageActivity): requests, and the conversations kept
 * on the device through LocalRepository.
 */
public final class CookbookPresenter extends RequestViewModel {
    public final LocalRepository storage = new LocalRepository();
}
