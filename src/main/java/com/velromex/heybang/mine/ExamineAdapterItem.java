/*
 * Renders one note in the review-record list as a card showing a cover image, title, pinned tag,
 * play icon and creation date. onSetViews attaches click listeners to the item's views, and
 * onUpdateViews refills those views for each NoteModel that is bound. The cover's ratio range is
 * chosen by whether the note is a video.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteModel;
import app.helper.AppUtils;
import app.helper.AppUtils;

/**
 * 笔记审核记录列表中的每一项
 */
@SuppressLint("NonConstantResourceId")
public class ExamineAdapterItem extends BaseAdapterItem<NoteModel> {

    @BindView(R.id.itemCover)
    SelfAdaptionImageView itemCover;

    // 顶置标签
    @BindView(R.id.item_sticky)
    TextView itemSticky;

    // 播放按钮
    @BindView(R.id.itemPlay)
    ImageView itemPlay;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.itemTime)
    TextView itemTime;

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    public ExamineAdapterItem() {
    }

    public ExamineAdapterItem(Object extra) {
        super(extra);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_examine_item;
    }

    /**
     * 监听适配器RecyclerView项的子视图
     */
    @Override
    public void onSetViews() {
        // Each listener is attached only when the matching callback exists. The second constructor
        // argument tells the two ExamineItemClickListener instances apart: one is for the whole
        // row and the other for itemLayout.
        if (rootView != null && mItemClickListener != null) {
            rootView.setOnClickListener(new ExamineItemClickListener(this, 0));
        }

        if (itemLayout != null && mClickListener != null) {
            itemLayout.setOnClickListener(new ExamineItemClickListener(this, 1));
        }
    }

    @Override
    public void onUpdateViews(NoteModel item) {
        // setRatioRange gets a value chosen by isVideo, and ratioWidth and ratioHeight then carry
        // the cover's own size before the image is loaded without cache.
        itemCover.setRatioRange(AppUtils.getAspectRatio(item.isVideo()));
        itemCover.ratioWidth = item.getNoteCoverWidth();
        itemCover.ratioHeight = item.getNoteCoverHeight();
        AppUtils.loadImageWithoutCache(requireContext(), item.getNoteCover(), itemCover);

        // The title is shown as returned, with no trimming and no "-" placeholder, unlike
        // DraftAdapterItem; a null title shows as empty text.
        itemTitle.setText(item.getTitle());

        // 是否是置顶笔记
        itemSticky.setVisibility(item.isPinned() ? View.VISIBLE : View.GONE);

        // 是否是视频类笔记
        itemPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);

        // Only the date part of the creation time is shown, as produced by AppUtils.toDateOnly.
        itemTime.setText(AppUtils.toDateOnly(item.getCreateTime()));
    }
}
