/*
 * Renders one cell of an album grid, which can hold a take-picture entry, a video or a photo.
 * onBindViews builds a single selected-badge background that onUpdateViews reuses. Each update
 * first handles the take-picture entry and returns early. Otherwise it toggles the duration row
 * for videos, loads the cover and shows the index badge only when the model is selected. It uses
 * the same layout resource as AlbumAdapterItem.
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
public class AlbumAdapterItem3 extends BaseAdapterItem<AlbumModel> {

    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.itemCover)
    SquareImageView itemCover;
    @BindView(R.id.item_duration)
    TextView itemDuration;

    /**
     * Only a selected background exists here because unselected items hide the badge instead of
     * restyling it.
     */
    private Drawable selectedBackground;

    public AlbumAdapterItem3() {}

    public AlbumAdapterItem3(Object o) {
        super(o);
    }

    @Override
    public void onBindViews(View view) {
        super.onBindViews(view);

        int borderWidth = view.getResources().getDimensionPixelSize(2131166050);
        int borderCornerRadius = view.getResources().getDimensionPixelSize(2131165999);

        int fillSelectedColor = view.getResources().getColor(2131099889, null);

        GradientDrawableBuilder selectedBuilder = new GradientDrawableBuilder(0);
        selectedBuilder.cornerRadius = borderCornerRadius;
        selectedBuilder.solidColor = fillSelectedColor;
        selectedBuilder.strokeColor = Color.WHITE;
        selectedBuilder.strokeWidth = borderWidth;
        selectedBackground = selectedBuilder.build();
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
            // The take-picture entry gets a fixed drawable with no badge and no duration row;
            // returning early skips the URI image load and the selection badge.
            itemCover.setImageResource(2131231658);
            itemText.setVisibility(View.GONE);
            itemLayout.setVisibility(View.GONE);
            return;
        }

        if (item.isVideo()) {
            itemLayout.setVisibility(View.VISIBLE);
            // formatPlayTime turns the model's duration into the shown text; for photos the row is
            // hidden and its text cleared, so a recycled video cell shows no stale time.
            itemDuration.setText(AppUtils.formatPlayTime(item.getDuration()));
        } else {
            itemDuration.setText("");
            itemLayout.setVisibility(View.GONE);
        }

        // 显示图片
        AppUtils.loadImageByUrl(requireContext(), item.getUriString(), 2131231903, itemCover);

        // 序号
        if (item.isSelected()) {
            itemText.setBackground(selectedBackground);
            itemText.setText(String.valueOf(item.getIndex()));
            itemText.setVisibility(View.VISIBLE);
        } else {
            // Unlike AlbumAdapterItem, the badge is hidden rather than blanked, so the other
            // branch has to set it VISIBLE when a cell becomes selected again.
            itemText.setVisibility(View.GONE);
        }
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558947;
    }

}
