/*
 * One debounced click handler serves three screens, and the action code picks which. Code 0
 * deletes a marked location from MarkLocationListActivity, code 1 removes an image from
 * PartakeCreationActivity, and every other code asks the server to delete a chat message in
 * ChatActivity. The stored activity must be the type its action expects, or the cast throws
 * ClassCastException. The position indexes the list that the action works on.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.ChatMessageCallback;
import com.velromex.heybang.mine.ReportViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityClickListener extends DebouncedClickListener {
    public final int action;
    public final BaseActivity activity;
    public final int position;

    public ActivityClickListener(BaseActivity activity, int position, int action) {

        super();
        this.action = action;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.action) {
            case 0: {
                MarkLocationListActivity activity = (MarkLocationListActivity) this.activity;
                int position = this.position;
                synchronized (activity) {
                    ArrayList locations = activity.items;
                    // Positions at or past the end of the list are ignored, so a late click after
                    // an earlier removal does nothing. The toast is shown before the item is
                    // removed and the list is refreshed.
                    if (locations != null && locations.size() > position) {
                        AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
                        activity.items.remove(position);
                        activity.refresh();
                    }
                }
                return;
            }

            case 1: {
                PartakeCreationActivity creationActivity = (PartakeCreationActivity) this.activity;
                // There is no range check here, so the position must still be inside imageList.
                creationActivity.imageList.remove(this.position);
                creationActivity.refreshImageList();
                return;
            }

            default: {
                ChatActivity chatActivity = (ChatActivity) this.activity;
                // The message id is read before the lock is taken. The request sends a map holding
                // the talk type and a one-element id list, and ChatMessageCallback is built with
                // the same id to handle the response.
                String messageId = ((ChatMessageModel) chatActivity.messages.get(this.position)).getId();
                synchronized (chatActivity) {
                    ArrayList idList = new ArrayList<>();
                    idList.add(messageId);
                    ReportViewModel reportViewModel = chatActivity.chatPresenter;
                    String talkType = chatActivity.getTalkType();

                    reportViewModel.repository.getClass();

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", talkType);
                    params.put("ids", idList);

                    String baseUrl = "https://im-api.example/";
                    reportViewModel.throttledRequest(AppUtils2.createServer(baseUrl).deleteImMessages(params))
                            .observe(chatActivity, new ChatMessageCallback(chatActivity, messageId, 0));
                }
                return;
            }
        }
    }
}
