/*
 * Handles clicks for many dining screens and list items. The constructor pairs a target object
 * with an int type, and onSafeClick switches on the type, casts the target, and works on its
 * public fields and bindings directly. Some cases also branch on the clicked view's id or class,
 * so one listener can serve a group of views such as payment sections or choice buttons. Types 3
 * and 7 and the default share one search routine that checks the keyword, empties the results and
 * starts a refresh. selectButton and bindView feed a view straight into onSafeClick, so they only
 * do what the listener's own type allows.
 */
package com.velromex.heybang.cate;

import binding.IncreaseMemberReceiptBinding;
import app.binding.OrderPanelBinding;
import app.binding.SearchListBinding3;
import app.binding.SearchListBinding4;
import app.binding.StickyMenuBinding;
import app.dialog.ConfirmDialogFragment;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.IconItem;
import com.velromex.heybang.framework.component.view.PhotoItem;
import com.velromex.heybang.framework.component.view.PhotoItem2;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.AppointmentModel;
import com.velromex.heybang.framework.repository.model.CateStoreModel;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MealModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The type and target are fixed at construction. Types 0 to 14 have their own cases, and any other
 * value is treated as a StoreCateSearchActivity search.
 */
public final class CateViewClickListener extends DebouncedClickListener {
    public final int type;
    /**
     * This is Object because each case casts it to a different class. A target that does not match
     * its type throws ClassCastException on the first click.
     */
    public final Object target;

