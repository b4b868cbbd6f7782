/*
 * Renders one chat message that carries a goods card, using a layout with two mirrored halves.
 * onSetViews attaches long-press handlers to each half's price text once, registerListener keeps
 * an OnItemSelectedListener, and onUpdateViews fills the views for each model. A message goes in
 * the second half when its sender matches the current user id, and in the first half otherwise.
 * The other half is hidden, so only one card is visible. The timestamp row appears only when the
 * gap to the previous message reaches the threshold.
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
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.WaresBriefModel;

import app.helper.AppUtils;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class ChatMessageAdapterItem4 extends BaseAdapterItem<ChatMessageModel> {

    @BindView(R.id.itemTime) TextView itemTime;

    @BindView(R.id.item_layout_1) LinearLayout itemLayout1;
    @BindView(R.id.item_icon_1) ImageView itemIcon1;
    @BindView(R.id.item_cover_1) ImageView itemCover1;
    @BindView(R.id.item_title_1) TextView itemTitle1;
    @BindView(R.id.item_text_1) TextView itemText1;

    @BindView(R.id.item_layout_2) LinearLayout itemLayout2;
    @BindView(R.id.item_icon_2) ImageView itemIcon2;
    @BindView(R.id.item_cover_2) ImageView itemCover2;
    @BindView(R.id.item_title_2) TextView itemTitle2;
    @BindView(R.id.item_text_2) TextView itemText2;

    @BindView(R.id.item_status) ImageView itemStatus;

    /**
     * Set by registerListener and stays null until an OnItemSelectedListener is passed in.
     */
    OnItemSelectedListener mLongClickListener;

    public ChatMessageAdapterItem4() {}

    public ChatMessageAdapterItem4(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return 2131558970;
    }

    @Override
    public void onSetViews() {
        // The second argument tells the handler which half was pressed: 0 for the first-half text,
        // 1 for the second-half text.
        itemText1.setOnLongClickListener(new ChatMessageLongClickListener1(this, 0));
        itemText2.setOnLongClickListener(new ChatMessageLongClickListener1(this, 1));
    }

    @Override
    public void registerListener(Object listener) {
        // Any other object type is ignored and leaves the previously stored listener in place.
        if (listener instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) listener;
        }
    }

    @Override
    public void onUpdateViews(ChatMessageModel model) {
        // 与上一条消息间隔 10 分钟以上时显示时间
        if (model.getIntervalTime() >= 600000L) {
            // Reached only at an interval of 600000 or more. For example, 600000 shows the
            // formatted create time, while 599999 takes the else branch and collapses the row with
            // GONE so it takes no space.
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), model.getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }

        String userId = model.getUserId();
        ChatInfoModel chatInfo = model.getChatInfo();
        WaresBriefModel waresItem = model.getGoodsNonNull();

        // The message counts as the current user's only when the user id is non-empty and equals
        // the sender. A null or empty user id therefore always falls to the first-half branch,
        // even when the sender is also empty.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, model.getFromUser())) {
            // The status icon is visible only while the send has not succeeded, and this branch is
            // the only place its visibility is set.
            itemStatus.setVisibility(model.isSendSuccess() ? View.GONE : View.VISIBLE);
            if (chatInfo != null) {
                // The same drawable serves as the load placeholder here and as the fixed avatar
                // when there is no chat info.
                String userIcon = chatInfo.getFace(model.getFromUser());
                AppUtils.loadImageCircle(requireContext(), userIcon,
                        2131231894, itemIcon2);
            } else {
                itemIcon2.setImageResource(2131231894);
            }

            AppUtils.loadImageByUrl(requireContext(), waresItem.getThumbnail(),
                    2131231902, itemCover2); // 加载封面

            itemTitle2.setText(waresItem.getGoodsName()); // 显示标题
            // The price is passed as a format argument to a string resource, so that resource's
            // format string decides how the number appears.
            itemText2.setText(getResources().getString(2131952861,
                    waresItem.getPrice())); // 显示价格
            // Both halves get a visibility on every bind because onUpdateViews may run again with
            // a message from the other side. Setting only one would leave the previous half
            // showing.
            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.VISIBLE);

        } else {
            // The incoming branch repeats the outgoing steps on the first-half views but does not
            // touch itemStatus.
            if (chatInfo != null) {
                String userIcon = chatInfo.getFace(model.getFromUser());
                AppUtils.loadImageCircle(requireContext(), userIcon,
                        2131231894, itemIcon1);
            } else {
                itemIcon1.setImageResource(2131231894);
            }

            AppUtils.loadImageByUrl(requireContext(), waresItem.getThumbnail(),
                    2131231902, itemCover1); // 加载封面

            itemTitle1.setText(waresItem.getGoodsName()); // 显示标题
            itemText1.setText(getResources().getString(2131952861,
                    waresItem.getPrice())); // 显示价格
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
        }
    }

}
