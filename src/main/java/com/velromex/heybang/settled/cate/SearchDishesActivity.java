/*
 * Edits the filter for a dish search: name text, id text, a market status of UPPER or DOWN, and an
 * audit status of TOBEAUDITED, PASS or REFUSE. onBindCompleted takes the starting filter from the
 * "param1" intent extra, and initViews shows it as text and highlighted buttons. Each panel button
 * toggles one of the two filter fields and restyles its group so that at most one button per group
 * is highlighted. actionBtn2 packs the current inputs into a new DelicacyDishesModel, sends it
 * back with ActivityLauncher.sendResult and closes the screen. actionBtn1 clears everything and
 * sends an empty model, and the outside area closes the screen without sending anything.
 */
package com.velromex.heybang.settled.cate;

import app.helper.AppUtils;
import app.binding.SearchOverlayBinding;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import android.annotation.SuppressLint;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;

/**
 * 搜索-菜品
 **/
@SuppressLint("NonConstantResourceId")
public class SearchDishesActivity extends BaseActivity<SearchOverlayBinding> {
    /**
     * Null means no market filter. While the screen is open, the highlighted panel2 button mirrors
     * this value.
     */
    public String marketFilter = null; // 状态,UPPER 上架 DOWN 下架
    /**
     * Null means no audit filter. While the screen is open, at most one panel3 button is
     * highlighted, and it matches this value.
     */
    public String authFilter = null; // 审核状态,TOBEAUDITED 待审核,PASS 审核通过,REFUSE 审核拒绝
    public DelicacyDishesModel model = null;

    @Override
    public final void onBindCompleted() {
        // The cast fails with ClassCastException if the extra holds some other type. If the extra
        // is absent, model stays null and both filters stay null.
        model = (DelicacyDishesModel) getIntentSerializable("param1");
        if (model != null) {
            marketFilter = model.getMarketEnable();
            authFilter = model.getAuthFlag();
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();

        getWindow().setSharedElementsUseOverlay(true);
        // Android requires requestFeature to be called before the content view is installed, so
        // this override must run before that point. It enables the shared-element "move" entry
        // animation.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
    }

    @Override
    public final View getToolbar() {
        // The search bar acts as this screen's toolbar.
        return binding.searchBar;
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // With no incoming model, no text is filled in and no button is highlighted. An unknown
        // filter value such as "X" highlights nothing, but it stays in the field and actionBtn2
        // sends it back unchanged.
        if (model != null) {
            binding.searchBar.setEditText(model.getGoodsName());
            binding.panel1Edit.setText(model.getId());

            if ("UPPER".equals(marketFilter)) {
                applyButtonStyle(binding.panel2Btn1, true);
            } else if ("DOWN".equals(marketFilter)) {
                applyButtonStyle(binding.panel2Btn2, true);
            }

            if ("TOBEAUDITED".equals(authFilter)) {
                applyButtonStyle(binding.panel3Btn1, true);
            } else if ("PASS".equals(authFilter)) {
                applyButtonStyle(binding.panel3Btn2, true);
            } else if ("REFUSE".equals(authFilter)) {
                applyButtonStyle(binding.panel3Btn3, true);
            }
        }
    }

    /**
     * Applies the selected or the unselected pair of text appearance and background. Every toggle
     * handler and resetFilters go through this method, so both looks are defined in one place.
     */
    public static void applyButtonStyle(Button button, boolean selected) {
        if (selected) {
            button.setTextAppearance(2132017813);
            button.setBackgroundResource(2131231004);
        } else {
            button.setTextAppearance(2132017814);
            button.setBackgroundResource(2131231017);
        }
    }

    /**
     * Puts the screen into the same state as opening it with no model: empty texts, both filters
     * null and all five buttons unselected.
     */
    public final void resetFilters() {
        binding.searchBar.setEditText("");
        binding.panel1Edit.setText("");

        marketFilter = null;
        authFilter = null;

        applyButtonStyle(binding.panel2Btn1, false);
        applyButtonStyle(binding.panel2Btn2, false);
        applyButtonStyle(binding.panel3Btn1, false);
        applyButtonStyle(binding.panel3Btn2, false);
        applyButtonStyle(binding.panel3Btn3, false);
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // isFastClick drops rapid repeat taps, so one burst of taps sends at most one result.
        if (AppUtils.isFastClick())
            return;

        resetFilters();
        // An empty model is sent as the result, and the screen is not finished, so the user can
        // keep editing. A later actionBtn2 sends a new result.
        DelicacyDishesModel model = new DelicacyDishesModel();
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.sendResult(this, model);
        }
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick())
            return;

