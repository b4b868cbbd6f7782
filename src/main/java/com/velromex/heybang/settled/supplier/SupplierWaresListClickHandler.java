/*
 * Handles three debounced clicks on SupplierWaresListActivity. Kind 0 opens SearchWaresActivity
 * for a result, with a shared-element transition from the clicked view. Kind 1 opens it without a
 * transition or result, and any other kind toggles batch edit mode. Both search launches pass the
 * current filter from buildFilterModel as "param1" and go through the same recent-open check while
 * holding the ActivityNavigator.class lock.
 */
package com.velromex.heybang.settled.supplier;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import app.binding.SearchPaginationBinding;
import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mall.MultiModeCallback;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "SameParameterValue"})
public final class SupplierWaresListClickHandler extends DebouncedClickListener
{
    public final SupplierWaresListActivity activity;
    public final int kind;

    public SupplierWaresListClickHandler(final SupplierWaresListActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(final View view) {
        switch (this.kind) {
            case 0: {
                // The clicked view is paired with the transition name "appBarEditText", so a view
                // with that name on the search page can animate from this one.
                final Pair[] pairs = { new Pair(view, "appBarEditText") };
                final Activity activity = this.activity;
                final WaresModel model = SupplierWaresListActivity.buildFilterModel(this.activity);
                // Holding this class lock makes the recent-open check and the launch a single step
                // with respect to other code that locks the same class.
                synchronized (ActivityNavigator.class) {
                    // skip if the search page was opened within the last 500 ms
                    if (!AppUtils.isRecordedToday(SearchWaresActivity.class, 500L)) {
                        final Bundle bundle = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle();
                        final Intent intent = new Intent(activity, SearchWaresActivity.class);
                        intent.putExtra("param1", model);
                        // Request code 2488 routes the search page's result back to this
                        // activity's onActivityResult.
                        activity.startActivityForResult(intent, 2488, bundle);
                    }
                }
                break;
            }
            case 1: {
                final SupplierWaresListActivity activity = this.activity;
                final WaresModel model = SupplierWaresListActivity.buildFilterModel(this.activity);
                synchronized (ActivityNavigator.class) {
                    // The same recent-open guard as kind 0 applies before the plain launch.
                    if (!AppUtils.isRecordedToday(SearchWaresActivity.class, 500L)) {
                        ActivityLauncher.launch(activity, SearchWaresActivity.class, model);
                    }
                }
                break;
            }
            default: {
                final SupplierWaresListActivity activity = this.activity;
                // Edit mode can only be toggled while selectAllFlag is set; otherwise the click
                // does nothing.
                if (activity.selectAllFlag) {
                    if (activity.editMode) {
                        SupplierWaresListActivity.setEditMode(activity, false);
                    } else {
                        // On entering edit mode, the select-all state is derived from the list.
                        // With three items where the second is unselected, the loop stops there
                        // and false is passed. A null or empty list also gives false.
                        boolean allSelected = true;
                        SupplierWaresListActivity.setEditMode(activity, true);
                        final ArrayList list = activity.waresList;
                        if (list != null && !list.isEmpty()) {
                            for (final WaresModel model : (ArrayList<WaresModel>) activity.waresList) {
                                if (!model.isSelected()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                            activity.setAllSelected(allSelected, false);
                        } else {
                            activity.setAllSelected(false, false);
                        }
                        // The bottom layout is shown only on entering edit mode; this branch does
                        // not touch it when leaving.
                        activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                    activity.refreshAdapter();
                }
                break;
            }
        }
    }
}
