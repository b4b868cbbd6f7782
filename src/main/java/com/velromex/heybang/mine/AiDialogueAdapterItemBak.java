/*
 * Renders a swipeable conversation row with a fixed avatar and title, the conversation text, and a
 * friendly-formatted create time. onItemAction sends clicks on the row body and on the swipe
 * action to SwipeItemClickListener, with indices 1 and 0 to tell them apart. registerListener
 * keeps only a ValueCallback in listener.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.mall.ValueCallback;

import app.helper.AppUtils;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class AiDialogueAdapterItemBak extends BaseAdapterItem<AiDialogueModel> {

    @BindView(R.id.swipeLayout) SwipeLayout swipeLayout;
    @BindView(R.id.itemLayout) RelativeLayout itemLayout;
    @BindView(R.id.itemCover) ImageView itemCover;
    @BindView(R.id.itemTitle) TextView itemTitle;
    @BindView(R.id.itemText) TextView itemText;
    @BindView(R.id.itemTime) TextView itemTime;
    @BindView(R.id.action_item) TextView actionItem;

    /**
     * Stays null unless registerListener receives a ValueCallback. Any other listener type is
     * ignored.
     */
    ValueCallback listener;

    public AiDialogueAdapterItemBak() {}

    public AiDialogueAdapterItemBak(Object o) {
        super(o);
    }

    @Override
    public void onItemAction() {
        // Index 1 marks a tap on the row body and index 0 a tap on the revealed swipe action.
        itemLayout.setOnClickListener(new SwipeItemClickListener(this, 1));
        actionItem.setOnClickListener(new SwipeItemClickListener(this, 0));
    }

    @Override
    public void registerListener(Object listener) {
        if (listener instanceof ValueCallback) {
            this.listener = (ValueCallback) listener;
        }
    }

    @Override
    public void onUpdateViews(AiDialogueModel model) {
        // The avatar and title are the same for every row; only the text and time come from the
        // model.
        itemCover.setImageResource(R.drawable.bg_avatar_order);
        itemTitle.setText(R.string.ai_chat_dialogue_title);
        itemText.setText(model.getContent());
        // The final false argument is passed through to formatFriendlyTime unchanged.
        itemTime.setText(AppUtils.formatFriendlyTime(MyApplication.getAppContext(), model.getCreateTime(), false));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ai_dialogue2;
    }

}