        DelicacyDishesModel model = new DelicacyDishesModel();
        // The result is always a new model built from whatever the inputs hold now, not the
        // incoming model edited in place.
        model.setGoodsName(binding.searchBar.getEditText());
        model.setId(AppUtils.getTextString(binding.panel1Edit));
        model.setMarketEnable(marketFilter);
        model.setAuthFlag(authFilter);
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.sendResult(this, model);
        }
        // finish follows sendResult, so the result is delivered before the screen closes.
        finish();
    }

    @OnClick(R.id.panel2Btn1)
    public synchronized void onPanel2Btn1Clicked() {
        if (AppUtils.isFastClick())
            return;

        // Tapping the selected button clears the filter; tapping the other one switches it.
        // Example: with "UPPER", tapping panel2Btn2 unselects panel2Btn1 and sets "DOWN", and a
        // second tap on panel2Btn2 sets null with both unselected.
        applyButtonStyle(binding.panel2Btn2, false);
        if ("UPPER".equals(marketFilter)) {
            marketFilter = null;
            applyButtonStyle(binding.panel2Btn1, false);
        } else {
            marketFilter = "UPPER";
            applyButtonStyle(binding.panel2Btn1, true);
        }
    }

    @OnClick(R.id.panel2Btn2)
    public synchronized void onPanel2Btn2Clicked() {
        if (AppUtils.isFastClick())
            return;

        applyButtonStyle(binding.panel2Btn1, false);
        if ("DOWN".equals(marketFilter)) {
            marketFilter = null;
            applyButtonStyle(binding.panel2Btn2, false);
        } else {
            marketFilter = "DOWN";
            applyButtonStyle(binding.panel2Btn2, true);
        }
    }

    @OnClick(R.id.panel3Btn1)
    public synchronized void onPanel3Btn1Clicked() {
        if (AppUtils.isFastClick())
            return;

        // The other two audit buttons are always unselected first, which keeps the three buttons
        // mutually exclusive before this one is toggled on or off.
        applyButtonStyle(binding.panel3Btn2, false);
        applyButtonStyle(binding.panel3Btn3, false);
        if ("TOBEAUDITED".equals(authFilter)) {
            authFilter = null;
            applyButtonStyle(binding.panel3Btn1, false);
        } else {
            authFilter = "TOBEAUDITED";
            applyButtonStyle(binding.panel3Btn1, true);
        }
    }

    @OnClick(R.id.panel3Btn2)
    public synchronized void onPanel3Btn2Clicked() {
        if (AppUtils.isFastClick())
            return;

        applyButtonStyle(binding.panel3Btn1, false);
        applyButtonStyle(binding.panel3Btn3, false);
        // Same toggle as the other audit buttons: from PASS a tap goes to null, and from
        // TOBEAUDITED or REFUSE it goes to PASS.
        if ("PASS".equals(authFilter)) {
            authFilter = null;
            applyButtonStyle(binding.panel3Btn2, false);
        } else {
            authFilter = "PASS";
            applyButtonStyle(binding.panel3Btn2, true);
        }
    }

    @OnClick(R.id.panel3Btn3)
    public synchronized void onPanel3Btn3Clicked() {
        if (AppUtils.isFastClick())
            return;

        applyButtonStyle(binding.panel3Btn1, false);
        applyButtonStyle(binding.panel3Btn2, false);
        // From REFUSE a tap clears the filter, and from any other state it selects REFUSE.
        if ("REFUSE".equals(authFilter)) {
            authFilter = null;
            applyButtonStyle(binding.panel3Btn3, false);
        } else {
            authFilter = "REFUSE";
            applyButtonStyle(binding.panel3Btn3, true);
        }
    }

    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        if (AppUtils.isFastClick())
            return;

        // Closing from the outside area sends no result, so the caller keeps its previous filter.
        finish();
    }
}
