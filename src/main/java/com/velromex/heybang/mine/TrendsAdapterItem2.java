/*
 * Extends the comment entry with a like indicator and two action rows, using its own layout. The
 * parent binds the shared views, and then this class sets the like icon and text from isLike.
 * onItemAction attaches TrendsItemClickListener2 with indexes 0 and 1 to the two action rows, and
 * setOperationType is replaced so the label uses a different pair of strings.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.repository.model.NoteCommentModel;

@SuppressLint("NonConstantResourceId")
public class TrendsAdapterItem2 extends TrendsAdapterItem1 {

    @BindView(2131362501)
    LinearLayout itemAction1;

    @BindView(2131362502)
    LinearLayout itemAction2;

    @BindView(2131362571)
    ImageView itemIcon1;

    @BindView(2131362666)
    TextView itemText1;

    public TrendsAdapterItem2() {}

    public TrendsAdapterItem2(Object obj) {
        super(obj);
    }

    @Override // com.velromex.heybang.mine.TrendsAdapterItem1, com.velromex.heybang.framework.core.BaseAdapterItem
    public int getLayoutResId() {
        return 2131559073;
    }

    @Override // com.velromex.heybang.framework.core.BaseAdapterItem
    public void onItemAction() {
        itemAction1.setOnClickListener(new TrendsItemClickListener2(this, 0));
        itemAction2.setOnClickListener(new TrendsItemClickListener2(this, 1));
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override // com.velromex.heybang.mine.TrendsAdapterItem1
    public void onUpdateViews(NoteCommentModel noteCommentModel) {
        // The parent runs first and fills the shared views; its call to setOperationType reaches
        // the override below, so the label uses this class's strings.
        super.onUpdateViews(noteCommentModel);
        // isLike selects a matching icon and text pair, so both views always change together.
        if (noteCommentModel.isLike()) {
            itemIcon1.setImageResource(2131231416);
            itemText1.setText(2131953618);
        } else {
            itemIcon1.setImageResource(2131231419);
            itemText1.setText(2131953617);
        }
    }

    @Override // com.velromex.heybang.mine.TrendsAdapterItem1
    public void setOperationType(boolean z) {
        itemText.setText(z ? 2131953616 : 2131953615);
    }
}
