package com.velromex.heybang.settled.cate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * The reply of a dish save, observed through observe(owner, observer) as app.util2.ImageUtils calls
 * it.
 */
public final class DishesSaveLiveData extends MediatorLiveData<Object> {

    public DishesSaveLiveData(LiveData<Object> source) {
        addSource(source, this::setValue);
    }
}
