/*
 * Shows the cooking steps of a cookbook passed in as "param1". initViews adds one ProcessItem3
 * view per step to contentLayout, numbered from 1 with the step total, and shows the description
 * and materials entries only when the cookbook has them. Tapping one of those entries opens a
 * description dialog or a materials dialog; each is created once and reused until onDestroy
 * dismisses it. Going back finishes the activity with an exit animation.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import app.binding.ActionBarBinding;
import app.helper.AppUtils;
import app.permission.ActivityTransitionUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.ProcessItem3;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CookStepModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CookbookStepActivity extends BaseActivity<ActionBarBinding> {
    public static final int defaultValue = 0;

    /**
     * Detail text read once in initViews; the click handler checks this copy rather than the
     * model.
     */
    public String cookbookDetail = null;
    public CookbookModel cookbook = null;
    public List materials = null;
    public CookbookDescriptionDialog descriptionDialog = null;
    public CookFoodItem materialsDialog = null;

    @Override
    public final void onBindCompleted() {
        // initViews reads cookbook without a null check, so this extra must be present.
        cookbook = (CookbookModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        // The TopMarginAdjuster tasks, index 0 for the app bar and 1 for contentLayout, are posted
        // to each view's message queue rather than run at once.
        binding.appbar.post(new TopMarginAdjuster(this, 0));
        cookbookDetail = cookbook.getCookBookDetail();
        binding.actionLayout1.setVisibility(!TextUtils.isEmpty(cookbookDetail) ? View.VISIBLE : View.GONE);

        materials = cookbook.getMaterialsUsedNonNull();
        binding.actionLayout2.setVisibility(!materials.isEmpty() ? View.VISIBLE : View.GONE);

        binding.contentLayout.post(new TopMarginAdjuster(this, 1));

        List<CookStepModel> steps = cookbook.getProcessNonNull();
        // Each step gets a 1-based number and the total. idx is increased before it is copied into
        // step, so with 3 steps the items read 1, 2 and 3, each with a total of 3.
        int total = steps.size();
        int idx = 0;

        while (idx < total) {
            CookStepModel stepModel = steps.get(idx);
            ViewGroup container = binding.contentLayout;

            idx++;
            int step = idx;
            int stepTotal = total;
            UriString imgData = stepModel.getUriString();
            String desc = stepModel.getDesc();

            ProcessItem3 item = new ProcessItem3(this);
            ImageView imgView = item.iconView;
            if (imgView != null) {
                // The action layout is shown only when the step has an image. If iconView is null,
                // neither the image nor the action layout is touched.
                if (imgData != null) {
                    AppUtils.loadImageByModel(item.getContext(), imgData, 2131231898, imgView);
                    if (item.actionLayout != null) {
                        item.actionLayout.setVisibility(View.VISIBLE);
                    }
                } else if (item.actionLayout != null) {
                    item.actionLayout.setVisibility(View.GONE);
                }
            }

            TextView priceTip = item.priceView;
            if (priceTip != null) {
                // An empty or null description hides the text view rather than leaving blank text.
                if (!TextUtils.isEmpty(desc)) {
                    priceTip.setText(desc);
                    priceTip.setVisibility(View.VISIBLE);
                } else {
                    priceTip.setVisibility(View.GONE);
                }
            }

            // count and step are stored on the item before its getters are read for the formatted
            // strings.
            item.count = stepTotal;
            TextView data3 = item.subtitleView;
            if (data3 != null) {
                data3.setText(item.getContext().getString(2131952533, item.getCount()));
            }

            item.step = step;
            TextView step2 = item.titleView;
            if (step2 != null) {
                step2.setText(item.getContext().getString(2131952532, item.getStep()));
            }

            container.addView(item);
        }
    }

    @OnClick(R.id.closeIcon)
    public synchronized void onCloseIconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        onBackPressed();
    }

    @OnClick(R.id.actionLayout1)
    public void onActionLayout1Clicked() {
        synchronized (this) {
            if (AppUtils.isFastClick()) {
                return;
            }

            // An empty detail shows a warning toast instead of opening the dialog.
            if (TextUtils.isEmpty(cookbookDetail)) {
                AppUtils.showWarningToast();
                return;
            }

            String detail = cookbookDetail;
            synchronized (this) {
                // The dialog is built once and reused; each click only swaps in the current text.
                if (descriptionDialog == null) {
                    descriptionDialog = new CookbookDescriptionDialog();
                }
                descriptionDialog.content = detail;
                descriptionDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @OnClick(R.id.actionLayout2)
    public void onActionLayout2Clicked() {
        synchronized (this) {
            if (AppUtils.isFastClick()) {
                return;
            }

            // With no materials a warning toast is shown; otherwise the materials dialog, created
            // once, receives the current list.
            if (materials == null || materials.isEmpty()) {
                AppUtils.showWarningToast();
                return;
            }

            List foods = materials;
            synchronized (this) {
                if (materialsDialog == null) {
                    materialsDialog = new CookFoodItem();
                }
                materialsDialog.foods = foods;
                materialsDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final boolean canGoBack() {
        // Finishes with no enter animation and anim_exit, and returns true to report back
        // navigation as handled.
        ActivityTransitionUtils.finishActivity(this);
        overridePendingTransition(R.anim.anim_none, R.anim.anim_exit);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed and their fields cleared, so nothing reuses them after
        // destruction.
        if (descriptionDialog != null) {
            descriptionDialog.dismissDialog();
            descriptionDialog = null;
        }

        if (materialsDialog != null) {
            materialsDialog.dismissDialog();
            materialsDialog = null;
        }
    }
}
