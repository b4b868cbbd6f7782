/*
 * Observes requests from the deduct-card holder screen in two modes set by the constructor: type 0
 * loads the card summary and type 1 loads a page of cards. In type 0 the flag decides whether
 * errors, retries and a missing summary are drawn on the screen, while type 1 is always built with
 * flag false. A non-empty type 1 page fills the second list fragment and opens the quantity picker
 * with the number of card lines that fit in 1000 characters. An empty page instead clears that
 * list, shows a toast and an empty state.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import app.binding.PosterShareBinding;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CardInfoModel;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import app.order.label.ShareLinkUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public final class DeductCardCallback extends ToastObserver {

    public final DeductCardHolderActivity activity;
    public final boolean flag;
    public final int type;

    /**
     * Summary mode; with flag true this observer also draws the loading, error and empty states on
     * the screen.
     */
    public DeductCardCallback(DeductCardHolderActivity activity, boolean flag) {
        super();
        this.type = 0;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onErrorFallback() {
        switch(this.type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
        }

    }

    @Override
    public void showToast(String message) {
        // For type 0 the message replaces the toast: it goes into the state view when flag is set
        // and is dropped otherwise; type 1 keeps the normal toast.
        switch(this.type) {
            case 0:
                boolean flag = this.flag;
                if (flag) {
                    DeductCardHolderActivity activity = this.activity;
                    PosterShareBinding binding = activity.binding;
                    binding.stateView.showState(2131231689, message, true);
                }

                return;
            default:
                super.showToast(message);
        }
    }

    @Override
    public void onRetry() {
        // Type 1 shows no loading on retry, though both types dismiss it on error fallback.
        switch(this.type) {
            case 0:
                boolean flag = this.flag;
                if (flag) {
                    DeductCardHolderActivity activity = this.activity;
                    activity.getClass();
                    UiUtils.showLoading(activity);
                }

                return;
            default:
        }
    }

    @Override
    public final void onResult(Object result) {
        int index = 0;
        switch(this.type) {
            case 0: {
                // Dismissed before the result is read, so the indicator closes whether or not a
                // summary came back.
                UiUtils.dismissLoading();
                CardInfoModel cardInfo = (CardInfoModel) result;
                DeductCardHolderActivity activity = this.activity;
                // A null summary keeps any earlier activity.cardInfo and only shows an empty state
                // when flag is set.
                if (cardInfo == null) {
                    boolean flag = this.flag;
                    if (flag) {
                        String message = activity.getString(2131955002);
                        PosterShareBinding binding = activity.binding;
                        binding.stateView.showState(2131231690, message, false);
                    }
                } else {
                    activity.cardInfo = cardInfo;
                    activity.bindCardInfo(cardInfo);
                }

                return;
            }
            default: {
                ListModel page = (ListModel) result;
                // page is dereferenced at once, so a null page would throw before any UI change.
                int total = page.getTotal();
                DeductCardHolderActivity activity = this.activity;
                boolean flag = this.flag;
                CardInfoModel cardInfo = activity.cardInfo;
                // The count update needs a summary loaded earlier by a type 0 request; without one
                // only the list and picker are handled.
                if (cardInfo != null) {
                    // With flag false, as the type 1 constructor sets it, the total goes to the
                    // unactivated count.
                    if (flag) {
                        cardInfo.updateActivatedCount(total);
                    } else {
                        cardInfo.updateUnactivatedCount(total);
                    }

                    CardInfoModel updatedCardInfo = activity.cardInfo;
                    activity.bindCardInfo(updatedCardInfo);
                }

                List records = page.getRecords();
                boolean empty = records.isEmpty();
                if (!empty) {
                    DeductCardHolderActivity listActivity = this.activity;
                    // Locks on the activity while touching its fragment list, the same lock used
                    // for the picker and the empty branch below.
                    synchronized (listActivity) {
                        ArrayList fragments = listActivity.fragments;
                        if (fragments != null) {
                            // The fragment at index 1 is cast to DeductCardListFragment, and its
                            // items are replaced with this page, not appended to.
                            DeductCardListFragment fragment = (DeductCardListFragment) fragments.get(1);
                            ArrayList items = fragment.items;
                            if (items != null) {
                                items.clear();
                                items.addAll(records);
                                fragment.notifyAdapter();
                            }
                        }
                    }

                    UiUtils.dismissLoading();
                    DeductCardHolderActivity pickerActivity = this.activity;
                    synchronized (pickerActivity) {
                        // The picker is created once and reused; its callback is set only at
                        // creation.
                        if (pickerActivity.quantityPicker == null) {
                            pickerActivity.quantityPicker = new QuantityPickerFragment();
                            QuantityPickerFragment newPicker = pickerActivity.quantityPicker;
                            newPicker.callback = pickerActivity;
                        }

                        // Count how many card lines fit into 1000 characters
                        StringBuilder builder = new StringBuilder();
                        int count = 0;
                        while (index < records.size()) {
                            CardModel card = (CardModel) records.get(index);
                            index++;
                            // index is incremented first, so the numbering passed to
                            // formatCountText starts at 1.
                            String line = ShareLinkUtils.formatCountText(index, card.getCardNumber(), card.getActivationCode());
                            // Example: lines of 400, 400 and 300 characters give 800 after two,
                            // and the third would reach 1100, so count stops at 2 even if more
                            // records follow.
                            if (builder.length() + line.length() > 1000) {
                                break;
                            }

                            builder.append(line);
                            count++;
                        }

                        QuantityPickerFragment picker = pickerActivity.quantityPicker;
                        // The picker gets every record, while maxCount carries the fitted count,
                        // which can be lower than records.size().
                        picker.items = records;
                        picker.maxCount = count;
                        picker.showSafely(pickerActivity.getSupportFragmentManager());
                        // Returning here keeps the empty-page handling below from running for a
                        // non-empty page.
                        return;
                    }
                }

                // Empty page: the loading indicator is closed here because the non-empty path
                // closes it separately.
                UiUtils.dismissLoading();
                DeductCardHolderActivity toastActivity = this.activity;
                synchronized (toastActivity) {
                    AppUtils2.showToast(toastActivity, 2131954669, Toast.LENGTH_SHORT);
                    ArrayList fragments = toastActivity.fragments;
                    if (fragments != null) {
                        DeductCardListFragment fragment = (DeductCardListFragment) fragments.get(1);
                        ArrayList items = fragment.items;
                        if (items != null) {
                            items.clear();
                            fragment.notifyAdapter();
                        }

                        // The empty-state text is set even when the fragment's items list is null.
                        String emptyText = fragment.getString(2131955040);
                        fragment.showState(2131231690, emptyText);
                    }
                }
                return;
            }
        }
    }

    /**
     * Page mode; flag is fixed to false.
     */
    public DeductCardCallback(DeductCardHolderActivity activity) {
        super();
        this.type = 1;
        this.activity = activity;
        this.flag = false;
    }
}
