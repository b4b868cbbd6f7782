package com.velromex.heybang.settled.cate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * The reply of a dish save, observed through d(owner, observer) as app.util2.ImageUtils calls it
 * (LiveData.observe under its short name).
 */
public final class DishesSaveLiveData extends MediatorLiveData<Object> {

    public DishesSaveLiveData(LiveData<Object> source) {
        addSource(source, this::setValue);
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
