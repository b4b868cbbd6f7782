/*
 * Binds one saved location row in a swipeable list: the title shows the POI name and the text
 * shows the full address. onItemAction attaches the action button's click handler, and
 * registerListener keeps the caller's callback only when it is a ValueCallback.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.mall.ValueCallback;

@SuppressLint("NonConstantResourceId")
public class MarkLocationAdapterItem extends BaseAdapterItem<MarkLocationModel> {
    @BindView(2131363677)
    SwipeLayout swipeLayout;

    @BindView(2131361883)
    TextView actionItem;

    @BindView(2131362584)
    RelativeLayout itemLayout;

    @BindView(2131362537)
    ImageView itemCover;

    @BindView(2131362684)
    TextView itemTitle;

    @BindView(2131362665)
    TextView itemText;

    /**
     * Stays null until registerListener receives a ValueCallback.
     */
    ValueCallback listener;

    public MarkLocationAdapterItem() {
        super();
    }

    public MarkLocationAdapterItem(Object tag) {
        super(tag);
    }

    /**
     * Only the title and the address are set; the cover and layout views are bound but not updated
     * here.
     */
    @Override
    public void onUpdateViews(MarkLocationModel model) {
        itemTitle.setText(model.getPoiName());
        itemText.setText(model.getFullAddress());
    }

    @Override
    public void onItemAction() {
        actionItem.setOnClickListener(new ItemClickListener(this, 0));
    }

    @Override
    public void registerListener(Object valueCallback) {
        // Any other argument type is ignored, leaving the previous listener in place.
        if (valueCallback instanceof ValueCallback) {
            listener = (ValueCallback) valueCallback;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.snapshot_canonical_frame;
    }
}
