/*
 * Older examination row that shows a count caption as well as the cover. The generated binding
 * supplies both views, and onUpdateViews writes the formatted caption, then loads the cover.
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
 * Deprecated, but it still compiles and binds like the newer row.
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class TabExamineAdapterItemBak extends BaseAdapterItem<NoteModel> {

    /**
     * Both views are set by TabExamineAdapterItemBak_ViewBinding.
     */
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemText)
    TextView itemText;

    public TabExamineAdapterItemBak() {}

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    public TabExamineAdapterItemBak(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_tab_examine_item_bak;
    }

    @Override
    public void onUpdateViews(NoteModel data) {
        // The note count goes through AppUtils.formatBadgeCount and fills the format argument of
        // the string resource.
        itemText.setText(getResources().getString(
                R.string.chW0210text,
                app.helper.AppUtils.formatBadgeCount(data.getCount())
        ));
        // The cover load is the same as in the newer examination row.
        AppUtils.loadImageByUrl(
                requireContext(),
                data.getNoteCover(),
                R.drawable.mask0_img_loading_pic_logo,
                itemCover
        );
    }
}
