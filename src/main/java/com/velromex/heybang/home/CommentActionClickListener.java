/*
 * Routes a debounced click to one of five actions chosen by the integer type fixed at
 * construction, casting the shared target to the class each action needs. Type 0 sends a delete
 * request for the comment an activity holds as pending and observes the reply with a
 * ListActionTask. Types 1 and 2 only close the keyboard. Type 3 and the default read the search
 * bar text, refuse empty input with a toast, and otherwise start a search, in place for type 3 and
 * through startSearch for the default.
 */
package com.velromex.heybang.home;

import app.binding.SearchListBinding3;
import app.binding.SearchListBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Pair;

import app.timer.DebouncedClickListener;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import app.util3.AppUtils2;

/**
 * The class of target depends on type: 0 CommentDetailActivity, 1 CookFoodItem, 2 CookbookDescriptionDialog or HomeTitleItem, 3
 * HomeSearchActivity, otherwise HomeSearchHelpActivity. Passing a mismatched pair throws
 * ClassCastException.
 */
public final class CommentActionClickListener extends DebouncedClickListener {
    public final int type;
    public final Object target;

    public CommentActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            case 0: {
                CommentDetailActivity activity = (CommentDetailActivity) target;
                NoteCommentModel model = activity.pendingDelete;
                // A null pendingDelete makes the click do nothing, so no request is sent without a
                // chosen comment.
                if (model != null) {
                    String id = model.getId();
                    int position = activity.pendingDelete.getPosition();
                    synchronized (activity) {
                        NoteViewModel viewModel = activity.viewModel;
                        // The id passes through OkhttpDownloadUtil.encodeOrEmpty before it becomes
                        // the request parameter.
                        String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                        // The delete call goes through the view model's throttledRequest, and the
                        // observer is tied to the activity's lifecycle and given the activity, the
                        // comment's list position and the action code 2.
                        viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").deleteComment(param))
                                .observe(activity, new ListActionTask(activity, position, 2));
                    }
                }
                break;
            }
            case 1:
                ((CookFoodItem) target).dismissKeyboard();
                break;
            case 2:
                ((app.dialog.BaseDialogFragment) target).dismissKeyboard();
                break;
            case 3: {
                HomeSearchActivity activity = (HomeSearchActivity) target;
                String editText = activity.binding.searchBar.getEditText();
                // TextUtils.isEmpty treats null and "" alike, so both search branches show the
                // same short toast and start nothing for either.
                if (TextUtils.isEmpty(editText)) {
                    AppUtils2.showToast(activity, 2131954814, Toast.LENGTH_SHORT);
                } else {
                    // The old results are cleared and the new keyword stored before autoRefresh
                    // runs, so the refresh starts from an empty list with the keyword already set.
                    activity.notes.clear();
                    activity.keyword = editText;
                    activity.notifyAdapter();
                    activity.binding.searchBar.hideKeyboard();
                    activity.binding.refreshLayout.autoRefresh();
                }
                break;
            }
            default: {
                HomeSearchHelpActivity activity = (HomeSearchHelpActivity) target;
                String editText = activity.binding.searchBar.getEditText();
                if (TextUtils.isEmpty(editText)) {
                    AppUtils2.showToast(activity, 2131954814, Toast.LENGTH_SHORT);
                } else {
                    // The help screen does not search in place; it hands the text to startSearch
                    // with the search bar's action view paired with the name appBarActionText.
                    activity.startSearch(editText,
                            new Pair<>(activity.binding.searchBar.getActionView(), "appBarActionText"));
                }
                break;
            }
        }
    }
}
