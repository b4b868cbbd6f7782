/*
 * Receives the results of the video editor's requests and applies them to the activity, with one
 * observer instance per request kind selected by type. Types 0 and 1 refill the shared
 * tagSuggestionList with topic tags or store briefs and show or hide the suggestion row. Type 2
 * loads a fetched note, type 3 continues publishing once media paths arrive, type 4 stores the
 * cover URL, and any other type adds topic tag views. The error, toast and retry hooks also branch
 * on type, resetting publishMode and the loading dialog for the publish flow.
 */
package com.velromex.heybang.main;

import app.callback.ViewFactory;
import app.dialog.UiUtils;
import app.helper.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.TagModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PartakeVideoDataCallback extends com.velromex.heybang.framework.core.ToastObserver {
    // Selects which request of the activity this observer handles
    public final int type;
    public final PartakeVideoActivity activity;

    public PartakeVideoDataCallback(PartakeVideoActivity activity, int i) {
        super(false);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public void onErrorFallback() {
        // Only note loading (2) and publishing (3) clean up on failure; every other type ignores
        // it.
        switch (type) {
            case 2:
                UiUtils.dismissLoading();
                return;
            case 3:
                PartakeVideoActivity activity = this.activity;
                // In publishMode 2 this hook changes nothing, leaving the mode and the loading
                // dialog as they are.
                if (activity.publishMode != 2) {
                    activity.setPublishMode(0);
                    UiUtils.dismissLoading();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void showToast(String text) {
        // For publish requests the text appears only in publishMode 2, but the mode is reset to 0
        // and loading is dismissed in every case; other types use the base toast.
        switch (type) {
            case 3:
                PartakeVideoActivity activity = this.activity;
                if (activity.publishMode == 2) {
                    super.showToast(text);
                }
                activity.setPublishMode(0);
                UiUtils.dismissLoading();
                return;
            default:
                super.showToast(text);
                return;
        }
    }

    @Override
    public void onRetry() {
        // Only the note-loading request (2) shows the loading dialog again on retry.
        switch (type) {
            case 2:
                PartakeVideoActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (type) {
            case 0:
                ListModel listModel = (ListModel) obj;
                PartakeVideoActivity activity = this.activity;
                // Clearing first makes each reply replace earlier suggestions instead of appending
                // to them. Blank titles are dropped, so records "food", "  ", "tea" leave two
                // entries.
                activity.tagSuggestionList.clear();
                List records = listModel.getRecords();
                if (!records.isEmpty()) {
                    Iterator it = records.iterator();
                    while (it.hasNext()) {
                        TagModel tagModel = (TagModel) it.next();
                        if (!TextUtils.isEmpty(tagModel.getTitleNonNull().trim())) {
                            activity.tagSuggestionList.add(tagModel);
                        }
                    }
                }
                // Without an adapter only the list and the row visibility change.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.tagAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The suggestion row hides when nothing matched.
                activity.binding.itemLayout.setVisibility(activity.tagSuggestionList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            case 1:
                // Store results reuse the same list and adapter as topic tags, keeping only stores
                // whose trimmed name is non-blank.
                ListModel listModel2 = (ListModel) obj;
                PartakeVideoActivity activity2 = this.activity;
                activity2.tagSuggestionList.clear();
                List records2 = listModel2.getRecords();
                if (!records2.isEmpty()) {
                    Iterator it2 = records2.iterator();
                    while (it2.hasNext()) {
                        StoreBriefModel storeBriefModel = (StoreBriefModel) it2.next();
                        if (!TextUtils.isEmpty(storeBriefModel.getStoreNameNonNull().trim())) {
                            activity2.tagSuggestionList.add(storeBriefModel);
                        }
                    }
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = activity2.tagAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                activity2.binding.itemLayout.setVisibility(activity2.tagSuggestionList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            case 2:
                NoteModel note = (NoteModel) obj;
                // A null note calls the static showToastTwo and leaves the activity unchanged.
                if (note == null) {
                    com.velromex.heybang.framework.core.ToastObserver.showToastTwo();
                    return;
                }
                PartakeVideoActivity activity3 = this.activity;
                // The fetched note is kept as originalNote before loadNote fills the editor from
                // it.
                activity3.originalNote = note;
                note.isDraft();
                activity3.loadNote(note);
                return;
            case 3:
                List list = (List) obj;
                PartakeVideoActivity activity4 = this.activity;
                if (list != null && !list.isEmpty()) {
                    // Only the first path is used, and it is recorded as mediaPath even when the
                    // checks below fail.
                    String path = (String) list.get(0);
                    activity4.mediaPath = path;
                    // Publishing continues only for an http URL, a pending noteToPublish and
                    // publishMode 2. The note's files are replaced by that single URL, and the
                    // publish result goes to a ResponseTask with code 25.
                    if (AppUtils.isHttpUrl(path) && activity4.noteToPublish != null && activity4.publishMode == 2) {
                        UiUtils.showLoading(activity4);
                        ArrayList<UriString> arrayList = new ArrayList<>();
                        arrayList.add(new UriString(activity4.mediaPath));
                        activity4.noteToPublish.setFiles(arrayList);
                        NoteModel note2 = activity4.noteToPublish;
                        activity4.viewModel.publishNote(note2).observe(activity4, new ResponseTask(activity4, 25, note2));
                        return;
                    }
                    return;
                }
                // A null or empty list goes through this class's showToast, which for type 3 also
                // resets publishMode and dismisses loading.
                showToast(activity4.getString(2131954664));
                return;
            case 4:
                // The first entry becomes the cover URL, so the list must hold at least one item.
                String url = (String) ((List) obj).get(0);
                this.activity.coverUrl = url;
                return;
            default:
                List list2 = (List) obj;
                PartakeVideoActivity activity5 = this.activity;
                if (list2 != null && !list2.isEmpty()) {
                    // One params object is shared by every tag view added
                    // below.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.leftMargin = activity5.getResources().getDimensionPixelSize(2131165649);
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        // Each trimmed tag title is formatted into a tag view's text, and blank
                        // titles add no view. The layout is shown and wired to layoutRunnable only
                        // when the list was non-empty.
                        String trim = ((TagModel) it3.next()).getTitleNonNull().trim();
                        if (!trim.isEmpty()) {
                            activity5.binding.topicLayout.addView(ViewFactory.createTagView(activity5, activity5.getString(2131952592, trim)), marginLayoutParams);
                        }
                    }
                    activity5.binding.topicLayout.setVisibility(View.VISIBLE);
                    activity5.binding.topicLayout.setChildClickListener(activity5.layoutRunnable);
                    return;
                }
                return;
        }
    }

    /**
     * Differs from the other constructor only in calling the base no-argument constructor; the
     * boolean is not read.
     */
    public PartakeVideoDataCallback(PartakeVideoActivity activity, int i, boolean z) {
        super();
        this.type = i;
        this.activity = activity;
    }
}
