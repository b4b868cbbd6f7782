/*
 * Shows a supplier goods search form, fills it from a WaresModel passed under the intent key
 * "param1", and hands the criteria to ActivityLauncher.dispatch as a new model. Two independent
 * single-choice toggle groups hold marketEnable ("UPPER"/"DOWN") and authFlag
 * ("TOBEAUDITED"/"PASS"/"REFUSE"), each of which may also be null. onBindCompleted copies both
 * flags before initViews draws the buttons from them. Submitting builds a model from the search
 * bar, the id field and both flags, dispatches it and closes; resetting clears everything and
 * dispatches an empty model while the form stays open.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import app.binding.SearchPanelBinding2;

import android.annotation.SuppressLint;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.helper.AppUtils;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * 描述：供应商端商品搜索弹窗
 */
@SuppressLint("NonConstantResourceId")
public class SearchWaresActivity extends BaseActivity<SearchPanelBinding2> {
    /**
     * Market filter: "UPPER", "DOWN" or null for none; only the panel2 handlers change it.
     */
    public String marketEnable = null;
    public WaresModel waresModel = null;  // 查询条件
    /**
     * Audit filter: "TOBEAUDITED", "PASS", "REFUSE" or null for none; only the panel3 handlers
     * change it.
     */
    public String authFlag = null;

    @Override
    public final void onBindCompleted() {
        // Null when no "param1" extra was passed; the form then starts blank.
        waresModel = (WaresModel) getIntentSerializable("param1");
        if (null != waresModel) {
            marketEnable = waresModel.getMarketEnable();
            authFlag = waresModel.getAuthFlag();
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();

        // Window.requestFeature must run before the content view is set, so this setup has to stay
        // in this early hook.
        Window window = getWindow();
        window.setSharedElementsUseOverlay(true);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition transition = TransitionInflater.from(this)
                .inflateTransition(android.R.transition.move);
        window.setSharedElementEnterTransition(transition);
    }

    @Override
    public final View getToolbar() {
        // The search bar serves as this screen's toolbar.
        return binding.searchBar;
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        if (null != waresModel) {
            // The goods name goes into the search bar and the goods id into panel1Edit.
            binding.searchBar.setEditText(waresModel.getGoodsName());
            binding.panel1Edit.setText(waresModel.getGoodsId());
            // Each group highlights at most one button; any other value leaves that whole group
            // unhighlighted.
            if ("UPPER".equals(marketEnable)) {
                applyButtonState(binding.panel2Btn1, true);
            } else if ("DOWN".equals(marketEnable)) {
                applyButtonState(binding.panel2Btn2, true);
            }
            if ("TOBEAUDITED".equals(authFlag)) {
                applyButtonState(binding.panel3Btn1, true);
            } else if ("PASS".equals(authFlag)) {
                applyButtonState(binding.panel3Btn2, true);
            } else if ("REFUSE".equals(authFlag)) {
                applyButtonState(binding.panel3Btn3, true);
            }
        }
    }

    /**
     * 动作按钮1（重置）被点击的事件处理函数
     */
    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // Every click handler here does nothing when AppUtils.isFastClick() returns true. Reset
        // dispatches an empty model and keeps the window open.
        if (!AppUtils.isFastClick()) {
            resetForm();
            WaresModel waresModel = new WaresModel();
            synchronized (ActivityNavigator.class) {
                ActivityLauncher.dispatch(this, waresModel);
            }
        }
    }

    /**
     * Clears both text inputs and both flag groups, so every button returns to the unselected
     * style.
     */
    public final void resetForm() {
        binding.searchBar.setEditText("");
        binding.panel1Edit.setText("");
        marketEnable = null;
        authFlag = null;
        applyButtonState(binding.panel2Btn1, false);
        applyButtonState(binding.panel2Btn2, false);
        applyButtonState(binding.panel3Btn1, false);
        applyButtonState(binding.panel3Btn2, false);
        applyButtonState(binding.panel3Btn3, false);
    }

