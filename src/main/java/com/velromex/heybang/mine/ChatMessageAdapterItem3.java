/*
 * Renders one picture chat message as a list row on the left or right side, depending on whether
 * the viewer sent it. It uses its own layout and its own listener classes,
 * ChatMessageClickListener2 and ChatMessageLongClickListener. ChatMessageAdapterItem3_ViewBinding
 * fills the annotated fields, onSetViews wires both pictures, and onUpdateViews fills the row from
 * a ChatMessageModel on each bind. registerListener gives every object to the superclass and keeps
 * OnItemSelectedListener instances in mLongClickListener.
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
public class ChatMessageAdapterItem3 extends BaseAdapterItem<ChatMessageModel> {

    @BindView(2131362585)
    LinearLayout itemLayout1;
    @BindView(2131362571)
    ImageView itemIcon1;
    @BindView(2131362577)
    ImageView itemImage1;

    @BindView(2131362589)
    LinearLayout itemLayout2;
    @BindView(2131362572)
    ImageView itemIcon2;
    @BindView(2131362578)
    ImageView itemImage2;

    @BindView(2131362657)
    ImageView itemStatus;
    @BindView(2131362681)
    TextView itemTime;

    /**
     * Null until registerListener receives an OnItemSelectedListener.
     */
    OnItemSelectedListener mLongClickListener;

    public ChatMessageAdapterItem3() {}

    public ChatMessageAdapterItem3(Object object) {
        super(object);
    }

    @Override
    public int getLayoutResId() {
        return 2131558969;
    }

    @Override
    public void onSetViews() {
        // The left picture uses index 0 and the right picture index 1, for both its click listener
        // and its long-click listener.
        itemImage1.setOnClickListener(new ChatMessageClickListener2(this, 0));
        itemImage1.setOnLongClickListener(new ChatMessageLongClickListener(this, 0));
        itemImage2.setOnClickListener(new ChatMessageClickListener2(this, 1));
        itemImage2.setOnLongClickListener(new ChatMessageLongClickListener(this, 1));
    }

    @Override
    public void registerListener(Object object) {
        // Runs for every object regardless of type; the instanceof check below only decides
        // whether the object is also stored here.
        super.registerListener(object);
        if (object instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) object;
        }
    }

    @Override
    public void onUpdateViews(ChatMessageModel model) {
        // show the time only when at least ten minutes passed since the previous message
        if (model.getIntervalTime() >= 600000L) {
            // An interval of 600000 or more shows the formatted creation time; 599999 leaves the
            // row GONE.
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), model.getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }

        String userId = model.getUserId();
        ChatInfoModel chatInfo = model.getChatInfo();
        // An empty or null userId never matches, so such messages are always drawn on the left.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, model.getFromUser())) {
            // The icon is visible only while an own message has not been sent successfully.
            itemStatus.setVisibility(model.isSendSuccess() ? View.GONE : View.VISIBLE);

            if (chatInfo != null) {
                AppUtils.loadImageCircle(requireContext(),
                        chatInfo.getFace(model.getFromUser()), 2131231894, itemIcon2);
            } else {
                itemIcon2.setImageResource(2131231894);
            }
            // The picture placeholder differs from the avatar placeholder used above.
            AppUtils.loadImageByUrl(requireContext(), model.getPicture(), 2131231901, itemImage2);

            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.VISIBLE);
        } else {
            if (chatInfo != null) {
                AppUtils.loadImageCircle(requireContext(),
                        chatInfo.getFace(model.getFromUser()), 2131231894, itemIcon1);
            } else {
                itemIcon1.setImageResource(2131231894);
            }
            // Left-side counterpart of the picture load, with the same placeholder.
            AppUtils.loadImageByUrl(requireContext(), model.getPicture(), 2131231901, itemImage1);

            // Both side layouts are set every time, leaving exactly one visible.
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
        }
    }
}
