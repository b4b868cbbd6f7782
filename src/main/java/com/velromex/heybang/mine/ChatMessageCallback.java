/*
 * Reacts to the outcome of a chat request about one message, and the mode fixed at construction
 * picks the behaviour. The retry and error hooks show or dismiss the shared loading dialog on the
 * owning ChatActivity. In mode 1 the first string of a list result is forwarded to
 * ChatActivity.sendMessage under the stored id. In mode 0 the message with that id is removed from
 * ChatActivity.messages when a timed result arrives, and any other result or mode is passed on to
 * ToastObserver.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;

import app.dialog.UiUtils;
import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageCallback extends ToastObserver {

    /**
     * Only 0 and 1 get their own result handling; for the loading dialog every value behaves the
     * same.
     */
    public final int mode;
    public final ChatActivity activity;
    public final String messageId;

    public ChatMessageCallback(ChatActivity activity, String messageId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.messageId = messageId;
    }

    @Override
    public final void onErrorFallback() {
        switch (this.mode) {
            case 0: {
                UiUtils.dismissLoading();
                return;
            }
            default: {
                UiUtils.dismissLoading();
                return;
            }
        }
    }

    @Override
    public final void onRetry() {
        switch (this.mode) {
            case 0: {
                ChatActivity chat = this.activity;
                UiUtils.showLoading(chat);
                return;
            }
            default: {
                ChatActivity chat = this.activity;
                UiUtils.showLoading(chat);
                return;
            }
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.mode) {
            case 1: {
                // Mode 1 expects a List whose first element is a String; a null or empty list
                // sends nothing, and any extra elements are ignored.
                List list = (List) result;
                if (list != null && !list.isEmpty()) {
                    String content = (String) list.get(0);
                    this.activity.sendMessage(this.messageId, content);
                }
                return;
            }
            default:
                super.onResult(result);
                return;
        }
    }

    @Override
    public void onResultWithTime(Object result, long time) {
        switch (this.mode) {
            case 0: {
                ChatActivity chat = this.activity;
                ArrayList messages = chat.messages;
                if (messages == null || messages.isEmpty()) {
                    return;
                }

                // Only the first message with a matching id is removed: every path returns after
                // the removal, so a duplicate id later in the list stays.
                for (int i = 0; i < chat.messages.size(); i++) {
                    ChatMessageModel message = (ChatMessageModel) chat.messages.get(i);
                    if (!TextUtils.equals(this.messageId, message.getId())) {
                        continue;
                    }
                    // 从列表中移除
                    chat.messages.remove(i);
                    // Time separators are recomputed right after the removal so they match the
                    // shortened list.
                    chat.refreshTimeIntervals(true);
                    // Event 5008 is posted only when the head of the list changed. For example,
                    // removing index 0 from [A, B] posts B, while removing it from [A] posts a
                    // placeholder of type MESSAGE with empty text, created at the result time.
                    if (i == 0) {
                        if (!chat.messages.isEmpty()) {
                            AppUtils.postEventWithObject(5008, chat.messages.get(0));
                            return;
                        }

                        ChatMessageModel chatMessageModel = new ChatMessageModel();
                        chatMessageModel.setCreateTime(AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
                        chatMessageModel.setMessageType("MESSAGE");
                        chatMessageModel.setMessage("");
                        AppUtils.postEventWithObject(5008, chatMessageModel);
                    }
                    return;
                }

                return;
            }
            default:
                super.onResultWithTime(result, time);
                return;
        }
    }
}
