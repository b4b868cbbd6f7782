/*
 * Routes text from an EditText watcher to the screen or view it was made for. The constructor
 * fixes the parent kind at 0 and stores a target plus kind2. onInputText switches on kind2, casts
 * target to the class that kind expects, and updates that object's views or fields. Kinds 0 to 19
 * are handled inline and 20 in onInputTextMore; every other value reaches onTrackingNumberInput,
 * which treats the target as the shipping page. A target of the wrong class for its kind throws
 * ClassCastException on the first edit.
 */
package app.ui.text;

import app.binding.ActionPanelBinding;
import app.binding.AmountFormBinding;
import app.binding.ExchangeFormBinding;
import app.binding.InputPanelBinding;
import app.binding.PanelFormBinding2;
import app.binding.PanelPageBinding;
import app.binding.ReasonFlowBinding;
import app.binding.SearchListBinding;
import app.binding.VerifyCodeBinding;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.order.label.ShareLinkUtils;
import app.ui.SpecValueListener;
import app.util3.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.cate.CateRefundActivity;
import com.velromex.heybang.framework.component.view.MaterialItem;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.framework.repository.model.LogisticsModel;
import com.velromex.heybang.home.CommentDialogRunnable;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.HomeSearchHelpActivity;
import com.velromex.heybang.home.HomeSearchHelpObserver;
import com.velromex.heybang.home.HomeSearchViewModel;
import com.velromex.heybang.main.PartakeCookbookSettingActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.main.PartakeVideoActivity;
import com.velromex.heybang.mall.ApplyExchangeActivity;
import com.velromex.heybang.mall.OrderComplainActivity;
import com.velromex.heybang.mall.ReturnWaresActivity;
import com.velromex.heybang.mine.ApplyDistributionRewardCashOutActivity;
import com.velromex.heybang.mine.EditIntroductionActivity;
import com.velromex.heybang.mine.EditNickNameActivity;
import com.velromex.heybang.mine.EditTextDialog;
import com.velromex.heybang.mine.QuantityPickerFragment;
import com.velromex.heybang.mine.VerifyMobileActivity;
import com.velromex.heybang.mine.WalletRechargeActivity;
import com.velromex.heybang.settled.cate.EditDishesGroupingActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TextInputDispatcher extends AbstractTextWatcher {
    /**
     * Chooses the branch of onInputText, and so decides which class target is cast to.
     */
    public final int kind2;

    /**
     * The view, dialog, fragment or activity that this watcher updates; its class must match
     * kind2.
     */
    public final Object target;

    public TextInputDispatcher(Object target, int kind2) {
        // The parent's kind is fixed at 0, so the parent always forwards to onInputText and all
        // routing here uses kind2.
        super(0);
        this.kind2 = kind2;
        this.target = target;
    }

    /**
     * Used by kind 18 on the mobile-verification page. It picks the first background when the code
     * is exactly six characters long and the second otherwise, so "12345" and "1234567" both get
     * the second.
     */
    private final void updateActionButton(String text) {
        VerifyMobileActivity activity = (VerifyMobileActivity) this.target;
        // A verification code is complete at six characters
        boolean complete = text.length() == 6;
        // The binding is touched while holding the activity's monitor, the same lock that the
        // other activity-backed kinds take.
        synchronized (activity) {
            activity.binding.actionBtn.setBackgroundResource(complete ? 2131230929 : 2131230970);
        }
    }

    /**
     * Used by kind 10. It fills a string resource with the current length and a limit of 200, so
     * 37 typed characters are formatted with the arguments 37 and 200.
     */
    private final void updateCountLabel(String text) {
        ApplyExchangeActivity activity = (ApplyExchangeActivity) this.target;
        synchronized (activity) {
            // Skips the label update while the activity's binding is still null.
            if (activity.binding != null) {
                activity.binding.panel4Count.setText(activity.getString(2131954626,
                        Integer.valueOf(text != null ? text.length() : 0), Integer.valueOf(200)));
            }
        }
    }

    @Override // app.ui.text.AbstractTextWatcher
    public final void onInputText(String text) {
        // Each case casts target afresh and returns at once, so only one kind's handling runs per
        // edit.
        switch (this.kind2) {
            // Text in the field hides the prompt view. Emptying the field shows prompt again, but
            // only when prompt is non-empty; otherwise the view keeps whatever visibility it had.
            case 0:
                GlueEditView gev = (GlueEditView) this.target;
                boolean inputEmpty = TextUtils.isEmpty(text);
                if (!inputEmpty) {
                    if (gev.promptView != null) {
                        gev.promptView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } else if (!TextUtils.isEmpty(gev.prompt)) {
                    String promptDesc = gev.prompt;
                    TextView tv3 = gev.promptView;
                    if (tv3 != null) {
                        tv3.setText(promptDesc);
                        gev.promptView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                // With validateInput off, nothing changes. With it on, text that
                // ShareLinkUtils.isHashTag accepts gets the second colour and a hidden
                // secondaryEdit. Any other text gets the first colour and makes secondaryEdit
                // visible.
                if (((MaterialItem) this.target).validateInput) {
                    if (!ShareLinkUtils.isHashTag(text)) {
                        int color = ((MaterialItem) this.target).getContext().getColor(2131100003);
                        TextView tv4 = ((MaterialItem) this.target).primaryEdit;
                        if (tv4 != null) {
                            tv4.setTextColor(color);
                        }
                        View v = ((MaterialItem) this.target).secondaryEdit;
                        if (v != null) {
                            v.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    int color2 = ((MaterialItem) this.target).getContext().getColor(2131100026);
                    TextView tv5 = ((MaterialItem) this.target).primaryEdit;
                    if (tv5 != null) {
                        tv5.setTextColor(color2);
                    }
                    View v2 = ((MaterialItem) this.target).secondaryEdit;
                    if (v2 != null) {
                        v2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                // The item passes itself to the listener so the listener can tell which spec row
                // changed; with no listener set, the edit is dropped.
                DishesSpecItem dishesSpecItem = (DishesSpecItem) this.target;
                SpecValueListener specValueListener = dishesSpecItem.nameAdapter;
                if (specValueListener != null) {
                    specValueListener.onValueChanged(dishesSpecItem, text);
                    return;
                }
                return;
            case 3:
                // Same forwarding as kind 2, but for a single spec value row and its itemListener.
                DishesSpecValueItem dishesSpecValueItem = (DishesSpecValueItem) this.target;
                SpecValueListener specValueListener2 = dishesSpecValueItem.itemListener;
                if (specValueListener2 != null) {
                    specValueListener2.onValueChanged(dishesSpecValueItem, text);
                    return;
                }
                return;
            case 4:
                // Same counter as updateCountLabel, inlined, with a limit of 255 instead of 200.
                CateRefundActivity cateRefundActivity = (CateRefundActivity) this.target;
                synchronized (cateRefundActivity) {
                    if (cateRefundActivity.binding != null) {
                        cateRefundActivity.binding.panel4Count.setText(cateRefundActivity.getString(2131954626,
                                Integer.valueOf(text != null ? text.length() : 0), Integer.valueOf(255)));
                    }
                }
                return;
            case 5:
                // Each edit posts a fresh CommentDialogRunnable on the root view after a 50 ms
                // delay, so fast typing queues one per keystroke. Nothing is posted while rootView
                // is null.
                CommentInputDialog commentDialog = (CommentInputDialog) this.target;
                synchronized (commentDialog) {
                    View contentView = commentDialog.rootView;
                    if (contentView != null) {
                        contentView.postDelayed(new CommentDialogRunnable(commentDialog, 1), 50L);
                    }
                }
                return;
            case 6:
                // Empty text hides the suggestion list without a request. Any other text sends a
                // suggestion request with the keyword and a page size of 10.
                if (TextUtils.isEmpty(text)) {
                    ((HomeSearchHelpActivity) this.target).binding.recyclerView2.setVisibility(View.GONE);
                    return;
                } else {
                    HomeSearchHelpActivity searchActivity = (HomeSearchHelpActivity) this.target;
                    synchronized (searchActivity) {
                        HomeSearchViewModel viewModel = searchActivity.viewModel;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("keyword", text);
                        params.put("pageSize", 10);
                        // A new server is created and a new observer is attached, bound to the
                        // activity's lifecycle, on every non-empty edit. The request goes through
                        // the view model's throttledRequest.
                        viewModel.throttledRequest(AppUtils2.createServer("https://backend.example/").fetchSearchSuggest(params))
                                .observe(searchActivity, new HomeSearchHelpObserver(searchActivity, 1));
                    }
                    return;
                }
            case 7:
                // Copies the text straight into the cookbook's detail; if no cookbook is loaded
                // yet, the edit is lost.
                CookbookModel cookbookModel = ((PartakeCookbookSettingActivity) this.target).cookbook;
                if (cookbookModel != null) {
                    cookbookModel.setCookBookDetail(text);
                }
                return;
            case 8:
                // This watcher is passed to the highlight step along with the text, and
                // suggestions are refreshed only after highlighting.
                PartakeCreationActivity creationActivity = (PartakeCreationActivity) this.target;
                creationActivity.highlightTagsAndMentions(this, text);
                creationActivity.updateSuggestions(text);
                return;
            case 9:
                // Same two-step order as kind 8, applied to the video page's topics and tags.
                PartakeVideoActivity videoActivity = (PartakeVideoActivity) this.target;
                videoActivity.applyTopicHighlight(this, text);
                videoActivity.updateTagSuggestions(text);
                return;
            case 10:
                updateCountLabel(text);
                return;
            case 11:
                ((OrderComplainActivity) this.target).updateCountText(text);
                return;
            case 12:
                // Detection runs only when the text is non-empty, no courier code is chosen yet
                // and the cached list has entries. The first model whose code is a prefix of the
                // text wins; for example, a code "AB" matches "AB123". Because logisticsCode is
                // then set, later edits skip detection.
                if (!TextUtils.isEmpty(text)) {
                    ReturnWaresActivity returnWaresActivity = (ReturnWaresActivity) this.target;
                    // Pick the courier whose code the tracking number starts with
                    if (TextUtils.isEmpty(returnWaresActivity.logisticsCode) && returnWaresActivity.cachedLogistics != null && !returnWaresActivity.cachedLogistics.isEmpty()) {
                        Iterator it = returnWaresActivity.cachedLogistics.iterator();
                        while (it.hasNext()) {
                            LogisticsModel logisticsModel = (LogisticsModel) it.next();
                            if (text.startsWith(logisticsModel.getCode())) {
                                returnWaresActivity.binding.panel2Text.setText(logisticsModel.getName());
                                returnWaresActivity.companyName = logisticsModel.getName();
                                returnWaresActivity.logisticsCode = logisticsModel.getCode();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // Strip leading zeros from a whole amount, keeping at least one digit
                if (text.length() <= 1 || !text.startsWith("0") || text.startsWith("0.")) {
                    return;
                }
                final ApplyDistributionRewardCashOutActivity applyDistributionRewardCashOutActivity = (ApplyDistributionRewardCashOutActivity) this.target;
                // The watcher is detached first because setText would otherwise call onInputText
                // again in the middle of the rewrite.
                applyDistributionRewardCashOutActivity.binding.panel2Sum.removeTextChangedListener(this);
                // Withdrawal is blocked while the field is being rewritten and allowed again once
                // the new text is in place.
                applyDistributionRewardCashOutActivity.canWithdraw = false;
                int i = 0;
                while (true) {
                    if (i < text.length()) {
                        if (text.charAt(i) != '0') {
                            // Stepping back one place when the first non-zero character is a dot
                            // keeps a single zero before it. So "00.5" becomes "0.5", while "007"
                            // becomes "7".
                            String resultText = text.substring(text.charAt(i) == '.' ? i - 1 : i);
                            applyDistributionRewardCashOutActivity.binding.panel2Sum.setText(resultText);
                            // Moves the cursor to the end; otherwise setText would leave it at the
                            // start of the new text.
                            applyDistributionRewardCashOutActivity.binding.panel2Sum.setSelection(resultText.length());
                            applyDistributionRewardCashOutActivity.binding.panel2Sum.addTextChangedListener(this);
                            applyDistributionRewardCashOutActivity.canWithdraw = true;
                            return;
                        }
                        i++;
                    } else {
                        // Reached only when every character is '0', such as "000", which becomes
                        // "0".
                        String resultText2 = text.substring(text.length() - 1);
                        applyDistributionRewardCashOutActivity.binding.panel2Sum.setText(resultText2);
                        applyDistributionRewardCashOutActivity.binding.panel2Sum.setSelection(resultText2.length());
                        applyDistributionRewardCashOutActivity.binding.panel2Sum.addTextChangedListener(this);
                        applyDistributionRewardCashOutActivity.canWithdraw = true;
                        return;
                    }
                }
            case 14:
                // Same show-or-hide logic as kind 0, applied to the dialog's message and
                // messageView.
                EditTextDialog editTextDialog = (EditTextDialog) this.target;
                boolean inputEmpty2 = TextUtils.isEmpty(text);
                if (!inputEmpty2) {
                    if (editTextDialog.messageView != null) {
                        editTextDialog.messageView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } else if (!TextUtils.isEmpty(editTextDialog.message)) {
                    String promptDesc2 = editTextDialog.message;
                    TextView tv6 = editTextDialog.messageView;
                    if (tv6 != null) {
                        tv6.setText(promptDesc2);
                        editTextDialog.messageView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // The introduction page updates its own indicator from the text.
            case 15:
                ((EditIntroductionActivity) this.target).updateIndicator(text);
                return;
            // The nickname page updates its own indicator from the text.
            case 16:
                ((EditNickNameActivity) this.target).updateIndicator(text);
                return;
            case 17:
                // Every edit overwrites the fragment's count with the parsed value, passing 0 as
                // the first argument, and sets inputEnabled to true.
                int quantity = AppUtils.parseIntOrDefault(0, text);
                QuantityPickerFragment p = (QuantityPickerFragment) this.target;
                p.count = quantity;
                p.inputEnabled = true;
                return;
            case 18:
                updateActionButton(text);
                return;
            case 19:
                WalletRechargeActivity walletRechargeActivity = (WalletRechargeActivity) this.target;
                // A leading zero triggers a rewrite with this watcher detached, so "0050" becomes
                // "50". Empty text and text without a leading zero only switch the hint and
                // inputText visibility.
                if (text.startsWith("0")) {
                    // Drop leading zeros; an all-zero input is cleared
                    walletRechargeActivity.binding.editText.removeTextChangedListener(this);
                    for (int j = 0; j < text.length(); j++) {
                        if (text.charAt(j) != '0') {
                            String trimmed = text.substring(j);
                            walletRechargeActivity.binding.editText.setText(trimmed);
                            walletRechargeActivity.binding.editText.setSelection(trimmed.length());
                            walletRechargeActivity.binding.inputText.setVisibility(View.VISIBLE);
                            walletRechargeActivity.binding.editText.setHint(2131954333);
                            walletRechargeActivity.binding.editText.addTextChangedListener(this);
                            return;
                        }
                    }
                    // All zeros, such as "000", clear the field, hide inputText and restore the
                    // first hint before the watcher is reattached.
                    walletRechargeActivity.binding.editText.setText("");
                    walletRechargeActivity.binding.inputText.setVisibility(View.GONE);
                    walletRechargeActivity.binding.editText.setHint(2131954332);
                    walletRechargeActivity.binding.editText.addTextChangedListener(this);
                    return;
                } else if (text.isEmpty()) {
                    walletRechargeActivity.binding.editText.setHint(2131954332);
                    walletRechargeActivity.binding.inputText.setVisibility(View.GONE);
                    return;
                } else {
                    walletRechargeActivity.binding.editText.setHint(2131954333);
                    walletRechargeActivity.binding.inputText.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // Kinds 20 and above, and negative kinds, continue in onInputTextMore.
                onInputTextMore(text);
                return;
        }
    }

    /**
     * Kind 20 and the default kind (the dishes-grouping edit page and the order-shipping page).
     */
    private void onInputTextMore(String text) {
        // Splits kind 20 from every remaining kind, which all go to the tracking-number handler.
        switch (this.kind2) {
            case 20:
                // Strips leading zeros from the grouping field, so "0012" becomes "12" and "000"
                // becomes "". The watcher stays attached, so setText re-enters onInputText. That
                // second pass sees text without a leading zero and returns.
                if (text.startsWith("0")) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= text.length()) {
                            ((EditDishesGroupingActivity) this.target).binding.panelEdit2.setText("");
                            return;
                        } else if (text.charAt(i2) != '0') {
                            ((EditDishesGroupingActivity) this.target).binding.panelEdit2.setText(text.substring(i2));
                            return;
                        } else {
                            i2++;
                        }
                    }
                } else {
                    return;
                }
            default:
                // Any kind not matched above is taken to be the supplier shipping page.
                onTrackingNumberInput(text);
                return;
        }
    }

    /** The default kind, a supplier's tracking number, apart from kind 20 above. */
    private void onTrackingNumberInput(String text) {
        // The only branch is the default, so every kind that reaches this method is handled the
        // same way.
        switch (this.kind2) {
            default:
                SupplierOrderShippingActivity shippingActivity = (SupplierOrderShippingActivity) this.target;
                // The company list and the selected courier are read and written under the
                // activity's lock.
                synchronized (shippingActivity) {
                    ArrayList companies = shippingActivity.logisticCompanies;
                    // Select the courier company recognised from the tracking number
                    if (companies != null && !companies.isEmpty()) {
                        String companyName = OrderLabels.resolveCompanyName(text);
                        if (!TextUtils.isEmpty(companyName)) {
                            Iterator companyIt = shippingActivity.logisticCompanies.iterator();
                            while (companyIt.hasNext()) {
                                LogisticCompanyModel company = (LogisticCompanyModel) companyIt.next();
                                if (TextUtils.equals(company.getName(), companyName)) {
                                    // Only a successful match changes selectedLogistic; a miss
                                    // clears the label text but leaves the previous selection in
                                    // place.
                                    shippingActivity.selectedLogistic = company;
                                    shippingActivity.binding.panel2Text.setText(company.getName());
                                    // The hint depends only on length: "1234" gets the first
                                    // resource and "123" the second.
                                    shippingActivity.binding.panel2Text.setHint(text.length() > 3 ? 2131953995 : 2131953996);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when the list is empty, no name is resolved or no company matches.
                    // The label is cleared and the length-based hint is still set.
                    shippingActivity.binding.panel2Text.setHint(text.length() > 3 ? 2131953995 : 2131953996);
                    shippingActivity.binding.panel2Text.setText("");
                }
                return;
        }
    }
}
