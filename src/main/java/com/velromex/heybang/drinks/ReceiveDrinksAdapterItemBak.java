/*
 * Older binding of a ConsumptionSituationModel row that uses CustomProgressBar and a badge showing
 * the amount. Each update first resets the bar's text, indicator and progress to zero. It then
 * sets the label to the clamped percentage and posts a ProgressUpdater to fill the bar. Resetting
 * first keeps a recycled row from starting at the previous item's value.
 */
package com.velromex.heybang.drinks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import progressbar.ProgressUpdater;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomBadgeView;
import com.velromex.heybang.framework.component2.CustomProgressBar;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ConsumptionSituationModel;

@SuppressLint("NonConstantResourceId")
@Deprecated
public class ReceiveDrinksAdapterItemBak extends BaseAdapterItem<ConsumptionSituationModel> {
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_badge)
    CustomBadgeView itemBadge;
    @BindView(R.id.item_progress)
    CustomProgressBar itemProgress;
    @BindView(R.id.item_image)
    ImageView itemImage;

    public ReceiveDrinksAdapterItemBak() {
        super();
    }

    public ReceiveDrinksAdapterItemBak(Object data) {
        super(data);
    }

    @Override
    public void onUpdateViews(ConsumptionSituationModel model) {
        AppUtils.loadImageByUrl(requireContext(), model.getStoreLogo(), 2131231902, itemCover);
        itemName.setText(model.getStoreName());
        itemBadge.setText(getResources().getString(2131951953, model.getAmount()));

        // reset the progress bar
        CustomProgressBar resetBar = this.itemProgress;
        ProgressBar progressBar = resetBar.progressBar;
        // The reset runs only once the inner ProgressBar exists; setProgress with false skips the
        // animation, so zero shows at once.
        if (progressBar != null) {
            resetBar.setProgressText(0);
            resetBar.updateIndicator(0, 0);
            progressBar.setProgress(0, false);
        }

        CustomProgressBar progressView = this.itemProgress;
        double progress = model.getProgress();
        View bar = progressView.progressBar;
        if (bar != null) {
            // Truncated and clamped to 0..100, so -5 becomes 0 and 130 becomes 100.
            int value = Math.min(Math.max((int) progress, 0), 100);
            progressView.setProgressText(value);
            // Posting defers the fill to a later turn of the bar's message queue, so the reset
            // above takes effect before it runs.
            bar.post(new ProgressUpdater(progressView, value));
        }

        AppUtils.loadImageByUrl(requireContext(), model.getPrizePhoto(), 2131231899, itemImage);
    }

    @Override
    public int getLayoutResId() {
        return 2131559028;
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }
}
