/*
 * Lets the user redeem a coupon by entering a code. The action button handler ignores fast repeat
 * clicks and rejects an empty trimmed entry with a toast, then refocuses the field. It accepts
 * either a bare code or text whose ticketCode query parameter holds the code. It then hides the
 * keyboard and sends the encoded code through the view model's throttled request, observed by a
 * DispatchTask. onDestroy clears the loading indicator and any coupon dialog.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import app.dialog.BaseDialogFragment;
import app.binding.EditBarBinding;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

/**
 * 兑换优惠券
 */
@SuppressLint("NonConstantResourceId")
public class ExchangeTicketCouponActivity extends BaseActivity<EditBarBinding> {
    public CouponViewModel viewModel = null;
    public CouponDialog loadingDialog = null;

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, CouponViewModel.class);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String ticketCode = AppUtils.getTextString(binding.editText).trim();
        if (TextUtils.isEmpty(ticketCode)) {
            AppUtils2.showToast(this, R.string.order_resend_coupon_error, Toast.LENGTH_SHORT); // 兑换码不能为空
            binding.editText.setFocusable(true);
            binding.editText.requestFocus();
            return;
        }
        // Example: an entry whose query string has ticketCode=AB12 is reduced to AB12. If that
        // parameter is missing or empty, the whole trimmed entry is sent as the code.
        if (ticketCode.contains("ticketCode")) {
            Uri uri = Uri.parse(ticketCode);
            if (uri != null) {
                String code = uri.getQueryParameter("ticketCode");
                if (!TextUtils.isEmpty(code)) { ticketCode = code; }
            }
        }
        if (binding.editText.isFocused()) { KeyboardUtils.hideSoftInput(binding.editText); }
        String param = OkhttpDownloadUtil.encodeOrEmpty(ticketCode);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").receiveCoupon(param)).observe(this, new DispatchTask(4, this, false));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        BaseDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismissDialog();
            this.loadingDialog = null;
        }
    }
}
