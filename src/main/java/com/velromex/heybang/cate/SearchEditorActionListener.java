package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.widget.Toast;

import app.binding.SearchListBinding3;
import app.ui.text.TextInputCallback;
import app.util3.AppUtils2;

import com.velromex.heybang.R;

/**
 * The search key of the dining order search's keyboard: searches the typed keyword as the search
 * text button does (CateViewClickListener kind 3); a blank keyword only shows a toast.
 */
public final class SearchEditorActionListener implements TextInputCallback {
    public final CateOrderSearchActivity activity;
    public final int flag;

    public SearchEditorActionListener(CateOrderSearchActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onInputValue(String text) {
        if (TextUtils.isEmpty(text)) {
            AppUtils2.showToast(activity, R.string.tip_input_keyword, Toast.LENGTH_SHORT);
            return;
        }
        activity.orders.clear();
        activity.keyword = text;
        activity.notifyAdapterChanged();
        activity.binding.searchBar.hideKeyboard();
        activity.binding.refreshLayout.autoRefresh();
    }
}
