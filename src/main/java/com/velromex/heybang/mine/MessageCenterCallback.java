/*
 * Handles two MessageCenterActivity requests, told apart by `mode`, and passes false to the
 * ToastObserver constructor. Mode 0 receives a brief system message and puts a system row built
 * from it at index 0 of talkMessages, replacing a system row already there. It then refreshes the
 * list and posts bus events 5001 and 300, whether or not a message came. Mode 1 receives reminder
 * counts and sets the badges of the three icon cells. Results that a mode does not handle go to
 * the superclass.
 */
package com.velromex.heybang.mine;

import app.binding.IconGridBinding;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.BriefMessageModel;
import com.velromex.heybang.framework.repository.model.ReminderModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import app.helper.AppUtils;

import java.util.ArrayList;

public final class MessageCenterCallback extends ToastObserver {
    public final int mode;
    public final MessageCenterActivity activity;
    public MessageCenterCallback(MessageCenterActivity activity, int mode) {
        super(false);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResultWithTime(Object object, long time) {
        BriefMessageModel message;
        ArrayList list;
        TalkMessageModel talkAdapterItem;
        switch (this.mode) {
            case 0:
                message = (BriefMessageModel) object;
                if (message != null) {
                    MessageCenterActivity activity = this.activity;
                    // Only index 0 is checked, so repeated results replace the top system row
                    // instead of stacking. Example: [system, talkA] becomes [newSystem, talkA],
                    // and [talkA] becomes [newSystem, talkA].
                    if (!activity.talkMessages.isEmpty() && ((TalkMessageModel) activity.talkMessages.get(0)).isSystemMessage()) {
                        activity.talkMessages.remove(0);
                    }
                    // Built with constructor argument 1; the row takes its text, time and unread
                    // count from the brief message.
                    TalkMessageModel talkAdapterItem2 = new TalkMessageModel(1);
                    talkAdapterItem2.setLastTalkMessage(message.getMessage());
                    talkAdapterItem2.setLastTalkTime(message.getLastTime());
                    talkAdapterItem2.setUnread(message.getUnreadCount());
                    list = activity.talkMessages;
                    talkAdapterItem = talkAdapterItem2;
                    list.add(0, talkAdapterItem);
                    this.activity.refreshMessages();
                }
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                return;
            default:
                super.onResultWithTime(object, time);
                return;
        }
    }

    @Override
    public void onResult(Object object) {
        MessageCenterActivity activity;
        switch (this.mode) {
            case 1:
                ReminderModel reminder = (ReminderModel) object;
                // A null reminder leaves the badges as they were.
                if (reminder == null) {
                    return;
                }
                activity = this.activity;
                activity.binding.iconCell1.setBadge(reminder.getLikeCollectionCount());
                activity.binding.iconCell2.setBadge(reminder.getFollowCount());
                activity.binding.iconCell3.setBadge(reminder.getCommentCount());
                return;
            default:
                super.onResult(object);
                return;
        }
    }

}
