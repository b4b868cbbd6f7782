/*
 * Renders one row of the conversation list: a selectable card that shows a conversation's window
 * id, time and opening text, or a "new conversation" action. onItemAction wires the delete icon to
 * an AmountChipClickListener. onUpdateViews chooses between the two layouts for each bind, using
 * the model's window id and the bind position.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;

import click.AmountChipClickListener;

@SuppressLint("NonConstantResourceId")
public class AiDialogueAdapterItem extends BaseAdapterItem<AiDialogueModel> {

    @BindView(R.id.itemLayout) LinearLayout itemLayout;
    @BindView(R.id.itemAction) ImageView itemAction;
    @BindView(R.id.itemLayout2) LinearLayout itemLayout2;
    @BindView(R.id.itemId) TextView itemId;
    @BindView(R.id.itemTime) TextView itemTime;
    @BindView(R.id.itemText) TextView itemText;
    @BindView(R.id.item_delete) ImageView itemDelete;

    public AiDialogueAdapterItem() {}

    public AiDialogueAdapterItem(Object o) {
        super(o);
    }

    /**
     * The delete icon is the only view given a click listener here; row clicks themselves are not
     * handled in this class.
     */
    @Override
    public void onItemAction() {
        itemDelete.setOnClickListener(new AmountChipClickListener(this, 13));
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public void onUpdateViews(AiDialogueModel model) {
        // The border drawable follows model.isSelected(), so selection only shows after the
        // adapter rebinds the row.
        itemLayout.setBackgroundResource(model.isSelected() ? R.drawable.bg_round_2eb992_onepx : R.drawable.bg_round_eaeaea_onepx);
        // The first entry without a window id is the "new conversation" placeholder
        if (TextUtils.isEmpty(model.getChatWindowId()) && getBindPosition() == 0) {
            itemLayout2.setVisibility(View.GONE);
            itemAction.setVisibility(View.VISIBLE);
        } else {
            itemAction.setVisibility(View.GONE);
            // The create time is set as given, without formatting.
            itemId.setText(model.getChatWindowId());
            itemTime.setText(model.getCreateTime());
            itemText.setText(model.getContent());
            itemLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ai_dialogue;
    }

}
