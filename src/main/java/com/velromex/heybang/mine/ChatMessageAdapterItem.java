/*
 * Renders one text chat message as a list row on one of two mirrored sides, depending on whether
 * the viewer sent it. ButterKnife fills the annotated fields from the layout given by
 * getLayoutResId. onSetViews then attaches long-click listeners to both text views, and
 * onUpdateViews fills the row from a ChatMessageModel on each bind. registerListener keeps an
 * OnItemSelectedListener and ignores any other object; it does not pass the object to the
 * superclass.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class ChatMessageAdapterItem extends BaseAdapterItem<ChatMessageModel> {

    @BindView(2131362585)
    LinearLayout itemLayout1;
    @BindView(2131362571)
    ImageView itemIcon1;
    @BindView(2131362666)
    TextView itemText1;

    @BindView(2131362589)
    LinearLayout itemLayout2;
    @BindView(2131362572)
    ImageView itemIcon2;
    @BindView(2131362671)
    TextView itemText2;

    @BindView(2131362657)
    ImageView itemStatus;
    @BindView(2131362681)
    TextView itemTime;

    /**
     * Null until registerListener receives an OnItemSelectedListener; objects of other types leave
     * it unchanged.
     */
    OnItemSelectedListener mLongClickListener;

    public ChatMessageAdapterItem() {}

    public ChatMessageAdapterItem(Object object) {
        super(object);
    }

    @Override
    public int getLayoutResId() {
        return 2131558966;
    }

    @Override
    public void onSetViews() {
        // Each text view gets its own listener, index 0 for the left side and 1 for the right.
        // Whichever branch onUpdateViews takes, the visible side has a long-click handler.
        itemText1.setOnLongClickListener(new ChatItemLongClickListener(this, 0));
        itemText2.setOnLongClickListener(new ChatItemLongClickListener(this, 1));
    }

    @Override
    public void registerListener(Object object) {
        if (object instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) object;
        }
    }

    /**
     * Runs on every bind. Every step sets its views outright, so nothing depends on what an
     * earlier message left in the row, apart from itemStatus in the else branch.
     */
    @Override
    public void onUpdateViews(ChatMessageModel model) {
        // show the time only when at least ten minutes passed since the previous message
        if (model.getIntervalTime() >= 600000L) {
            // Reached for an interval of 600000 or more, while 599999 takes the else branch and
            // hides the time row. Formatting uses the application context rather than the item's
            // context.
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), model.getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }

        String userId = model.getUserId();
        ChatInfoModel chatInfo = model.getChatInfo();
        // A message counts as the viewer's own only when userId is non-empty and equal to
        // getFromUser. A null or empty userId always takes the else branch, so such messages are
        // drawn on the left.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, model.getFromUser())) {
            // The status icon shows only for the viewer's own messages that were not sent
            // successfully.
            itemStatus.setVisibility(model.isSendSuccess() ? View.GONE : View.VISIBLE);

            // Without chat info the avatar falls back to the same drawable that loadImageCircle
            // receives as its placeholder.
            if (chatInfo != null) {
                AppUtils.loadImageCircle(requireContext(),
                        chatInfo.getFace(model.getFromUser()), 2131231894, itemIcon2);
            } else {
                itemIcon2.setImageResource(2131231894);
            }
            // The shown text comes from ShareLinkUtils.getMessageContent, given the message type
            // and the non-null text, not from the raw text alone.
            itemText2.setText(ShareLinkUtils.getMessageContent(model.getMessageType(), model.getTextNonNull()));

            // Both side layouts are set on every bind, so exactly one of them is visible whatever
            // state the row had before.
            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.VISIBLE);
        } else {
            if (chatInfo != null) {
                AppUtils.loadImageCircle(requireContext(),
                        chatInfo.getFace(model.getFromUser()), 2131231894, itemIcon1);
            } else {
                itemIcon1.setImageResource(2131231894);
            }
            itemText1.setText(ShareLinkUtils.getMessageContent(model.getMessageType(), model.getTextNonNull()));

            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
        }
    }
}
