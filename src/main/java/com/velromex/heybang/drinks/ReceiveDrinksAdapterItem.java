/*
 * Binds one ConsumptionSituationModel row: store logo and name, prize photo, and a horizontal bar
 * whose width is the given percentage of the screen width less a margin. The percentage label
 * inside the bar is padded so it sits near the bar's right end. A background image is shown only
 * at 100 percent. getTextWidth gives the label's width by digit count and serves both as the bar's
 * minimum width and in the padding sum.
 */
package com.velromex.heybang.drinks;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import app.media3.DensityUtil;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ConsumptionSituationModel;

@SuppressLint("NonConstantResourceId")
public class ReceiveDrinksAdapterItem extends BaseAdapterItem<ConsumptionSituationModel> {
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_progress)
    CardView itemProgress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.item_background)
    ImageView itemBackground;
    @BindView(R.id.item_image)
    ImageView itemImage;

    public ReceiveDrinksAdapterItem() {
        super();
    }

    public ReceiveDrinksAdapterItem(Object data) {
        super(data);
    }

    /**
     * Width reserved for the label by digit count: 100 and above gets 25.5dp, 10 to 99 gets
     * 20.5dp, 1 to 9 gets 15.5dp, and zero or negative gets 0.
     */
    private int getTextWidth(int progress) {
        if (progress >= 100) {
            return DensityUtil.dpToPx(25.5f); // 100
        } else if (progress >= 10) {
            return DensityUtil.dpToPx(20.5f); // 10
        } else if (progress > 0) {
            return DensityUtil.dpToPx(15.5f); // 1
        }
        return 0;
    }

    @Override
    public void onUpdateViews(ConsumptionSituationModel model) {
        AppUtils.loadImageByUrl(requireContext(), model.getStoreLogo(), 2131231902, itemCover);
        itemName.setText(model.getStoreName());

        // Values above 100 are capped so the bar never exceeds its full width; negative values are
        // left for updateProgress to hide.
        double progress = Math.min(model.getProgress(), 100);
        updateProgress(progress);

        AppUtils.loadImageByUrl(requireContext(), model.getPrizePhoto(), 2131231899, itemImage);
    }

    private void updateProgress(double progress) {
        // Truncation means progress below 1, such as 0.6, counts as 0 and hides the bar.
        int v = (int) progress;
        if (v > 0) {
            int margin = getResources().getDimensionPixelSize(2131165800);
            // The one-digit label width is the floor, so a tiny percentage still shows a bar wide
            // enough for its text.
            int textWidth = getTextWidth(1);
            // For example, a 1080 px screen, a 40 px margin and 50 percent give (1080 - 40) * 50 /
            // 100 = 520 px.
            int width = (int) ((com.bumptech.glide.ScreenUtils.getScreenWidth(requireContext()) - margin) * progress / 100);
            ViewGroup.LayoutParams params = itemProgress.getLayoutParams();
            params.width = Math.max(width, textWidth);
            itemProgress.setLayoutParams(params);
            itemProgress.setVisibility(View.VISIBLE);
            progressText.setText(getResources().getString(2131951962, v));

            // keep the percentage label near the end of the filled bar
            int svw = getTextWidth(v);
            // With n as the end gap, the label is pushed right by el - n when the spare width el
            // exceeds 2n, and otherwise by el / 2. For example, width 520, label 62 and n 10 give
            // el 458 and padding 448; width 70 gives el 8 and padding 4.
            if (width > svw) {
                int n = getResources().getDimensionPixelSize(2131165671);
                int el = width - svw;
                if ((el - n * 2) > 0) {
                    el = Math.max(el - n, 0);
                    progressText.setPadding(el, 0, 0, 0);
                } else {
                    el = Math.max(el / 2, 0);
                    progressText.setPadding(el, 0, 0, 0);
                }
            } else {
                // When the bar is no wider than the label, the label starts at the bar's left
                // edge.
                progressText.setPadding(0, 0, 0, 0);
            }
        } else {
            itemProgress.setVisibility(View.GONE);
            progressText.setText("");
        }

        // Compared against the truncated value, so 99.9 does not show the background.
        itemBackground.setVisibility(v == 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return 2131559027;
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }
}
