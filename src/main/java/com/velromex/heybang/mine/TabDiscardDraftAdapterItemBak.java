/*
 * Older variant of the discarded-draft row. Besides the cover, it has a caption built from the
 * note's count. Both views come from TabDiscardDraftAdapterItemBak_ViewBinding, and onUpdateViews
 * writes the caption first and then starts the cover load.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteModel;

/**
 * 选项卡适配器Item.
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class TabDiscardDraftAdapterItemBak extends BaseAdapterItem<NoteModel> {

    /**
     * The cover and caption are filled by the generated binding and are null outside a bind.
     */
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemText)
    TextView itemText;

    public TabDiscardDraftAdapterItemBak() {}

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    public TabDiscardDraftAdapterItemBak(Object o) {
        super(o);
    }

    /**
     * This layout must contain both itemCover and itemText, or the required-view lookup in the
     * binding throws.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.layout_tab_discard_draft_item_bak;
    }

    @Override
    public void onUpdateViews(NoteModel data) {
        // The count from data.getCount() goes through AppUtils.formatBadgeCount, and the result is
        // the format argument of the string resource, so the caption follows that resource's
        // pattern.
        itemText.setText(getResources().getString(
                R.string.chW0208text,
                app.helper.AppUtils.formatBadgeCount(data.getCount())
        ));
        // The image load uses the same placeholder drawable as the other note rows.
        AppUtils.loadImageByUrl(
                requireContext(),
                data.getNoteCover(),
                R.drawable.mask0_img_loading_pic_logo,
                itemCover
        );
    }
}
