/*
 * Submits an after-sale request and returns the LiveData from the inherited throttledRequest,
 * which the caller observes. With images, the upload Observable carries a TaggedWrapper that holds
 * the bean. Without images, the bean goes to RestRepository.submitAfterSale directly.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import io.reactivex.rxjava3.core.Observable;
import app.ui.wrapper.TaggedWrapper;

import java.util.ArrayList;

public final class AfterSaleViewModel extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

    /**
     * A null uris list is treated the same as an empty one. Either branch yields one Observable,
     * and that single call is what gets throttled.
     */
    public final androidx.lifecycle.MutableLiveData submitAfterSale(AfterSaleModel bean, ArrayList uris) {
        Observable call;
        if (uris != null && !uris.isEmpty()) {
            // Upload the images first, the sale is submitted afterwards
            TaggedWrapper callback = new TaggedWrapper(28, this, bean, false);
            call = RestRepository.uploadUrisWithCallback("image/*", uris, callback);
        } else {
            call = RestRepository.submitAfterSale(bean, null);
        }
        return this.throttledRequest(call);
    }
}
