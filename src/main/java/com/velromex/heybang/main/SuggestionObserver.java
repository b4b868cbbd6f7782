package com.velromex.heybang.main;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.TagModel;

import java.util.List;

/**
 * The older note editor's suggestion lists: 0 the stores for an "@word" (blank names left out; the
 * panel shows only when some remain), 1 the hot topics, kept as the topic list until the member
 * types a "#word".
 */
public final class SuggestionObserver extends ToastObserver {
    public final PromoteActivity activity;
    public final int kind;

    public SuggestionObserver(PromoteActivity activity, int kind) {
        super();
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object value) {
        activity.tagList.clear();
        if (kind == 0) {
            ListModel list = (ListModel) value;
            if (list != null && list.getRecords() != null) {
                for (Object record : list.getRecords()) {
                    if (!TextUtils.isEmpty(((StoreBriefModel) record).getStoreNameNonNull().trim())) {
                        activity.tagList.add(record);
                    }
                }
            }
        } else if (value != null) {
            for (Object tag : (List) value) {
                if (!TextUtils.isEmpty(((TagModel) tag).getTitleNonNull().trim())) {
                    activity.tagList.add(tag);
                }
            }
        }
        if (activity.tagAdapter != null) {
            activity.tagAdapter.notifyDataSetChanged();
        }
        if (kind == 0) {
            activity.binding.itemLayout.setVisibility(activity.tagList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
