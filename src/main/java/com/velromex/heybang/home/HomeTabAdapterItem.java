/*
 * Adapter item for one note card: a cover image sized by the note's ratio, author avatar and name,
 * title, pinned and video markers, and a like icon with its count. registerListener first turns
 * the library's listener types into the item's own click fields. onSetViews then attaches click
 * handlers only for the fields that are set. onUpdateViews fills every view from the NoteModel it
 * receives.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;
import app.util3.AppUtils2;

import butterknife.BindView;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteModel;

@SuppressLint({"NonConstantResourceId"})
public class HomeTabAdapterItem extends BaseAdapterItem<NoteModel> {

    @BindView(R.id.itemCount)
    TextView itemCount;
    @BindView(R.id.itemCover)
    SelfAdaptionImageView itemCover;
    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemPlay)
    ImageView itemPlay;
    @BindView(R.id.itemSticky)
    TextView itemSticky;
    @BindView(R.id.itemTitle)
    TextView itemTitle;

    public HomeTabAdapterItem() {
        super();
    }

    public HomeTabAdapterItem(Object bindModel) {
        super(bindModel);
    }

    /**
     * The feeds and the search list listen in the library's forms (OnItemClickListener,
     * OnItemChildClickListener); they are handed on in the forms that onSetViews wires.
     */
    @Override
    public void registerListener(Object obj) {
        super.registerListener(obj);
        // This only fills a listener the base class left null, so one already set by
        // super.registerListener is kept. The lambda casts the item to McItem for the library's
        // callback.
        if (mItemClickListener == null && obj instanceof com.ixlanor.mcadapter.OnItemClickListener) {
            com.ixlanor.mcadapter.OnItemClickListener listener = (com.ixlanor.mcadapter.OnItemClickListener) obj;
            mItemClickListener = (item, view, position, data) -> listener.onItemClick((com.ixlanor.mcadapter.McItem) item, view, position, data);
        }
        // A method reference adapts the library's child-click callback to the item's own listener
        // type.
        if (mClickListener == null && obj instanceof com.ixlanor.mcadapter.OnItemChildClickListener) {
            mClickListener = ((com.ixlanor.mcadapter.OnItemChildClickListener) obj)::onItemChildClick;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_layout;
    }

    @Override
    public void onSetViews() {
        // 点击Item
        if (rootView != null && mItemClickListener != null) {
            // Handlers are attached only if registerListener has already set the listeners;
            // registering after onSetViews leaves the card without click handling. Mode 0 serves
            // the root view and mode 1 serves itemLayout.
            rootView.setOnClickListener(new HomeTabItemClickListener(this, 0));
        }
        // 点赞
        if (itemLayout != null && mClickListener != null) {
            itemLayout.setOnClickListener(new HomeTabItemClickListener(this, 1));
        }
    }

    @Override
    public void onUpdateViews(NoteModel model) {
        // 图片比例
        itemCover.setRatioRange(AppUtils.getAspectRatio(model.isVideo()));
        // The ratio range is set first, then the cover's width and height, so all are in place
        // before the image loads into the view.
        SelfAdaptionImageView cover = itemCover;
        cover.ratioWidth = model.getNoteCoverWidth();
        cover.ratioHeight = model.getNoteCoverHeight();
        AppUtils.loadImageWithoutCache(requireContext(), model.getNoteCover(), itemCover);
        //
        AppUtils.loadImageCircle(requireContext(), model.getAvatar(), R.mipmap.default_avatar, itemHead);
        //
        itemTitle.setText(model.getTitle());
        //
        itemSticky.setVisibility(model.isPinned() ? View.VISIBLE : View.GONE);
        itemPlay.setVisibility(model.isVideo() ? View.VISIBLE : View.GONE);
        //
        itemName.setText(model.getNickname());
        //
        if (model.isLike()) {
            itemIcon.setImageResource(R.mipmap.icon_like_f);
            // getColor with a null theme resolves the color without any theme. Liked notes show
            // the primary color; others show the unread text color.
            itemCount.setTextColor(getResources().getColor(R.color.colorPrimary, null));
        } else {
            itemIcon.setImageResource(R.mipmap.icon_like_n);
            itemCount.setTextColor(getResources().getColor(R.color.unread_text_color, null));
        }
        // String.valueOf keeps setText from treating the int count as a string resource id.
        itemCount.setText(String.valueOf(model.getLikeCount()));
    }
}