    /**
     * Uses the same selected and unselected style pairs as SearchOrderActivity.applyButtonState.
     */
    public static void applyButtonState(Button button, boolean state) {
        if (state) {
            button.setTextAppearance(2132017813);
            button.setBackgroundResource(2131231004);
        } else {
            button.setTextAppearance(2132017814);
            button.setBackgroundResource(2131231017);
        }
    }

    /**
     * 动作按钮2（完成）被点击的事件处理函数
     */
    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (!AppUtils.isFastClick()) {
            // No validation here: the model takes the search bar text, the panel1Edit text through
            // setId, and both flags, and is dispatched before finish.
            WaresModel waresModel = new WaresModel();
            waresModel.setGoodsName(binding.searchBar.getEditText());
            waresModel.setId(AppUtils.getTextString(binding.panel1Edit));
            waresModel.setMarketEnable(marketEnable);
            waresModel.setAuthFlag(authFlag);
            synchronized (ActivityNavigator.class) {
                ActivityLauncher.dispatch(this, waresModel);
            }
            finish();
        }
    }

    /**
     * 空白区域被点击的事件处理函数
     */
    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        // Closes the window without dispatching.
        if (!AppUtils.isFastClick()) {
            finish();
        }
    }

    /**
     * 商品集市按钮1（上架）被点击的事件处理函数
     */
    @OnClick(R.id.panel2Btn1)
    public synchronized void onPanel2Btn1Clicked() {
        // The other market button is cleared first. Tapping while "UPPER" is set clears the
        // filter; otherwise it selects "UPPER".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel2Btn2, false);

            if ("UPPER".equals(marketEnable)) {
                marketEnable = null;
                applyButtonState(binding.panel2Btn1, false);
            } else {
                marketEnable = "UPPER";
                applyButtonState(binding.panel2Btn1, true);
            }
        }
    }

    /**
     * 商品集市按钮2（下架）被点击的事件处理函数
     */
    @OnClick(R.id.panel2Btn2)
    public synchronized void onPanel2Btn2Clicked() {
        // Mirror of panel2Btn1, for "DOWN".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel2Btn1, false);

            if ("DOWN".equals(marketEnable)) {
                marketEnable = null;
                applyButtonState(binding.panel2Btn2, false);
            } else {
                marketEnable = "DOWN";
                applyButtonState(binding.panel2Btn2, true);
            }
        }
    }

    /**
     * 审核类型按钮1（待审核）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn1)
    public synchronized void onPanel3Btn1Clicked() {
        // The other two audit buttons are cleared first. Tapping while "TOBEAUDITED" is set clears
        // authFlag; otherwise it selects that value. This never touches marketEnable.
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn2, false);
            applyButtonState(binding.panel3Btn3, false);

            if ("TOBEAUDITED".equals(authFlag)) {
                authFlag = null;
                applyButtonState(binding.panel3Btn1, false);
            } else {
                authFlag = "TOBEAUDITED";
                applyButtonState(binding.panel3Btn1, true);
            }
        }
    }

    /**
     * 审核类型按钮2（通过）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn2)
    public synchronized void onPanel3Btn2Clicked() {
        // Same audit toggle, for "PASS".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn1, false);
            applyButtonState(binding.panel3Btn3, false);

            if ("PASS".equals(authFlag)) {
                authFlag = null;
                applyButtonState(binding.panel3Btn2, false);
            } else {
                authFlag = "PASS";
                applyButtonState(binding.panel3Btn2, true);
            }
        }
    }

    /**
     * 审核类型按钮3（拒绝）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn3)
    public synchronized void onPanel3Btn3Clicked() {
        // Same audit toggle, for "REFUSE".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn1, false);
            applyButtonState(binding.panel3Btn2, false);

            if ("REFUSE".equals(authFlag)) {
                authFlag = null;
                applyButtonState(binding.panel3Btn3, false);
            } else {
                authFlag = "REFUSE";
                applyButtonState(binding.panel3Btn3, true);
            }
        }
    }
}
