/*
 * Fourth pager page of the ware editor. It fills its text field with the ware intro converted from
 * HTML to plain text, and its two buttons, after a fast-click guard, call ImageUtils helpers with
 * the host activity.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.EditPanelBinding2;
import app.util2.ImageUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.WaresModel;

@SuppressLint("NonConstantResourceId")
public class EditWaresDescFragment extends BaseFragment<EditPanelBinding2> {
    public WaresModel wares = null;

    public EditWaresDescFragment() { }

    @Override
    public final void onPreInit() {
        binding.panel1Title.setText(2131953224);
        binding.actionBtn2.setText(2131953227);
        // The intro is read only here, so a ware assigned after onPreInit is not shown; with no
        // ware the field stays empty.
        if (wares != null) {
            String intro = AppUtils.htmlToPlainText(wares.getIntro());
            binding.panel1Edit1.setText(intro);
        }
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // Drops the click when AppUtils reports a rapid repeat.
        if (AppUtils.isFastClick()) {
            return;
        }
        ImageUtils.navigateToDetailStep(requireActivity());
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ImageUtils.submitWaresForm(requireActivity());
    }
}
