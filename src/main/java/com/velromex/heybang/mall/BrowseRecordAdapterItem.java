/*
 * Renders one browsing-record row from a RecordModel: cover, title, price, an unavailable-status
 * label and guarantee tags. The @BindView fields are filled by the generated binding. onSetViews
 * wires the row and its action view to BrowseRecordClickListener kinds 0 and 1, and onUpdateViews
 * fills the content from the bound model.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.callback.ViewFactory;

import com.library.glue.component.FlowLayout;
import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.RecordModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BrowseRecordAdapterItem extends BaseAdapterItem<RecordModel> {
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.action_item)
    TextView actionItem;

    public BrowseRecordAdapterItem() {}

    public BrowseRecordAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id used by the @BindView fields, or the binding throws.
        return 2131558954;
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override
    public void onSetViews() {
        this.rootLayout.setOnClickListener(new BrowseRecordClickListener(this, 0x0));
        this.actionItem.setOnClickListener(new BrowseRecordClickListener(this, 0x1));
    }

    @Override
    public void onUpdateViews(RecordModel data) {
        final Context screen = this.requireContext();
        // The small image URL is loaded into the cover, with a drawable resource passed as the
        // placeholder.
        AppUtils.loadImageByUrl(screen, data.getSmall(), 2131231902, this.itemCover);
        this.itemTitle.setText(data.getGoodsName());
        // The price passes through String.valueOf, so a value of 12.5 appears as "12.5" inside the
        // formatted string.
        this.itemPrice.setText(this.getResources().getString(2131955257, String.valueOf(data.getPrice())));
        // The status label shows only for records that are not enabled.
        this.itemStatus.setVisibility(data.isEnabled() ? View.GONE : View.VISIBLE);
        // Rows are recycled, so the tags from a previous record are cleared before new ones are
        // added.
        this.flowLayout.removeAllViews();
        final List<GuaranteeModel> guarantees = data.getGuaranteeList();
        // A null or empty guarantee list leaves the tag area empty.
        if (guarantees != null && !guarantees.isEmpty()) {
            for (GuaranteeModel eval : guarantees) {
                View evalText = ViewFactory.createTagView(screen, eval.getName());
                this.flowLayout.addView(evalText);
            }
        }
    }
}
