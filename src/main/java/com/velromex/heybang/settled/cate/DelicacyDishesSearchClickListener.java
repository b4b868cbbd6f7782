/*
 * Handles three debounced clicks on the dish list screen by actionId. Action 0 opens
 * SearchDishesActivity for a result with a shared-element transition, action 1 opens it through
 * ActivityLauncher, and any other value toggles edit mode when checkMode is on. Both search paths
 * pass the query from buildQueryModel. Each launch is skipped when AppUtils.isRecordedToday,
 * called with SearchDishesActivity and 500 ms, returns true, and that check-then-launch runs while
 * holding the ActivityNavigator class lock.
 */
package com.velromex.heybang.settled.cate;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.mall.MultiModeCallback;

import java.util.Iterator;

public final class DelicacyDishesSearchClickListener extends DebouncedClickListener {
    public final int actionId;
    public final DelicacyDishesListActivity activity;

    public DelicacyDishesSearchClickListener(DelicacyDishesListActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (actionId) {
            case 0: {
                // The clicked view is paired with the transition name appBarEditText, so the
                // search screen's view with that name animates from it.
                Pair[] genericPairArray = {new Pair(view, "appBarEditText")};
                DelicacyDishesModel query = DelicacyDishesListActivity.buildQueryModel(activity);
                // Locking on the class serializes this check and launch with any other code that
                // synchronizes on ActivityNavigator.class.
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchDishesActivity.class, 500L)) {
                        Bundle optionsBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, genericPairArray).toBundle();
                        Intent doubleBackIntent = new Intent(activity, SearchDishesActivity.class);
                        doubleBackIntent.putExtra("param1", query);
                        // Request code 2488 lets the activity's result handling recognise what
                        // comes back from this search.
                        activity.startActivityForResult(doubleBackIntent, 2488, optionsBundle);
                    }
                }
                break;
            }
            case 1: {
                DelicacyDishesModel query = DelicacyDishesListActivity.buildQueryModel(activity);
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchDishesActivity.class, 500L)) {
                        ActivityLauncher.launch(activity, SearchDishesActivity.class, query);
                    }
                }
                break;
            }
            default:
                // Does nothing unless checkMode is on. If edit mode is on, it is turned off. If it
                // is off, it is turned on and select-all becomes true only when the list is
                // non-empty and every item is selected: three items with one unselected give
                // false. The bottom layout is then shown. The adapter is refreshed in both cases.
                if (activity.checkMode) {
                    if (activity.editMode) {
                        DelicacyDishesListActivity.applyEditMode(activity, false);
                    } else {
                        boolean bool = true;
                        DelicacyDishesListActivity.applyEditMode(activity, true);
                        if (activity.dataList != null && !activity.dataList.isEmpty()) {
                            Iterator iterator = activity.dataList.iterator();
                            while (iterator.hasNext()) {
                                if (!((DelicacyDishesModel) iterator.next()).isSelected()) {
                                    bool = false;
                                    break;
                                }
                            }
                            activity.setSelectAll(bool, false);
                        } else {
                            activity.setSelectAll(false, false);
                        }
                        activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                    activity.refreshAdapter();
                    break;
                }
                break;
        }
    }
}
