/*
 * Description page of the dish editor: shows the dish's intro in panel1Edit1 and offers two
 * buttons that pass the host activity to ImageUtils helpers, each ignored on a fast repeat tap.
 */
package com.velromex.heybang.settled.cate;

import app.binding.EditPanelBinding2;
import app.helper.AppUtils;
import app.util2.ImageUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;

@SuppressLint("NonConstantResourceId")
public class EditDishesDescFragment extends BaseFragment<EditPanelBinding2> {

    /**
     * Set by EditDishesActivity.bindDish; stays null for a new dish, which leaves the field as
     * laid out.
     */
    public DelicacyDishesModel dish = null;

    @Override
    public final void onPreInit() {
        DelicacyDishesModel dish = this.dish;
        if (dish != null) {
            // A null intro is shown as an empty string.
            String intro = AppUtils.nullToEmpty(dish.getIntro());
            binding.panel1Edit1.setText(intro);
        }
    }

    //region <<Event>>
    /**
     * 手动获取照片
     */
    @SuppressWarnings({"unused", "DuplicatedCode"})
    @OnClick(2131361859)
    public synchronized void onActionBtn1Clicked() {
        // Repeat taps inside the isFastClick window do nothing.
        if (AppUtils.isFastClick()) {
            return;
        }

        ImageUtils.navigateToDetailStep(requireActivity());
    }

    /**
     * 手动获取视频
     */
    @SuppressWarnings({"unused", "DuplicatedCode"})
    @OnClick(2131361860)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        ImageUtils.submitDishesForm(requireActivity());
    }
    //endregion
}
