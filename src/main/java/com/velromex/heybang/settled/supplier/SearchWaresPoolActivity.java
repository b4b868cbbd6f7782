/*
 * Runs a search-filter screen for wares. It reads a WaresModel from the intent under "param1" and
 * uses it to fill the goods-name search bar, two text fields and one of four mutually exclusive
 * status buttons. authFlag is the shared state behind those buttons, and each status handler keeps
 * at most one of them selected. The confirm action packs the inputs into a fresh WaresModel,
 * passes it to ActivityLauncher.dispatch and closes. The reset action clears everything and
 * dispatches an empty model without closing.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import app.binding.SearchPanelBinding3;
import util.ClickUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * Search panel for the wares pool. It opens with filters from the WaresModel passed as "param1"
 * and returns the chosen filters as a new WaresModel, as the screen's result.
 */
@SuppressLint("NonConstantResourceId")
public class SearchWaresPoolActivity extends BaseActivity<SearchPanelBinding3> {
    /**
     * Switches a button between its selected and unselected look by applying a paired text
     * appearance and background resource. Calling it with false is how the other status buttons
     * are cleared.
     */
    public static void setButtonSelected(Button button, boolean selected) {
        if (selected) {
            button.setTextAppearance(2132017813);
            button.setBackgroundResource(2131231004);
        } else {
            button.setTextAppearance(2132017814);
            button.setBackgroundResource(2131231017);
        }
    }

    public WaresModel waresModel = null;
    /**
     * Code of the selected status button, or null when none is selected. It is what goes into the
     * result model, so it must change together with the button looks.
     */
    public String authFlag = null;

    @Override
    public final void onBindCompleted() {
        waresModel = (WaresModel) getIntentSerializable("param1");
        if (waresModel != null) {
            authFlag = waresModel.getAuthFlag();
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        getWindow().setSharedElementsUseOverlay(true);
        // Window.requestFeature has to run before the window's content is set, or Android throws,
        // so this hook must keep running that early.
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
            binding.panel2Edit.setText(waresModel.getStoreName());

            // Only the button whose code equals authFlag is highlighted. A null or unrecognised
            // code leaves all four unselected.
            if ("TOBESUPPLIERAUDITED".equals(authFlag)) {
                setButtonSelected(binding.panel3Btn1, true);
            } else if ("TOBESTOREAUDITED".equals(authFlag)) {
                setButtonSelected(binding.panel3Btn2, true);
            } else if ("PASS".equals(authFlag)) {
                setButtonSelected(binding.panel3Btn3, true);
            } else if ("REFUSE".equals(authFlag)) {
                setButtonSelected(binding.panel3Btn4, true);
            }
        }
    }

    public final void clearInputs() {
        binding.searchBar.setEditText("");
        binding.panel1Edit.setText("");
        binding.panel2Edit.setText("");

        authFlag = null;
        setButtonSelected(binding.panel3Btn1, false);
        setButtonSelected(binding.panel3Btn2, false);
        setButtonSelected(binding.panel3Btn3, false);
        setButtonSelected(binding.panel3Btn4, false);
    }

    @OnClick(R.id.panel3Btn1)
    public synchronized void onPanel3Btn1Clicked() {
        // A tap that ClickUtils.isFastClick flags is dropped before any state changes. Every
        // handler here starts with this guard.
        if (ClickUtils.isFastClick()) return;

        // Clearing the other three first keeps at most one status selected. If authFlag is already
        // "TOBESUPPLIERAUDITED", the tap sets it to null and unselects btn1. Any other value
        // switches authFlag to that code and selects btn1. The next three handlers do the same for
        // their own codes.
        setButtonSelected(binding.panel3Btn2, false);
        setButtonSelected(binding.panel3Btn3, false);
        setButtonSelected(binding.panel3Btn4, false);
        if ("TOBESUPPLIERAUDITED".equals(authFlag)) {
            authFlag = null;
            setButtonSelected(binding.panel3Btn1, false);
        } else {
            authFlag = "TOBESUPPLIERAUDITED";
            setButtonSelected(binding.panel3Btn1, true);
        }
    }

    @OnClick(R.id.panel3Btn2)
    public synchronized void onPanel3Btn2Clicked() {
        if (ClickUtils.isFastClick()) return;

        setButtonSelected(binding.panel3Btn1, false);
        setButtonSelected(binding.panel3Btn3, false);
        setButtonSelected(binding.panel3Btn4, false);
        if ("TOBESTOREAUDITED".equals(authFlag)) {
            authFlag = null;
            setButtonSelected(binding.panel3Btn2, false);
        } else {
            authFlag = "TOBESTOREAUDITED";
            setButtonSelected(binding.panel3Btn2, true);
        }
    }

    @OnClick(R.id.panel3Btn3)
    public synchronized void onPanel3Btn3Clicked() {
        if (ClickUtils.isFastClick()) return;

        setButtonSelected(binding.panel3Btn1, false);
        setButtonSelected(binding.panel3Btn2, false);
        setButtonSelected(binding.panel3Btn4, false);
        if ("PASS".equals(authFlag)) {
            authFlag = null;
            setButtonSelected(binding.panel3Btn3, false);
        } else {
            authFlag = "PASS";
            setButtonSelected(binding.panel3Btn3, true);
        }
    }

    @OnClick(R.id.panel3Btn4)
    public synchronized void onPanel3Btn4Clicked() {
        if (ClickUtils.isFastClick()) return;

        setButtonSelected(binding.panel3Btn1, false);
        setButtonSelected(binding.panel3Btn2, false);
        setButtonSelected(binding.panel3Btn3, false);
        if ("REFUSE".equals(authFlag)) {
            authFlag = null;
            setButtonSelected(binding.panel3Btn4, false);
        } else {
            authFlag = "REFUSE";
            setButtonSelected(binding.panel3Btn4, true);
        }
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) return;

        // The fields are cleared, then an empty WaresModel is dispatched. finish is not called, so
        // the panel stays open.
        clearInputs();

        WaresModel model = new WaresModel();
        // The dispatch holds the ActivityNavigator class monitor, so it cannot interleave with
        // other code synchronized on that class.
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.dispatch(this, model);
        }
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) return;

        WaresModel model = new WaresModel();
        // The search bar gives the goods name, and the two edit fields become id and store name.
        // authFlag is copied as is, null when no status is chosen.
        model.setGoodsName(binding.searchBar.getEditText());
        model.setId(AppUtils.getTextString(binding.panel1Edit));
        model.setStoreName(AppUtils.getTextString(binding.panel2Edit));
        model.setAuthFlag(authFlag);
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.dispatch(this, model);
        }

        finish();
    }

    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        if (ClickUtils.isFastClick()) return;

        // Tapping outside closes the panel without dispatching any model.
        finish();
    }
}
