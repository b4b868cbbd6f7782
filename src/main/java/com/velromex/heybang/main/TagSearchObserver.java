package com.velromex.heybang.main;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.TagModel;

/**
 * The older note editor's topic suggestions for a "#word" (blank titles left out; the panel shows
 * only when some remain), and the size of its remote cover once loaded (onCoverSize).
 */
public final class TagSearchObserver extends ToastObserver {
    public final PromoteActivity activity;

    public TagSearchObserver(PromoteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object value) {
        ListModel list = (ListModel) value;
        activity.tagList.clear();
        if (list != null && list.getRecords() != null) {
            for (Object record : list.getRecords()) {
                if (!TextUtils.isEmpty(((TagModel) record).getTitleNonNull().trim())) {
                    activity.tagList.add(record);
                }
            }
        }
        if (activity.tagAdapter != null) {
            activity.tagAdapter.notifyDataSetChanged();
        }
        activity.binding.itemLayout.setVisibility(activity.tagList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onCoverSize(String url, int width, int height) {
        synchronized (activity) {
            activity.coverUrl = url;
            activity.coverWidth = width;
            activity.coverHeight = height;
        }
    }
}
