/*
 * Runs a reduced wares search dialog with only the goods-name search bar and one text field. It
 * reads a WaresModel from the intent under "param1" and fills both inputs from it. On confirm it
 * packs them into a new WaresModel, passes it to ActivityLauncher.dispatch and closes. Reset
 * clears both inputs and dispatches an empty model without closing, and a tap outside closes
 * without dispatching.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import app.binding.SearchDialogBinding;
import util.ClickUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * Narrower search dialog with only goods name and goods id and no status filter. Results go out as
 * a WaresModel, as the screen's result.
 */
@SuppressLint("NonConstantResourceId")
public class SearchWaresPoolAuditActivity extends BaseActivity<SearchDialogBinding> {
    /**
     * Null when the intent carried no model under "param1", and then initViews leaves both inputs
     * as inflated.
     */
    public WaresModel waresModel = null;

    @Override
    public final void onBindCompleted() {
        waresModel = (WaresModel) getIntentSerializable("param1");
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        getWindow().setSharedElementsUseOverlay(true);
        // Window.requestFeature must come before the window's content is set, so this hook must
        // keep running that early.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        if (waresModel != null) {
            binding.searchBar.setEditText(waresModel.getGoodsName());
            binding.panel1Edit.setText(waresModel.getGoodsId());
        }
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) return;

        binding.searchBar.setEditText("");
        binding.panel1Edit.setText("");

        // An empty model is dispatched while the dialog stays open, since finish is not called
        // here.
        WaresModel model = new WaresModel();
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.dispatch(this, model);
        }
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) return;

        WaresModel model = new WaresModel();
        // Only goods name and id are set, so every other field of the dispatched model keeps
        // whatever a new WaresModel starts with.
        model.setGoodsName(binding.searchBar.getEditText());
        model.setId(AppUtils.getTextString(binding.panel1Edit));
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.dispatch(this, model);
        }

        finish();
    }

    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        if (ClickUtils.isFastClick()) return;

        finish();
    }
}
