/*
 * Renders one album entry in a list as a cover image loaded from the model's URI and a rounded
 * badge that shows the selection index. onBindViews builds two badge backgrounds per item view
 * from shared dimension and color resources. onUpdateViews swaps between them each time a model is
 * bound. onBindViews therefore has to run before any update, or both backgrounds are still null.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import app.timer.GradientDrawableBuilder;
import app.helper.AppUtils;
import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AlbumModel;

@SuppressLint("NonConstantResourceId")
public class AlbumAdapterItem extends BaseAdapterItem<AlbumModel> {

    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemCover)
    SquareImageView itemCover;

    /**
     * Built once in onBindViews and reused on every update, so binding a new model to the same
     * view allocates no new drawable.
     */
    private Drawable selectedBackground;
    private Drawable unselectedBackground;

    public AlbumAdapterItem() {}

    public AlbumAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void onBindViews(View view) {
        super.onBindViews(view);

        int borderWidth = view.getResources().getDimensionPixelSize(2131166050);
        int borderCornerRadius = view.getResources().getDimensionPixelSize(2131165999);

        // getColor with a null theme resolves the color resource without applying any theme
        // attributes.
        int fillSelectedColor = view.getResources().getColor(2131099889, null);
        int fillUnselectedColor = view.getResources().getColor(2131099900, null);

        // Both builders share the corner radius, white stroke and stroke width and differ only in
        // fill, so the two states keep the same shape.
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
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUpdateViews(AlbumModel item) {
        // 显示图片
        AppUtils.loadImageByUrl(requireContext(), item.getUriString(), 2131231903, itemCover);

        // 序号
        if (item.isSelected()) {
            itemText.setBackground(selectedBackground);
            // The badge shows the model's index, so index 3 shows "3"; unselected items get a
            // blank badge but stay visible.
            itemText.setText(String.valueOf(item.getIndex()));
        } else {
            itemText.setBackground(unselectedBackground);
            itemText.setText("");
        }
        itemText.setVisibility(View.VISIBLE);
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558947;
    }

}
