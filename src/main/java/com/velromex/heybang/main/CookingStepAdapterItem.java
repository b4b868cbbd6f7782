/*
 * List item for one cooking step. It shows a numbered title, an optional cover image chosen by
 * orientation, the step text, and a delete icon. onUpdateViews fills the views from a
 * CookStepModel, and onItemAction connects the delete icon.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CookStepModel;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class CookingStepAdapterItem extends BaseAdapterItem<CookStepModel> {
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.item_delete)
    ImageView itemDelete;

    @BindView(R.id.cover_layout1)
    CardView cardView1;
    @BindView(R.id.cover_layout2)
    CardView cardView2;

    @BindView(R.id.cover_img1)
    ImageView itemCover1;
    @BindView(R.id.cover_img2)
    ImageView itemCover2;

    @BindView(R.id.itemContent)
    TextView itemText;

    public CookingStepAdapterItem() {
    }

    @Override
    public int getLayoutResId() {
        return 2131558976;
    }

    public CookingStepAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void onUpdateViews(CookStepModel model) {
        // The title number is 1-based, so the item at bind position 0 shows step 1.
        itemTitle.setText(
                getResources().getString(2131952532, getBindPosition() + 1)
        );

        UriString uriString = model.getUriString();
        if (uriString != null) {
            // Only "VERTICAL" selects the second card. Any other orientation, including null, uses
            // the first card, and the card that is not used is hidden.
            if ("VERTICAL".equals(model.getOrientation())) {
                cardView1.setVisibility(View.GONE);
                cardView2.setVisibility(View.VISIBLE);
                AppUtils.loadImageByModel(requireContext(),
                        uriString, 2131231902, itemCover2);
            } else {
                cardView2.setVisibility(View.GONE);
                cardView1.setVisibility(View.VISIBLE);
                AppUtils.loadImageByModel(requireContext(),
                        uriString, 2131231902, itemCover1);
            }
        } else {
            // A step without a picture hides both cards.
            cardView1.setVisibility(View.GONE);
            cardView2.setVisibility(View.GONE);
        }

        // getDescNonNull supplies the text, and trim removes surrounding whitespace before it is
        // shown.
        itemText.setText(model.getDescNonNull().trim());
    }

    @Override
    public void onItemAction() {
        // The delete icon gets an ItemClickListener built from this item and 7.
        itemDelete.setOnClickListener(new ItemClickListener(this, 7));
    }

    @Override
    public void registerListener(Object model) {
        super.registerListener(model);
    }
}
