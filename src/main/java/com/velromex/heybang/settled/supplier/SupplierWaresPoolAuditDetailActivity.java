/*
 * Shows one pool product for audit and offers two actions on it. The goods id arrives as the
 * intent extra "param1". The detail is fetched once on first resume, and its result goes to
 * SupplierWaresPoolAuditDetailCallback. actionBtn1 posts an audit request whose result goes to
 * CateActionTask. actionBtn2 copies supply prices from the bidding rows into originalModel's SKUs,
 * saves the model, and reports through ActionCallback. A retry from the state view shows loading
 * and schedules an ActionRunner one second later.
 */
package com.velromex.heybang.settled.supplier;

import binding.ProductDetailBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import state.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.framework.component2.view.BiddingItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : "待审核商品(商品池)" -> 商品池商品详情
 * </pre>
 */
@SuppressLint("NonConstantResourceId")
public class SupplierWaresPoolAuditDetailActivity
        extends BaseActivity<ProductDetailBinding>
        implements StateActionListener {

    public static final int DEFAULT_CODE = 0;

    public String goodsId = null;
    public String goodsName = null;
    public WaresModel originalModel = null;

    public WaresModel editedModel = null;

    public SupplierWaresPoolViewModel viewModel = null;

    private ActionRunner retryRunner = null;

    public static void updateStateView(SupplierWaresPoolAuditDetailActivity activity,
                                       int resId, CharSequence content, boolean retry) {
        // Both static helpers end here. The retry flag passed in is handed straight to the state
        // view along with the image resource and text.
        activity.binding.stateView.show(resId, content, retry);
    }

    /** updateStateView, under the name the detail's callback calls. */
    public static void showState(SupplierWaresPoolAuditDetailActivity activity,
                                 int resId, CharSequence content, boolean retry) {
        updateStateView(activity, resId, content, retry);
    }

    @Override
    public final void onPostInit() {
        // viewModel is obtained before any request. onFirstResume and both action buttons
        // dereference it, so they must not run before this call.
        viewModel = obtainViewModel(this, SupplierWaresPoolViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // Initialize local page param data
        goodsId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // The detail is requested once, on first resume, with the id wrapped by
        // OkhttpDownloadUtil.buildIdParam. The observer gets code 0.
        String param = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
        // The detail request and the audit request build their server through
        // AppUtils2.createServer. The save in onActionBtn2Clicked uses viewModel.server instead.
        // Each result is observed with this activity as owner.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchGoodsById(param))
                .observe(this, new SupplierWaresPoolAuditDetailCallback(this, 0));
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void onRetry() {
        // Show loading, then retry after a short delay
        UiUtils.showLoading(this);

        // The runner is stored in a field so onDestroy can remove the pending callback if the
        // screen closes within the one-second delay.
        retryRunner = new ActionRunner(this, 17);
        MyApplication.uiExecutor.postDelayed(retryRunner,
                1000L);
    }

    public final void submitAudit(String goodId) {
        // The parameter map starts from the view model's server plus the goods id. The fixed value
        // 0 is then added under "passed".
        HashMap param = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.server, "id", goodId);
        param.put("passed", 0);
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").auditSupplierGoods(param))
                .observe(this, new CateActionTask(this, goodId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // retryRunner stays null until the first retry, so this check skips removal when onRetry
        // never ran.
        if (retryRunner != null) {
            MyApplication.uiExecutor.removeCallbacks(retryRunner);
        }
        // The loading dialog shown by onRetry is dismissed here, so it does not outlive the
        // activity.
        UiUtils.dismissLoading();
    }

    //------------------------------------------------------------------------------------------

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.panel1Layout6)
    public synchronized void onPanel1Layout6Clicked() {
        // isFastClick filters rapid repeated taps, and the method returns before doing anything
        // for them.
        if (AppUtils.isFastClick()) {
            return;
        }

        // When goodsName is empty, a tap on this panel does nothing.
        if (!TextUtils.isEmpty(goodsName)) {
            ActivityNavigator.openVideoPlay(goodsName);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Without an id there is nothing to audit, so the user gets a warning toast and no request
        // is sent.
        if (TextUtils.isEmpty(goodsId)) {
            AppUtils.showWarningToast();
            return;
        }

        submitAudit(goodsId);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // originalModel must be present because the supply prices are written into its SKU list
        // and the model itself is what gets saved.
        if (TextUtils.isEmpty(goodsId) || originalModel == null) {
            AppUtils.showWarningToast();
            return;
        }
        List<SkuModel> skuModels = originalModel.getSkuListNonNull();

        // Child index i doubles as the SKU index, so the panel's rows must line up with the order
        // of getSkuListNonNull(). The loop stops as soon as i reaches the SKU count, and any extra
        // children are never read.
        int count = binding.panel2Layout.getChildCount();
        BiddingItem child = null;
        for (int i = 0; i < count; i++) {
            if (i >= skuModels.size()) {
                break;
            }

            // Only bidding rows carry a supply price
            View view = binding.panel2Layout.getChildAt(i);
            if (view instanceof BiddingItem) {
                child = (BiddingItem) view;
            } else {
                continue;
            }

            // value starts at -1 and stays there when parsing fails, so bad text falls into the
            // invalid-format branch. For example, "12.5" stores 12.5, "abc" stays -1 and shows the
            // toast, and "-3" also shows the toast.
            double value = -1;
            String price = child.getEditText();
            if (TextUtils.isEmpty(price)) {
                // 必填
                AppUtils2.showToastText(this,
                        getString(R.string.goods_invalid_input_hint), Toast.LENGTH_SHORT);
                if (child.editText != null) {
                    child.editText.setFocusable(true);
                    child.editText.requestFocus();
                }
                // Returning here stops at the first empty row. SKUs handled earlier in the loop
                // keep the prices already written into originalModel, but nothing is saved.
                return;
            }
            try {
                value = Double.parseDouble(price);
            } catch (Exception e) {
                // Do nothing
            }

            // Zero passes this check, so a supply price of 0 is accepted and stored.
            if (value >= 0) {
                SkuModel model = skuModels.get(i);
                model.setSupplyPrice(value);
            } else {
                AppUtils2.showToastText(this,
                        getString(R.string.goods_invalid_format, getString(R.string.supply_price_hint)),
                        Toast.LENGTH_SHORT);
                if (child.editText != null) {
                    child.editText.setFocusable(true);
                    child.editText.requestFocus();
                }
                // As with an empty field, this return leaves earlier SKUs updated in memory and
                // skips the save.
                return;
            }
        }

        // The goods id from the intent is written into the model right before saving, so the save
        // carries the id this screen was opened with.
        originalModel.setGoodsId(goodsId);
        WaresModel model = originalModel;
        viewModel.throttledRequest(viewModel.server.saveWaresWithSpecs(model))
                .observe(this, new ActionCallback(this, model, 14));
    }
}
