package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;

import java.util.List;

/**
 * The store classes answer of the older settle-in screen: kept on the screen (0, loaded when it
 * opens), and with 1 (asked for by the page before the last) also listed on the last page.
 */
public final class ClassifyObserver extends ToastObserver {
    public final StoreEntryActivity activity;
    public final int mode;

    public ClassifyObserver(StoreEntryActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object value) {
        List<WaresClassifyModel> classes = (List<WaresClassifyModel>) value;
        if (classes == null) {
            return;
        }
        activity.classifyList = classes;
        if (mode == 1) {
            activity.fillClassifyItems(classes);
        }
    }
}
