/*
 * Handles replies to requests made for PartakeCreationActivity, with the type field choosing which
 * reply shape is expected and how it updates the activity. Types 0 and 1 rebuild the shared
 * suggestion list from tag or store records and show or hide its panel. Type 2 loads an existing
 * note into the form, and any other type adds tag views to the topic layout. Only type 2 reacts to
 * onRetry and onErrorFallback, by showing and dismissing the loading dialog.
 */
package com.velromex.heybang.main;

import app.binding.PostEditBinding;
import app.callback.ViewFactory;
import app.dialog.UiUtils;
import com.velromex.heybang.framework.core.ToastObserver;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.TagModel;

import java.util.Iterator;
import java.util.List;

public final class PartakeCreationCallback
        extends ToastObserver {

    /**
     * 0 means tag suggestions, 1 store suggestions, 2 note loading, and any other value a topic
     * list; it also decides whether the loading dialog is used.
     */
    public final int type;
    public final PartakeCreationActivity activity;

    /**
     * Passes false to the base class, unlike the no-argument constructor below, and accepts any
     * type.
     */
    public PartakeCreationCallback(PartakeCreationActivity activity, int type) {
        super(false);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Fixed to type 2, the note case, and uses the base class's default setup.
     */
    public PartakeCreationCallback(PartakeCreationActivity activity) {
        super();
        type = 2;
        this.activity = activity;
    }

    @Override
    public void onErrorFallback() {
        // Only type 2 dismisses the loading dialog; every other type does nothing here.
        switch (type) {
            case 2:
                UiUtils.dismissLoading();
                break;
            case 0:
            case 1:
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(Object obj) {
        switch (type) {
            case 0: {
                PartakeCreationActivity activity = this.activity;
                ListModel listModel = (ListModel) obj;
                // The list is cleared before it is filled, so an empty or all-blank reply leaves
                // it empty and the panel hidden below.
                activity.suggestionList.clear();
                List records = listModel.getRecords();
                if (!records.isEmpty()) {
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        TagModel tagModel = (TagModel) iterator.next();
                        // Titles that are blank after trimming are dropped and never reach the
                        // suggestion list.
                        if (!TextUtils.isEmpty(tagModel.getTitleNonNull().trim())) {
                            activity.suggestionList.add(tagModel);
                        }
                    }
                }
                // The list is refreshed even when no adapter exists yet; itemLayout is then GONE
                // when nothing is left, otherwise VISIBLE.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.tagAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activity.binding.itemLayout.setVisibility(activity.suggestionList.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
            case 1: {
                PartakeCreationActivity activity = this.activity;
                ListModel listModel = (ListModel) obj;
                // Same flow as type 0 but with store records, filtered on store name, and sharing
                // the same list and adapter.
                activity.suggestionList.clear();
                List records = listModel.getRecords();
                if (!records.isEmpty()) {
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        StoreBriefModel storeBriefModel = (StoreBriefModel) iterator.next();
                        if (!TextUtils.isEmpty(storeBriefModel.getStoreNameNonNull().trim())) {
                            activity.suggestionList.add(storeBriefModel);
                        }
                    }
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.tagAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activity.binding.itemLayout.setVisibility(activity.suggestionList.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
            case 2: {
                NoteModel noteModel = (NoteModel) obj;
                // A null note leaves the form unchanged and shows a toast instead.
                if (noteModel != null) {
                    PartakeCreationActivity activity = this.activity;
                    // The note is stored on the activity before the form is filled from it.
                    activity.note = noteModel;
                    noteModel.isDraft();
                    activity.fillFromNote(noteModel);
                    break;
                } else {
                    ToastObserver.showToastTwo();
                    break;
                }
            }
            default: {
                List list = (List) obj;
                // A null or empty list adds nothing and leaves the topic layout's visibility
                // unchanged.
                if (list != null && !list.isEmpty()) {
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    PartakeCreationActivity activity = this.activity;
                    // Every tag view shares these params, so each one gets the same left margin
                    // and wraps its content.
                    params.leftMargin = activity.getResources().getDimensionPixelSize(2131165649);
                    // one view per topic whose title is not blank
                    for (TagModel tagModel : (List<TagModel>) list) {
                        String title = tagModel.getTitleNonNull().trim();
                        if (!title.isEmpty()) {
                            // Views are added without removing existing children, so each call
                            // adds more views to the layout.
                            activity.binding.topicLayout.addView(ViewFactory.createTagView(activity, activity.getString(2131952592, title)), params);
                        }
                    }
                    activity.binding.topicLayout.setVisibility(View.VISIBLE);
                    activity.binding.topicLayout.setChildClickListener(activity.topicClickListener);
                }
                break;
            }
        }
    }
}
