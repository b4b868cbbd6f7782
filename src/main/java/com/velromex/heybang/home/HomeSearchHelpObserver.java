/*
 * Handles request results for HomeSearchHelpActivity, writing straight into its lists, adapters
 * and layouts. Mode 0 takes a keyword list and fills the first page of keywords; any other mode
 * takes a history list and replaces the shown history.
 */
package com.velromex.heybang.home;

import android.view.View;

import app.binding.SearchListBinding;

import java.util.ArrayList;
import java.util.List;

import com.velromex.heybang.framework.core.ToastObserver;

public final class HomeSearchHelpObserver extends ToastObserver {
    public final HomeSearchHelpActivity activity;
    public final int mode;

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0: {
                List<String> resultKeywords = (List<String>) obj;
                if (resultKeywords != null && !resultKeywords.isEmpty()) {
                    // New keywords are added to allKeywords and pageKeywords without clearing
                    // either, so a later result adds to what is already held; a null or empty
                    // result changes nothing, and contentLayout stays as it was.
                    activity.allKeywords.addAll(resultKeywords);
                    int totalSize = activity.allKeywords.size();
                    // Show at most 8 keywords at first; the rest are revealed by the action layout
                    if (totalSize > 8) {
                        for (int i = 0; i < 8; i++) {
                            ArrayList arrayList = activity.pageKeywords;
                            arrayList.add(activity.allKeywords.get(i));
                        }
                        activity.binding.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.pageKeywords.addAll(activity.allKeywords);
                        activity.binding.actionLayout.setVisibility(View.GONE);
                    }
                    activity.refreshAdapter();
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                List<String> resultHistory = (List<String>) obj;
                // History is replaced, not merged: it is cleared first, so a null or empty result
                // hides recyclerView2.
                activity.historyKeywords.clear();
                if (resultHistory != null && !resultHistory.isEmpty()) {
                    activity.historyKeywords.addAll(resultHistory);
                }
                activity.binding.recyclerView2.setVisibility(!activity.historyKeywords.isEmpty() ? View.VISIBLE : View.GONE);
                // historyAdapter is checked for null; the list contents and visibility are updated
                // either way.
                if (activity.historyAdapter != null) {
                    activity.historyAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
        }
    }

    public HomeSearchHelpObserver(HomeSearchHelpActivity activity, int mode) {
        super(false);
        this.mode = mode;
        this.activity = activity;
    }
}
