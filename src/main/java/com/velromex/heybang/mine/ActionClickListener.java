/*
 * Routes debounced clicks to many different screens. The constructor stores a target object and an
 * action number, and onSafeClick casts the target to the one type that number expects before
 * acting on it. Several actions pass the click to a list row's listener along with the row's bound
 * position. Others check text input first, then start a throttled server request whose result is
 * observed by a callback object bound to the target as lifecycle owner. The default branch runs
 * the recharge-amount picker of the wallet screen. Only the caller keeps action and target type
 * paired; a mismatched pair fails with ClassCastException at click time.
 */
package com.velromex.heybang.mine;

import app.binding.EditTextBinding;
import app.binding.InputPanelBinding;
import app.binding.TextEditBinding;
import app.dialog.ConfirmDialogFragment;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.RechargeAmountItem;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NewcomerDoingsModel;
import com.velromex.heybang.framework.repository.model.SystemMessageModel;
import com.velromex.heybang.framework.repository.server.BuyerService;
import com.velromex.heybang.framework.repository.server.ServerRepository;
import com.velromex.heybang.mall.ActionCallback;

import java.util.HashMap;

public final class ActionClickListener extends DebouncedClickListener {

    /**
     * Picks the switch branch in onSafeClick. Any value not listed as a case, negative or above
     * 13, falls to the wallet-recharge branch.
     */
    public final int action;
    /**
     * Held as Object and cast inside each branch, so the caller must pass the exact type that the
     * chosen action expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0: {
                final TabStoreAdapterItem item = (TabStoreAdapterItem) target;
                // A click is dropped silently when no row listener is set. The cover view,
                // position and bound model are passed along, so the listener does not have to look
                // them up.
                if (null != item.mItemClickListener) {
                    item.mItemClickListener.onRowClick(item, item.itemCover,
                            item.getBindPosition(), item.getBindModel());
                }
                break;
            }
            case 1: {
                final String chatWindowId = ((AiAssistantActivity) target).chatWindowId;
                // Locking on ActivityNavigator's class makes the check-then-launch step one unit
                // for every thread that takes the same lock. Two taps landing together cannot both
                // pass the check and start the list twice.
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(AiDialogueListActivity.class, 500L)) {
                        // Started from the application context rather than the activity, with the
                        // chat window id as its argument.
                        ActivityLauncher.start(MyApplication.instance, AiDialogueListActivity.class, chatWindowId);
                    }
                }
                break;
            }
            case 2: {
                final AiChatDialogueAdapterItemBak item = (AiChatDialogueAdapterItemBak) target;
                if (null != item.mClickListener) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 3: {
                EditTextDialog dialog = (EditTextDialog) target;
                if (dialog.confirmListener != null) {
                    // The empty string stands in for a missing EditText or a null Editable, so the
                    // listener always gets a non-null value.
                    String inputText = "";
                    Editable editableText;
                    if (dialog.editText != null && (editableText = dialog.editText.getText()) != null) {
                        inputText = editableText.toString();
                    }
                    dialog.confirmListener.onSelected(inputText);
                }
                break;
            }
            case 4: {
                ChangeBindingMobileActivity activity = (ChangeBindingMobileActivity) target;
                ConfirmDialogFragment fragment = activity.dialog;
                String inputText = "";
                if (fragment != null && null != fragment.inputView) {
                    Editable editable = fragment.inputView.getText();
                    if (null != editable) {
                        inputText = editable.toString();
                    }
                }
                // There are two checks before any request. Empty input shows one toast, and input
                // that is not exactly equal to the string resource shows another. TextUtils.equals
                // is case-sensitive, so only an exact match reaches the forced rebinding request.
                if (TextUtils.isEmpty(inputText)) {
                    AppUtils2.showToast(activity, 2131954881, Toast.LENGTH_SHORT);
                } else if (!TextUtils.equals(inputText, activity.getString(2131952995))) {
                    AppUtils2.showToast(activity, 2131954882, Toast.LENGTH_SHORT);
                } else {
                    String mobile = activity.bindingResult.getMobile();
                    String token = activity.bindingResult.getToken();
                    MobileAccountViewModel viewModel = activity.viewModel;
                    // Starts from the repository's base parameter map, then adds the flag, mobile
                    // number and token taken from the earlier binding result.
                    HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.repository);
                    params.put("forceBind", true); //强制绑定
                    params.put("mobile", mobile); //手机号
                    params.put("token", token); //令牌
                    BuyerService buyerApi = AppUtils2.createServer("https://master.buyer-api.store.example/");
                    // ActionCallback kind 8 receives the mobile number so the reply handler can
                    // use it. The activity is the lifecycle owner of the observation.
                    viewModel.throttledRequest(buyerApi.bindMobile(params))
                            .observe(activity, new ActionCallback(activity, 8, mobile));
                }
                break;
            }
            case 5: {
                final DeductCardRecordAdapterItem item = (DeductCardRecordAdapterItem) target;
                if (null != item.mClickListener) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 6: {
                final DistributionCenterFragment1 fragment = (DistributionCenterFragment1) target;
                // Each click requests the data again. DistributionCenterCallback kind 1 handles
                // the reply on the fragment's lifecycle.
                fragment.viewModel.requestData().observe(fragment, new DistributionCenterCallback(fragment, 1));
                break;
            }
            case 7: {
                // this action is not supported and always fails
                throw null;
            }
            case 8: {
                final DoingsCouponAdapterItem item = (DoingsCouponAdapterItem) target;
                if (null != item.mClickListener) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 9: {
                final DoingsCouponAdapterItemBak item = (DoingsCouponAdapterItemBak) target;
                if (null != item.mClickListener) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 10: {
                final EditIntroductionActivity activity = (EditIntroductionActivity) target;
                String inputText = "";
                Editable editable = activity.binding.editText.getText();
                // TextUtils.isEmpty covers both a null Editable and one of zero length, so
                // toString is never called on null.
                if (!TextUtils.isEmpty(editable)) {
                    inputText = editable.toString();
                }
                // Input made only of whitespace is rejected, but the untrimmed text is what gets
                // stored and sent, so leading and trailing spaces reach the server.
                if (inputText.trim().isEmpty()) {
                    AppUtils2.showToast(activity, 2131954802, Toast.LENGTH_SHORT);
                } else {
                    // The activity's member object is changed in place and then sent whole to
                    // updateMemberInfo. DispatchTask kind 2 handles the reply.
                    activity.member.setIntro(inputText);
                    MemberInfoViewModel2 viewModel = activity.viewModel;
                    MemberModel data = activity.member;
                    viewModel.throttledRequest(ServerRepository.updateMemberInfo(data))
                            .observe(activity, new DispatchTask(2, activity, false));
                }
                break;
            }
            case 11: {
                final EditNickNameActivity activity = (EditNickNameActivity) target;
                String inputText = "";
                Editable editable = activity.binding.editText.getText();
                if (!TextUtils.isEmpty(editable)) {
                    inputText = editable.toString();
                }
                if (inputText.trim().isEmpty()) {
                    AppUtils2.showToast(activity, 2131954800, Toast.LENGTH_SHORT);
                } else if ((inputText.trim().length()) < 2) {
                    AppUtils2.showToast(activity, 2131954801, Toast.LENGTH_SHORT);
                } else {
                    // Same flow as the intro edit, with the nickname field and DispatchTask kind
                    // 3.
                    activity.member.setNickName(inputText);
                    MemberInfoViewModel2 viewModel = activity.viewModel;
                    MemberModel data = activity.member;
                    viewModel.throttledRequest(ServerRepository.updateMemberInfo(data))
                            .observe(activity, new DispatchTask(3, activity, false));
                }
                break;
            }
            case 12: {
                CouponDialog couponDialog = (CouponDialog) target;
                couponDialog.dismiss();
                break;
            }
            case 13: {
                SystemMessageActivity activity = (SystemMessageActivity) target;
                SystemMessageModel messageModel = activity.selectedMessage;
                // With no message selected there is nothing to delete, so only a warning toast is
                // shown.
                if (messageModel == null) {
                    AppUtils.showWarningToast();
                } else {
                    String messageId = messageModel.getId();
                    MineViewModel3 viewModel = activity.viewModel;
                    // The encoded id goes into the request path, while ActionCallback kind 16 gets
                    // the raw id.
                    String messageIdEncoded = OkhttpDownloadUtil.encodeOrEmpty(messageId);
                    BuyerService buyerApi = AppUtils2.createServer("https://master.buyer-api.store.example/");
                    viewModel.throttledRequest(buyerApi.deleteMessageById(messageIdEncoded))
                            .observe(activity, new ActionCallback(activity, 16, messageId));
                }
                break;
            }
            default: {
                // Every action value not matched above lands here, so the target must be a
                // WalletRechargeActivity.
                final WalletRechargeActivity activity = (WalletRechargeActivity) target;
                // Tapping the custom-input view switches to typing an amount. The promotion panel
                // hides, the input gets the selected background and focus, and amount is reset to
                // -1.0.
                if (view.getId() == R.id.input_action_view) {
                    activity.binding.panel3Layout.setVisibility(View.GONE);
                    activity.binding.inputLayout.setBackgroundResource(2131231863);
                    activity.binding.editText.setFocusable(true);
                    activity.binding.editText.requestFocus();
                    activity.amount = -1.0;
                } else {
                    activity.binding.editText.clearFocus();
                    KeyboardUtils.hideSoftInput(activity.binding.editText);
                    activity.binding.inputLayout.setBackgroundResource(2131231860);
                }

                // -1 marks "nothing picked". If the clicked view is not a RechargeAmountItem, the
                // loop below gives every item the unselected background, unless an item itself
                // reports index -1.
                int selectedIndex = -1;
                if (view instanceof RechargeAmountItem) {
                    final RechargeAmountItem item = (RechargeAmountItem) view;
                    final Object data = item.getData();
                    // Holding the activity's lock keeps the panel text and its visibility change
                    // together as one step.
                    synchronized (activity) {
                        // Only an amount whose data is a NewcomerDoingsModel shows the promotion
                        // panel. Any other data, including null, hides it.
                        if (data instanceof NewcomerDoingsModel) {
                            // highlight the amounts inside the promotion text
                            NewcomerDoingsModel model = (NewcomerDoingsModel) data;
                            int color = activity.getColor(2131099815);
                            // Each value is formatted first because the span offsets below are
                            // worked out from these exact string lengths.
                            String amountText = AppUtils.formatDouble(model.getAmount());
                            String couponNum = String.valueOf(model.getCouponNum());
                            String giftAmount = AppUtils.formatDouble(model.getGiftAmount());
                            String totalAmount = AppUtils.formatDouble(model.getTotalAmount());
                            String couponTotalAmount = AppUtils.formatDouble(model.getCouponTotalAmount());
                            SpannableString text = new SpannableString(activity.getString(2131954331,
                                    amountText, giftAmount, totalAmount, couponNum, couponTotalAmount));
                            // The offsets assume fixed-length literal text in the format string:
                            // 17 characters before the amount, then gaps of 2, 5 and 7. With
                            // amount "100" and gift "20", the spans are [17,20) and [22,24).
                            // Changing the string resource or its translations misplaces the
                            // highlights, and setSpan throws if an end passes the text length.
                            text.setSpan(new ForegroundColorSpan(color), 17, amountText.length() + 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            text.setSpan(new ForegroundColorSpan(color), amountText.length() + 19,
                                    amountText.length() + 19 + giftAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            text.setSpan(new ForegroundColorSpan(color), amountText.length() + 24 + giftAmount.length(),
                                    amountText.length() + 24 + giftAmount.length() + totalAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            text.setSpan(new ForegroundColorSpan(color),
                                    amountText.length() + 31 + giftAmount.length() + totalAmount.length() + couponNum.length(),
                                    amountText.length() + 31 + giftAmount.length() + totalAmount.length() + couponNum.length()
                                            + couponTotalAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            activity.binding.panel3Text.setText(text);
                            activity.binding.panel3Layout.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.panel3Layout.setVisibility(View.GONE);
                        }
                    }
                    // The chosen amount comes from the item itself, not from its data model.
                    activity.amount = item.getAmount();

                    if (item.itemLayout != null) {
                        item.itemLayout.setBackgroundResource(2131231863);
                    }
                    // Recorded so the loop below can match the clicked item by index.
                    selectedIndex = item.getIndex();
                }
                // Visits children 0 to count-2 and leaves the last child unchanged. Each
                // RechargeAmountItem gets the selected background when its index equals
                // selectedIndex and the plain one otherwise. With 5 children and selectedIndex 2,
                // children 0 to 3 are checked and only the one with index 2 is highlighted.
                for (int i = 0, count = activity.binding.flowLayout.getChildCount(); i < count - 1; i++) {
                    final View innerView = activity.binding.flowLayout.getChildAt(i);
                    if (innerView instanceof RechargeAmountItem) {
                        final RechargeAmountItem item = (RechargeAmountItem) innerView;
                        boolean isSelectedItem = item.getIndex() == selectedIndex;
                        if (item.itemLayout != null) {
                            item.itemLayout.setBackgroundResource(isSelectedItem ?
                                    2131231863 :
                                    2131231860);
                        }
                    }
                }
                break;
            }
        }
    }

}
