package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;

import app.prefs.PrefsUtils;
import app.ui.text.TextInputCallback;

/**
 * Search bar input of the address search page (kind 6): an empty keyword is ignored; otherwise the
 * nearby title is hidden and the keyword is searched, within the page's city unless there is none
 * or the keyword names a province or city (省, 市).
 */
public final class EditorActionHandler implements TextInputCallback {
    public final int kind;
    public final Object target;

    public EditorActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInputValue(String text) {
        if (this.kind != 6 || TextUtils.isEmpty(text)) {
            return;
        }
        SearchMapActivity activity = (SearchMapActivity) this.target;
        synchronized (activity) {
            activity.binding.dataTitle.setVisibility(View.GONE);
            if (TextUtils.isEmpty(activity.cityName) || text.contains("省") || text.contains("市")) {
                PrefsUtils.searchBound(activity, "", null, text, activity);
            } else {
                PrefsUtils.searchBound(activity, activity.cityName, null, text, activity);
            }
        }
    }
}
