/*
 * Renders an album grid cell like AlbumAdapterItem3, but keeps the index badge always visible and
 * clickable. Selected entries get the index on a filled background, and unselected ones an empty
 * badge on a second background. onBindViews prepares both drawables and onSetViews gives the badge
 * an ItemClickListener. onUpdateViews handles the take-picture and video cases, then picks the
 * badge background for each model.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import app.helper.AppUtils;
import app.timer.GradientDrawableBuilder;
import app.helper.AppUtils;
import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AlbumModel;

@SuppressLint("NonConstantResourceId")
public class AlbumAdapterItem4 extends BaseAdapterItem<AlbumModel> {

    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.itemCover)
    SquareImageView itemCover;
    @BindView(R.id.item_duration)
    TextView itemDuration;

    private Drawable selectedBackground;
    /**
     * Built in onBindViews beside selectedBackground with the same radius and stroke, differing
     * only in fill color; it stays null until onBindViews runs.
     */
    private Drawable unselectedBackground;

    public AlbumAdapterItem4() {}

    public AlbumAdapterItem4(Object o) {
        super(o);
    }

    @Override
    public void onBindViews(View view) {
        super.onBindViews(view);

        int borderWidth = view.getResources().getDimensionPixelSize(2131166050);
        int borderCornerRadius = view.getResources().getDimensionPixelSize(2131165999);

        int fillSelectedColor = view.getResources().getColor(2131099889, null);
        int fillUnselectedColor = view.getResources().getColor(2131099900, null);

        GradientDrawableBuilder selectedBuilder = new GradientDrawableBuilder(0);
        selectedBuilder.cornerRadius = borderCornerRadius;
        selectedBuilder.solidColor = fillSelectedColor;
        selectedBuilder.strokeColor = Color.WHITE;
        selectedBuilder.strokeWidth = borderWidth;
        selectedBackground = selectedBuilder.build();

        GradientDrawableBuilder unselectedBuilder = new GradientDrawableBuilder(0);
        unselectedBuilder.cornerRadius = borderCornerRadius;
        unselectedBuilder.solidColor = fillUnselectedColor;
        unselectedBuilder.strokeColor = Color.WHITE;
        unselectedBuilder.strokeWidth = borderWidth;
        unselectedBackground = unselectedBuilder.build();
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

        // The badge is the click target, and onUpdateViews keeps it visible in both states so it
        // stays tappable.
        itemText.setOnClickListener(new ItemClickListener(this, 4));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUpdateViews(AlbumModel item) {
        // 拍摄图片项
        if (item.isTakePicture()) {
            // The take-picture entry hides the badge and the duration row and returns before any
            // URI load, so it cannot be tapped through the badge.
            itemCover.setImageResource(2131231658);
            itemText.setVisibility(View.GONE);
            itemLayout.setVisibility(View.GONE);
            return;
        }

        if (item.isVideo()) {
            itemLayout.setVisibility(View.VISIBLE);
            itemDuration.setText(AppUtils.formatPlayTime(item.getDuration()));
        } else {
            // Clearing the text and hiding the row keeps a recycled video cell from showing its
            // old duration on a photo.
            itemDuration.setText("");
            itemLayout.setVisibility(View.GONE);
        }

        // 显示图片
        AppUtils.loadImageByUrl(requireContext(), item.getUriString(), 2131231903, itemCover);

        // 序号
        if (item.isSelected()) {
            itemText.setBackground(selectedBackground);
            // For example, a selected model with index 2 shows "2" on the selected fill; after
            // deselection the same cell shows blank text on the unselected fill.
            itemText.setText(String.valueOf(item.getIndex()));
        } else {
            itemText.setBackground(unselectedBackground);
            itemText.setText("");
        }
        // Needed because the take-picture branch sets the badge GONE; without this line a recycled
        // cell would keep it hidden.
        itemText.setVisibility(View.VISIBLE);
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558947;
    }

}
