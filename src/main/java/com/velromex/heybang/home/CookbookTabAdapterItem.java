/*
 * Binds one CookbookModel to a big cookbook card: a cover sized from the model's cover dimensions,
 * the author's avatar and name, the title, pinned and video markers, and the like state with its
 * count. onSetViews wires click listeners, and only for listeners that are already registered.
 * onUpdateViews refreshes every view from the model each time a row is bound, using view fields
 * that the companion binding class fills.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CookbookModel;

import app.helper.AppUtils;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class CookbookTabAdapterItem extends BaseAdapterItem<CookbookModel> {

    public CookbookTabAdapterItem() {
    }

    @BindView(R.id.itemCover)
    SelfAdaptionImageView itemCover;

    @BindView(R.id.item_sticky)
    TextView itemSticky;

    @BindView(R.id.itemPlay)
    ImageView itemPlay;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.itemHead)
    ImageView itemHead;

    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    @BindView(R.id.itemCount)
    TextView itemCount;

    public CookbookTabAdapterItem(Object arg) {
        super(arg);
    }

    @Override
    public void onSetViews() {
        // The root view gets listener mode 0 only if an item click listener is already registered,
        // and itemLayout gets mode 1 only if a child click listener is; a listener registered
        // after this runs is not wired here.
        if (rootView != null && mItemClickListener != null) {
            rootView.setOnClickListener(new CookbookItemClickListener(this, 0));
        }
        if (itemLayout != null && mClickListener != null) {
            itemLayout.setOnClickListener(new CookbookItemClickListener(this, 1));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_home_cookbook_item_big;
    }

    @Override
    public void onUpdateViews(CookbookModel model) {

        // The ratio range depends on whether the cover is a video, and the cover's own width and
        // height are set before the image load starts.
        itemCover.setRatioRange(AppUtils.getAspectRatio(model.isVideo()));
        itemCover.ratioWidth = model.getCookBookCoverWidth();
        itemCover.ratioHeight = model.getCookBookCoverHeight();
        AppUtils.loadImageWithoutCache(requireContext(), model.getCookBookCoverUrl(), itemCover);

        AppUtils.loadImageCircle(requireContext(), model.getAvatar(), R.drawable.icon_default_head, itemHead);
        itemTitle.setText(model.getCookBookTitle());
        // GONE rather than INVISIBLE, so a hidden pinned label or play icon takes no space; for
        // example, a video that is not pinned shows only the play icon.
        itemSticky.setVisibility(model.isPinned() ? View.VISIBLE : View.GONE);
        itemPlay.setVisibility(model.isVideo() ? View.VISIBLE : View.GONE);

        itemName.setText(model.getNickname());
        itemIcon.setImageResource(model.isLike() ? R.drawable.icon_like_true : R.drawable.icon_like_false);
        // The count is shown as plain decimal text with no shortening, so 1200 becomes "1200".
        itemCount.setText(String.valueOf(model.getLikeCount()));
    }
}
