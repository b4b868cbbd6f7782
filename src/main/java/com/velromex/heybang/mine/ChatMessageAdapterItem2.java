/*
 * Renders a chat message row whose body is always one fixed string resource rather than the
 * message content, on the left or right side depending on whether the viewer sent it. ButterKnife
 * fills the fields from the layout given by getLayoutResId. onSetViews adds long-click listeners
 * to both text views, and onUpdateViews sets the time, avatar, status and side on each bind.
 * registerListener only stores an OnItemSelectedListener and does not call the superclass.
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
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class ChatMessageAdapterItem2 extends BaseAdapterItem<ChatMessageModel> {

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
     * Null until registerListener receives an OnItemSelectedListener.
     */
    OnItemSelectedListener mLongClickListener;

    public ChatMessageAdapterItem2() {}

    public ChatMessageAdapterItem2(Object object) {
        super(object);
    }

    @Override
    public int getLayoutResId() {
        return 2131558968;
    }

    @Override
    public void onSetViews() {
        // Index 0 marks the left text view and 1 the right, so both sides have a long-click
        // handler.
        itemText1.setOnLongClickListener(new ChatItemLongClickListener2(this, 0));
        itemText2.setOnLongClickListener(new ChatItemLongClickListener2(this, 1));
    }

    @Override
    public void registerListener(Object object) {
        if (object instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) object;
        }
    }

    @Override
    public void onUpdateViews(ChatMessageModel model) {
        // show the time only when at least ten minutes passed since the previous message
        if (model.getIntervalTime() >= 600000L) {
            // At an interval of 600000 or more the formatted creation time is shown; at 599999 the
            // row is hidden.
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), model.getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }

        String userId = model.getUserId();
        ChatInfoModel chatInfo = model.getChatInfo();
        // Own messages need a non-empty userId equal to getFromUser; all other messages go to the
        // left branch.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, model.getFromUser())) {
            // Only the viewer's own unsent messages show the status icon.
            itemStatus.setVisibility(model.isSendSuccess() ? View.GONE : View.VISIBLE);

            if (chatInfo != null) {
                AppUtils.loadImageCircle(requireContext(),
                        chatInfo.getFace(model.getFromUser()), 2131231894, itemIcon2);
            } else {
                itemIcon2.setImageResource(2131231894);
            }
            // The model's text is not read: both sides show the same string resource.
            itemText2.setText(2131955297);

            // Both side layouts are set on every bind so exactly one is visible.
            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.VISIBLE);
        } else {
            if (chatInfo != null) {
                AppUtils.loadImageCircle(requireContext(),
                        chatInfo.getFace(model.getFromUser()), 2131231894, itemIcon1);
            } else {
                itemIcon1.setImageResource(2131231894);
            }
            itemText1.setText(2131955297);

            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
        }
    }
}