    public CateViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSafeClick(View view) {
        // This is used only by case 2. It is null when there is no dialog, empty when the dialog
        // has no input view or no text, and otherwise the typed text.
        String phoneNumber;
        switch (this.type) {
            case 0:
                // The click is forwarded with the item's rootView, not the clicked view, together
                // with its bound position and model. With no listener set, the click is dropped.
                AppointmentDateAdapterItem item = (AppointmentDateAdapterItem) this.target;
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onItemClick(item, item.rootView, item.getBindPosition(), item.getBindModel());
                    return;
                }
                return;
            case 1:
                CateOrderDetailActivity activity = (CateOrderDetailActivity) this.target;
                // Posts event 3100 with the store id first, then opens the drinks exchange screen.
                // That screen is tagged with this screen's source name and passed 0.0 as its last
                // argument.
                AppUtils.postEventWithObject(3100, activity.storeId);
                ActivityNavigator.openExchangeDrinks(activity.storeId, "CATE_ORDER_DETAIL", 0.0D);
                return;
            case 2:
                CateOrderPaymentActivity activity2 = (CateOrderPaymentActivity) this.target;
                // The dialog is read from the activity at click time, and its inputView text is
                // the value that gets checked.
                ConfirmDialogFragment dialog = activity2.tableNoDialog;
                if (dialog != null) {
                    EditText editText = dialog.inputView;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            phoneNumber = text.toString();
                        } else {
                            phoneNumber = "";
                        }
                    } else {
                        phoneNumber = "";
                    }
                } else {
                    phoneNumber = null;
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a missing dialog
                // and a blank input both show the input-phone tip. Only non-empty text that passes
                // isValidPhone is saved.
                if (TextUtils.isEmpty(phoneNumber)) {
                    AppUtils2.showToast(activity2, R.string.tip_input_phone, Toast.LENGTH_SHORT);
                } else if (!AppUtils.isValidPhone(phoneNumber)) {
                    AppUtils2.showToast(activity2, R.string.tip_invalid_phone, Toast.LENGTH_SHORT);
                } else {
                    // The accepted value goes into tableNo and is shown in panel1Phone before the
                    // dialog is dismissed. An invalid entry leaves the dialog open for another
                    // try.
                    activity2.tableNo = phoneNumber;
                    activity2.binding.panel1Phone.setText(phoneNumber);
                    ConfirmDialogFragment dialog2 = activity2.tableNoDialog;
                    if (dialog2 != null) {
                        dialog2.dismissDialog();
                    }
                }
                return;
            case 3:
                CateOrderSearchActivity activity3 = (CateOrderSearchActivity) this.target;
                String editText2 = activity3.binding.searchBar.getEditText();
                // An empty search bar only shows a tip; the current results and keyword stay as
                // they were.
                if (TextUtils.isEmpty(editText2)) {
                    AppUtils2.showToast(activity3, R.string.tip_input_keyword, Toast.LENGTH_SHORT);
                } else {
                    // The list is emptied and the adapter told before autoRefresh, so the old
                    // results leave the screen at once. The keyword is already stored when the
                    // refresh is started.
                    activity3.orders.clear();
                    activity3.keyword = editText2;
                    activity3.notifyAdapterChanged();
                    activity3.binding.searchBar.hideKeyboard();
                    activity3.binding.refreshLayout.autoRefresh();
                }
                return;
            case 4:
                CatePayOrderActivity activity4 = (CatePayOrderActivity) this.target;
                // The success toast appears only when paid is set, but the screen finishes either
                // way.
                if (activity4.paid) {
                    AppUtils2.showToast(activity4, R.string.cate_inner_pay_success, Toast.LENGTH_SHORT);
                }
                activity4.finish();
                return;
            case 5:
                // The section's view id picks the pay type. Each branch marks its own section with
                // the selected radio icon and the other four with the unselected one, then closes
                // the sheet. An id not listed leaves payType, the icons and the sheet untouched.
                int id = view.getId();
                PaymentMethodFragment fragment = (PaymentMethodFragment) this.target;
                switch (id) {
                    case 2131361914:
                        fragment.payType = "ALIPAY";
                        fragment.alipaySection.setRIcon(R.drawable.ic_radio_button_s);
                        fragment.wechatSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.bankTransferSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.walletSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.unionPaySection.setRIcon(R.drawable.ic_radio_button_n);
                        synchronized (fragment) {
                            fragment.dismissSheet();
                        }
                        return;
                    case 2131361916:
                        fragment.payType = "BANK_TRANSFER";
                        fragment.alipaySection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.wechatSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.bankTransferSection.setRIcon(R.drawable.ic_radio_button_s);
                        fragment.walletSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.unionPaySection.setRIcon(R.drawable.ic_radio_button_n);
                        synchronized (fragment) {
                            fragment.dismissSheet();
                        }
                        return;
                    case 2131361918:
                        fragment.payType = "UNION_PAY";
                        fragment.alipaySection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.wechatSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.bankTransferSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.walletSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.unionPaySection.setRIcon(R.drawable.ic_radio_button_s);
                        synchronized (fragment) {
                            fragment.dismissSheet();
                        }
                        return;
                    case 2131361917:
                        fragment.payType = "WALLET";
                        fragment.alipaySection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.wechatSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.bankTransferSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.walletSection.setRIcon(R.drawable.ic_radio_button_s);
                        fragment.unionPaySection.setRIcon(R.drawable.ic_radio_button_n);
                        synchronized (fragment) {
                            fragment.dismissSheet();
                        }
                        return;
                    case 2131361915:
                        fragment.payType = "WECHAT";
                        fragment.alipaySection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.wechatSection.setRIcon(R.drawable.ic_radio_button_s);
                        fragment.bankTransferSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.walletSection.setRIcon(R.drawable.ic_radio_button_n);
                        fragment.unionPaySection.setRIcon(R.drawable.ic_radio_button_n);
                        synchronized (fragment) {
                            fragment.dismissSheet();
                        }
                        return;
                    default:
                        return;
                }
            case 6:
                // Only a click on delete_layout acts; any other view given this type does nothing.
                if (view.getId() == R.id.delete_layout) {
                    CateRefundActivity activity5 = (CateRefundActivity) this.target;
                    synchronized (activity5) {
                        // With fewer than 4 photos, the launcher opens with the other-reason tip;
                        // at 4 or more, the over-limit toast shows 4. For example, size 3 opens
                        // the launcher and size 4 shows the toast.
                        if (activity5.photoUris.size() < 4) {
                            ActivityLauncher.launch(activity5, activity5.getString(R.string.cate_order_refund_reason_other_tip), true);
                        } else {
                            AppUtils2.showToastText(activity5, activity5.getString(R.string.tip_enter_over_max_length, 4), Toast.LENGTH_SHORT);
                        }
                    }
                    return;
                }
                return;
            case 7:
                CateSearchActivity activity6 = (CateSearchActivity) this.target;
                String editText3 = activity6.binding.searchBar.getEditText();
                if (TextUtils.isEmpty(editText3)) {
                    AppUtils2.showToast(activity6, R.string.tip_input_keyword, Toast.LENGTH_SHORT);
                } else {
                    // These are the same search steps as type 3, applied to this screen's items
                    // list and refreshAdapter.
                    activity6.items.clear();
                    activity6.keyword = editText3;
                    activity6.refreshAdapter();
                    activity6.binding.searchBar.hideKeyboard();
                    activity6.binding.refreshLayout.autoRefresh();
                }
                return;
            case 8:
                // Only PhotoItem2 views carry an index; clicks from other views are ignored.
                if (view instanceof PhotoItem2) {
                    int index = ((PhotoItem2) view).getIndex();
                    DiningTableDetailActivity activity7 = (DiningTableDetailActivity) this.target;
                    ArrayList<String> arrayList = activity7.pictureUrls;
                    // The gallery opens only when pictureUrls exists and has an entry at the
                    // index. For example, index 2 needs at least three URLs.
                    if (arrayList != null && arrayList.size() > index) {
                        ActivityNavigator.openImageGallery(activity7, view, activity7.pictureUrls, index);
                    }
                    return;
                }
                return;
            case 9:
                int id2 = view.getId();
                // The view id picks which choice button was tapped; ids other than the four item
                // buttons change nothing.
                IncreaseMemberReceiptActivity activity8 = (IncreaseMemberReceiptActivity) this.target;
                // btn11 and btn12 form one choice, and btn21 and btn22 form a second choice
                // beneath it.
                switch (id2) {
                    case R.id.itemBtn11:
                        // Trace: after itemBtn12 has hidden itemBtn21, tapping itemBtn11 selects
                        // 11, clears and re-shows 21, and hides itemLayout2. itemBtn22 keeps the
                        // selected state it had before.
                        AppUtils.setButtonSelected(activity8.binding.itemBtn11, true);
                        AppUtils.setButtonSelected(activity8.binding.itemBtn12, false);
                        // itemBtn21 is re-shown only when it is hidden, so a 21 that is already
                        // visible keeps its current selection.
                        if (activity8.binding.itemBtn21.getVisibility() == View.GONE) {
                            AppUtils.setButtonSelected(activity8.binding.itemBtn21, false);
                            activity8.binding.itemBtn21.setVisibility(View.VISIBLE);
                        }
                        activity8.binding.itemLayout2.setVisibility(View.GONE);
                        return;
                    case R.id.itemBtn12:
                        // Choosing itemBtn12 forces the second choice to itemBtn22 and hides
                        // itemBtn21, leaving 22 as the only option. It also shows the two fields
                        // that belong to 22.
                        AppUtils.setButtonSelected(activity8.binding.itemBtn11, false);
                        AppUtils.setButtonSelected(activity8.binding.itemBtn12, true);
                        AppUtils.setButtonSelected(activity8.binding.itemBtn21, false);
                        AppUtils.setButtonSelected(activity8.binding.itemBtn22, true);
                        activity8.binding.itemBtn21.setVisibility(View.GONE);
                        activity8.binding.itemEdit1.setVisibility(View.GONE);
                        activity8.binding.itemEdit2.setVisibility(View.VISIBLE);
                        activity8.binding.itemEdit3.setVisibility(View.VISIBLE);
                        activity8.binding.itemLayout2.setVisibility(View.VISIBLE);
                        return;
                    case R.id.itemBtn21:
                        // Within the second choice, 21 shows itemEdit1 and 22 shows itemEdit2 and
                        // itemEdit3. After either tap, exactly one of the two sets is visible.
                        AppUtils.setButtonSelected(activity8.binding.itemBtn21, true);
                        AppUtils.setButtonSelected(activity8.binding.itemBtn22, false);
                        activity8.binding.itemEdit1.setVisibility(View.VISIBLE);
                        activity8.binding.itemEdit2.setVisibility(View.GONE);
                        activity8.binding.itemEdit3.setVisibility(View.GONE);
                        return;
                    case R.id.itemBtn22:
                        AppUtils.setButtonSelected(activity8.binding.itemBtn21, false);
                        AppUtils.setButtonSelected(activity8.binding.itemBtn22, true);
                        activity8.binding.itemEdit1.setVisibility(View.GONE);
                        activity8.binding.itemEdit2.setVisibility(View.VISIBLE);
                        activity8.binding.itemEdit3.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            case 10:
                MenuAdapterItem3 item2 = (MenuAdapterItem3) this.target;
                // Unlike case 0, this passes the clicked view itself and calls mItemClickListener
                // without checking it, so the listener must be set before the item is clicked.
                item2.mItemClickListener.onItemClick(item2, view, item2.getBindPosition(), item2.getBindModel());
                return;
            case 11:
                // Only IconItem views carry the menu index; clicks from other views are ignored.
                if (view instanceof IconItem) {
                    ((MealMenuFragment) this.target).initialized = true;
                    int index2 = ((IconItem) view).getIndex();
                    ((MealMenuFragment) this.target).selectMenuItem(index2);
                    List<MealModel> list = ((MealMenuFragment) this.target).menuDataList;
                    // With groups of 3 and 2 goods and index 2, the loop gives (3 + 1) + (2 + 1) =
                    // 7. An index past the group count stops at the list size, and a null or empty
                    // list gives 0.
                    int scrollPosition = 0;
                    if (list != null && !list.isEmpty()) {
                        int limit = index2;
                        // Each preceding meal group takes its goods rows plus one header row
                        for (int groupIndex = 0; groupIndex < ((MealMenuFragment) this.target).menuDataList.size() && groupIndex < limit; groupIndex++) {
                            scrollPosition += ((MealModel) ((MealMenuFragment) this.target).menuDataList.get(groupIndex)).getGoodsListNonNull().size() + 1;
                        }
                    }
                    int j = scrollPosition;
                    BaseFragment baseFragment = (MealMenuFragment) this.target;
                    synchronized (baseFragment) {
                        RecyclerView.LayoutManager layoutManager = ((StickyMenuBinding) baseFragment.binding).recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(j, 0);
                        }
                    }
                    ((MealMenuFragment) this.target).selectedMenuIndex = index2;
                    return;
                }
                return;
            case 12:
                int id3 = view.getId();
                // This is the same two-choice logic as type 9, applied to the revise screen's
                // binding.
                ReviseMemberReceiptActivity activity9 = (ReviseMemberReceiptActivity) this.target;
                switch (id3) {
                    case R.id.itemBtn11:
                        AppUtils.setButtonSelected(activity9.binding.itemBtn11, true);
                        AppUtils.setButtonSelected(activity9.binding.itemBtn12, false);
                        if (activity9.binding.itemBtn21.getVisibility() == View.GONE) {
                            AppUtils.setButtonSelected(activity9.binding.itemBtn21, false);
                            activity9.binding.itemBtn21.setVisibility(View.VISIBLE);
                        }
                        activity9.binding.itemLayout2.setVisibility(View.GONE);
                        return;
                    case R.id.itemBtn12:
                        AppUtils.setButtonSelected(activity9.binding.itemBtn11, false);
                        AppUtils.setButtonSelected(activity9.binding.itemBtn12, true);
                        AppUtils.setButtonSelected(activity9.binding.itemBtn21, false);
                        AppUtils.setButtonSelected(activity9.binding.itemBtn22, true);
                        activity9.binding.itemBtn21.setVisibility(View.GONE);
                        activity9.binding.itemEdit1.setVisibility(View.GONE);
                        activity9.binding.itemEdit2.setVisibility(View.VISIBLE);
                        activity9.binding.itemEdit3.setVisibility(View.VISIBLE);
                        activity9.binding.itemLayout2.setVisibility(View.VISIBLE);
                        return;
                    case R.id.itemBtn21:
                        AppUtils.setButtonSelected(activity9.binding.itemBtn21, true);
                        AppUtils.setButtonSelected(activity9.binding.itemBtn22, false);
                        activity9.binding.itemEdit1.setVisibility(View.VISIBLE);
                        activity9.binding.itemEdit2.setVisibility(View.GONE);
                        activity9.binding.itemEdit3.setVisibility(View.GONE);
                        return;
                    case R.id.itemBtn22:
                        AppUtils.setButtonSelected(activity9.binding.itemBtn21, false);
                        AppUtils.setButtonSelected(activity9.binding.itemBtn22, true);
                        activity9.binding.itemEdit1.setVisibility(View.GONE);
                        activity9.binding.itemEdit2.setVisibility(View.VISIBLE);
                        activity9.binding.itemEdit3.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            case 13:
                SelectAddressActivity activity10 = (SelectAddressActivity) this.target;
                ActivityNavigator.openSearchMap(activity10);
                return;
            case 14:
                // Only PhotoItem views carry the album type and index used below; other views are
                // ignored.
                if (view instanceof PhotoItem) {
                    PhotoItem photoItem = (PhotoItem) view;
                    String type2 = photoItem.getType();
                    int index3 = photoItem.getIndex();
                    SellerAlbumActivity activity11 = (SellerAlbumActivity) this.target;
                    synchronized (activity11) {
                        // Photos are filtered to those whose nameDefault equals the item's type,
                        // and the index counts within that filtered list. For example, photos
                        // typed A, B, A with type A and index 1 preview the second A photo. Null
                        // or empty selectedPhotos, or an index past the filtered count, does
                        // nothing.
                        if (activity11.selectedPhotos != null) {
                            if (!activity11.selectedPhotos.isEmpty()) {
                                ArrayList arrayList2 = new ArrayList();
                                Iterator<CateStoreModel.PhotosBean> it = activity11.selectedPhotos.iterator();
                                while (it.hasNext()) {
                                    CateStoreModel.PhotosBean next = it.next();
                                    if (TextUtils.equals(type2, next.getNameDefault())) {
                                        arrayList2.add(next.getUrl());
                                    }
                                }
                                if (arrayList2.size() > index3) {
                                    ActivityNavigator.previewImages(arrayList2, index3);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                // This runs for every type outside 0 to 14. It uses the same search steps as type
                // 3, applied to waresList and refreshAdapter.
                StoreCateSearchActivity activity12 = (StoreCateSearchActivity) this.target;
                String editText4 = activity12.binding.searchBar.getEditText();
                if (TextUtils.isEmpty(editText4)) {
                    AppUtils2.showToast(activity12, R.string.tip_input_keyword, Toast.LENGTH_SHORT);
                } else {
                    activity12.waresList.clear();
                    activity12.keyword = editText4;
                    activity12.refreshAdapter();
                    activity12.binding.searchBar.hideKeyboard();
                    activity12.binding.refreshLayout.autoRefresh();
                }
                return;
        }
    }

    /** Selects a choice button of the receipt forms (types 9 and 10) as a tap on it would. */
    public final void selectButton(View button) {
        // This calls onSafeClick directly, so dispatch still goes by this listener's type. Only a
        // listener of type 9 or 12 reacts to the item button ids; for any other type, the button
        // is handled by that type's own case.
        onSafeClick(button);
    }

    /** The default choice of the receipt form: the same as selectButton. */
    public final void bindView(View button) {
        // This goes through selectButton, so the default choice passes the same type dispatch and
        // makes the same visibility changes as a tap.
        selectButton(button);
    }

}
