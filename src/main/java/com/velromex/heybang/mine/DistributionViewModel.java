package com.velromex.heybang.mine;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;

import com.velromex.heybang.framework.core.RequestViewModel;

/**
 * The distribution centre's view model: its requests go through throttledRequest.
 */
public class DistributionViewModel extends RequestViewModel {

    public final MutableLiveData requestList(Observable request) {
        return throttledRequest(request);
    }
}
