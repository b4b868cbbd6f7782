/*
 * List row for a note under examination that shows only its cover image. The framework inflates
 * the layout, the generated binding fills itemCover, and onUpdateViews loads data.getNoteCover()
 * into it.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.widget.ImageView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteModel;

@SuppressLint("NonConstantResourceId")
public class TabExamineAdapterItem extends BaseAdapterItem<NoteModel> {

    /**
     * Filled by TabExamineAdapterItem_ViewBinding, and null before binding and after unbind.
     */
    @BindView(R.id.itemCover)
    ImageView itemCover;

    public TabExamineAdapterItem() {}

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    public TabExamineAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        // The layout must hold an ImageView with id itemCover.
        return R.layout.layout_tab_examine_item;
    }

    @Override
    public void onUpdateViews(NoteModel data) {
        // Uses the same placeholder drawable as the draft rows.
        AppUtils.loadImageByUrl(
                requireContext(),
                data.getNoteCover(),
                R.drawable.mask0_img_loading_pic_logo,
                itemCover
        );
    }
}
