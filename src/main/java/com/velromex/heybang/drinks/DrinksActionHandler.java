/*
 * Dispatches debounced clicks from many screens through one listener class. The constructor stores
 * an integer kind, the owning screen or helper, and a payload, and onDebouncedClick switches on
 * the kind to cast both and run one action. Most kinds build request parameters, send them through
 * the owner's view model's throttledRequest to a server from AppUtils2.createServer, and observe
 * the returned LiveData with a callback bound to the same owner, the id and a result code. Kinds
 * 11 and 12 edit a spec editor's view tree locally through the two private remove methods, and
 * kind 10 edits a menu group list. If the owner or payload type does not match the kind, the cast
 * throws a ClassCastException.
 */
package com.velromex.heybang.drinks;

import app.binding.DishesSpecFormBinding;
import app.binding.UploadFormBinding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.DishesSpecModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.model.VersionModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.MainLocationCallback;
import com.velromex.heybang.main.ProgressDialogFragment;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.AiViolationReportActivity;
import com.velromex.heybang.mine.MemberRepositoryHolder;
import com.velromex.heybang.mine.MessageCenterActivity;
import com.velromex.heybang.settled.cate.CateRefundViewModel;
import com.velromex.heybang.settled.cate.DelicacyDishesActionTask;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DiningTableReservationListActivity;
import com.velromex.heybang.settled.cate.DishesCategoryActivity;
import com.velromex.heybang.settled.cate.DishesGroupingActivity;
import com.velromex.heybang.settled.cate.EditDishesMenuFragment;
import com.velromex.heybang.settled.cate.EditDishesSpecFragment;
import com.velromex.heybang.settled.cate.EditDishesViewModel;
import com.velromex.heybang.settled.cate.ServerClientHolder;
import com.velromex.heybang.settled.cate.ServerRepositoryHolder;
import com.velromex.heybang.settled.cate.SpecItemEventListener;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;
import com.velromex.heybang.settled.supplier.LogisticsCompanyListActivity;
import com.velromex.heybang.settled.supplier.LogisticsCompanyViewModel;
import com.velromex.heybang.settled.supplier.MarketWaresViewModel;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierBillViewModel;
import com.velromex.heybang.settled.supplier.SupplierWaresCategoryActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListCallback;
import com.velromex.heybang.settled.supplier.SupplierWaresViewModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DrinksActionHandler extends DebouncedClickListener {

    /**
     * Selects the branch in onDebouncedClick: 0 to 17 have their own cases and every other value
     * falls to the default APK-download branch.
     */
    public final int actionKind;
    /**
     * The object the action works on, cast per kind: an activity, a fragment, or a holder such as
     * MainLocationCallback or SpecItemEventListener whose field leads to one.
     */
    public final Object owner;
    /**
     * The action's argument, cast per kind: an id string, an id list, a model, or the view to
     * remove.
     */
    public final Object payload;

    public DrinksActionHandler(Object owner, int kind, Object payload) {
        this.actionKind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Removes the clicked spec from the dish spec editor and shrinks the combination table to
     * match. The spec list is panel2Layout2 and the value-combination rows are the DishesSpecItem2
     * children of panel2Layout3. A main spec is refused with a toast and leaves both layouts
     * untouched.
     */
    private void removeDishesSpecItem(View view) {
        DishesSpecItem specItem = (DishesSpecItem) payload;
        DishesSpecModel specModel = specItem.getDishesSpecModel();
        EditDishesSpecFragment specFragment = (EditDishesSpecFragment) ((SpecItemEventListener) owner).fragment;
        DishesSpecItem item = (DishesSpecItem) payload;
        int index;
        synchronized (specFragment) {
            if (EditDishesSpecFragment.isMainSpecItem(item)) {
                AppUtils.showDefaultToast();
                index = -1;
            } else {
                // The position must be read before removeView, because it becomes the column index
                // removed from every row and the bound for which earlier specs count below.
                index = specFragment.binding.panel2Layout2.indexOfChild(item);
                specFragment.binding.panel2Layout2.removeView(item);
            }
        }
        // -1 means the main spec was refused or the item was not in the list, and in both cases
        // the table is left as it is.
        if (index > -1) {
            EditDishesSpecFragment fragment = (EditDishesSpecFragment) ((SpecItemEventListener) owner).fragment;
            synchronized (fragment) {
                // Row count before any pruning; both loops below keep using this original count.
                int totalChild = fragment.binding.panel2Layout3.getChildCount();
                if (totalChild > index) {
                    View childView = fragment.binding.panel2Layout3.getChildAt(index);
                    // Pruning runs only when a row exists at the removed spec's position and that
                    // row has spec values.
                    if (childView instanceof DishesSpecItem2 && ((DishesSpecItem2) childView).hasSpecValues()) {
                        DishesSpecModel primarySpecModel = fragment.getPrimarySpecModel();
                        // curArrayLen and sameArrayLen start equal and get multiplied by the same
                        // factors, so they stay equal: the primary spec's value count times the
                        // value counts of the specs that sat before the removed one.
                        int curArrayLen = primarySpecModel.getSpecValueNumNonZero();
                        int sameArrayLen = primarySpecModel.getSpecValueNumNonZero();
                        int childSize = fragment.binding.panel2Layout2.getChildCount();
                        for (int j = 0; j < childSize; j++) {
                            View specView = fragment.binding.panel2Layout2.getChildAt(j);
                            if (specView instanceof DishesSpecItem) {
                                DishesSpecModel model = ((DishesSpecItem) specView).getDishesSpecModel();
                                // After the removal, children before index are exactly the specs
                                // that preceded the removed one.
                                if (j < index) {
                                    curArrayLen *= model.getSpecValueNumNonZero();
                                    sameArrayLen *= model.getSpecValueNumNonZero();
                                }
                            }
                        }
                        // keep only the combination rows that used the removed spec's first value
                        int size = specModel.getSpecValueNumNonZero() * curArrayLen;
                        // Rows form blocks of size entries, and only the first sameArrayLen rows
                        // of each block survive; size must be nonzero for the modulo. Example:
                        // primary spec with 2 values, no earlier spec, removed spec with 3 values
                        // and 12 rows gives size 6 and sameArrayLen 2, so rows 0, 1, 6 and 7 stay.
                        int removed = 0;
                        for (int k = 0; k < totalChild; k++) {
                            if (k % size >= sameArrayLen) {
                                // Each earlier removal shifts later rows down by one, so k minus
                                // removed is row k's current position.
                                fragment.binding.panel2Layout3.removeViewAt(k - removed);
                                removed++;
                            }
                        }
                    }
                }
                // drop the removed spec's column from every remaining row
                for (int k = 0; k < totalChild; k++) {
                    // k still runs to the original count; getChildAt returns null past the current
                    // end, so the instanceof test skips those slots. This column pass runs even
                    // when the pruning above was skipped.
                    View specItem2 = fragment.binding.panel2Layout3.getChildAt(k);
                    if (specItem2 instanceof DishesSpecItem2) {
                        DishesSpecItem2 valueItem = (DishesSpecItem2) specItem2;
                        synchronized (valueItem) {
                            ViewGroup container = valueItem.specValueContainer;
                            if (container != null) {
                                // index is the removed spec's former position, used as its column
                                // within each row's value container.
                                container.removeViewAt(index);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does what removeDishesSpecItem does, for the wares spec editor EditWaresSpecFragment, with
     * the same block pruning and column removal on its panel2Layout2 and panel2Layout3.
     */
    private void removeWaresSpecItem(View view) {
        DishesSpecItem specItem = (DishesSpecItem) payload;
        DishesSpecModel specModel = specItem.getDishesSpecModel();
        EditWaresSpecFragment specFragment = (EditWaresSpecFragment) ((SpecItemEventListener) owner).fragment;
        DishesSpecItem item = (DishesSpecItem) payload;
        int index;
        synchronized (specFragment) {
            if (EditWaresSpecFragment.isMainSpecItem(item)) {
                AppUtils.showDefaultToast();
                index = -1;
            } else {
                index = specFragment.binding.panel2Layout2.indexOfChild(item);
                specFragment.binding.panel2Layout2.removeView(item);
            }
        }
        if (index > -1) {
            EditWaresSpecFragment fragment = (EditWaresSpecFragment) ((SpecItemEventListener) owner).fragment;
            synchronized (fragment) {
                int childSize = fragment.binding.panel2Layout3.getChildCount();
                if (childSize > index) {
                    View view2 = fragment.binding.panel2Layout3.getChildAt(index);
                    if ((view2 instanceof DishesSpecItem2) && ((DishesSpecItem2) view2).hasSpecValues()) {
                        DishesSpecModel primarySpecModel = fragment.getPrimarySpecModel();
                        int curArrayLen = primarySpecModel.getSpecValueNumNonZero();
                        int sameArrayLen = primarySpecModel.getSpecValueNumNonZero();
                        int childSize2 = fragment.binding.panel2Layout2.getChildCount();
                        for (int i = 0; i < childSize2; i++) {
                            View specView = fragment.binding.panel2Layout2.getChildAt(i);
                            if (specView instanceof DishesSpecItem) {
                                DishesSpecModel model = ((DishesSpecItem) specView).getDishesSpecModel();
                                if (i < index) {
                                    curArrayLen *= model.getSpecValueNumNonZero();
                                    sameArrayLen *= model.getSpecValueNumNonZero();
                                }
                            }
                        }
                        // keep only the combination rows that used the removed spec's first value
                        int size = specModel.getSpecValueNumNonZero() * curArrayLen;
                        // remainChild counts rows already removed, so k minus remainChild is row
                        // k's current position.
                        int remainChild = 0;
                        for (int k = 0; k < childSize; k++) {
                            if (k % size >= sameArrayLen) {
                                fragment.binding.panel2Layout3.removeViewAt(k - remainChild);
                                remainChild++;
                            }
                        }
                    }
                }
                // drop the removed spec's column from every remaining row
                for (int k = 0; k < childSize; k++) {
                    // As in the dishes version, slots past the shrunken row count give null and
                    // are skipped.
                    View rowView = fragment.binding.panel2Layout3.getChildAt(k);
                    if (rowView instanceof DishesSpecItem2) {
                        DishesSpecItem2 valueItem = (DishesSpecItem2) rowView;
                        synchronized (valueItem) {
                            ViewGroup container = valueItem.specValueContainer;
                            if (container != null) {
                                container.removeViewAt(index);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the action chosen by actionKind. Each case casts owner and payload to the types that
     * kind expects and returns, so no case falls through.
     */
    @Override
    public final void onDebouncedClick(View v) {
        switch (this.actionKind) {
            case 0: {
                // Places a prize trade for the store in sourceId and the prize pool id in payload;
                // ExchangeOrderCallback receives the response together with the pool id.
                ExchangeDrinksActivity activity = (ExchangeDrinksActivity) this.owner;
                PrizePayViewModel viewModel = activity.viewModel;
                String str = activity.sourceId;
                RestRepository repository = viewModel.repository;
                // getClass() only dereferences the repository and throws NullPointerException if
                // it is null; the later kinds repeat this on their own holders.
                repository.getClass();
                HashMap map = OkhttpDownloadUtil.buildClientParams();
                map.put("storeId", str);
                String prizePoolId = (String) this.payload;
                map.put("prizePoolId", prizePoolId);
                // throttledRequest hands back the LiveData observed on the next line, with the
                // activity as lifecycle owner.
                MutableLiveData response = viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").createDelicacyPrizeTrade(map));
                response.observe(activity, new ExchangeOrderCallback(activity, prizePoolId, 1));
                return;
            }
            case 1: {
                // Here owner is a MainLocationCallback, and its activity field reaches the
                // MainActivity whose home city becomes the payload CityModel.
                MainActivity activity2 = ((MainLocationCallback) this.owner).activity;
                activity2.updateHomeCity((CityModel) this.payload);
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.owner;
                // Under the activity's lock the shared progress dialog is created once and then
                // reused, its message is set, and it is shown before the download starts.
                synchronized (mainActivity) {
                    if (mainActivity.downloadDialog == null) {
                        mainActivity.downloadDialog = new ProgressDialogFragment();
                    }
                    ProgressDialogFragment progressDialogFragment = mainActivity.downloadDialog;
                    String text = mainActivity.getString(2131951799);
                    // The message is stored on the dialog and also pushed into messageView when
                    // that view is non-null, so the dialog gets the text in either state.
                    progressDialogFragment.message = text;
                    TextView text2 = progressDialogFragment.messageView;
                    if (text2 != null) {
                        text2.setText(text);
                    }
                    mainActivity.downloadDialog.showDialog(mainActivity.getSupportFragmentManager());
                }
                ((MainActivity) this.owner).downloadUpdate((VersionModel) this.payload, true);
                return;
            }
            case 3: {
                // uploadLayout remove item
                AiViolationReportActivity activity3 = (AiViolationReportActivity) this.owner;
                UploadFormBinding2 binding2 = activity3.binding;
                ViewGroup uploadLayout = binding2.uploadLayout;
                View childView = (View) this.payload;
                // indexOfChild gives -1 when the view is no longer in the layout, so a repeated
                // click on an already removed image does nothing.
                int l = uploadLayout.indexOfChild(childView);
                if (l > -1) {
                    List selectedUris = activity3.selectedUris;
                    // View i and selectedUris entry i belong together, and removal happens only
                    // when an entry exists at that position, which keeps them aligned. Example: an
                    // image at position 1 with three URIs removes that view and URI 1, leaving
                    // two.
                    if (selectedUris.size() > l) {
                        binding2.uploadLayout.removeView(childView);
                        selectedUris.remove(l);
                        // The add-image control shows again after any removal.
                        binding2.addImage.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 4: {
                MessageCenterActivity mca = (MessageCenterActivity) this.owner;
                String msgId = ((TalkMessageModel) this.payload).getId();
                // Deletes the talk message whose id the payload TalkMessageModel holds. The id is
                // encoded by encodeOrEmpty for the request, while ActionCallback with code 11 gets
                // the raw id.
                synchronized (mca) {
                    MemberRepositoryHolder messageViewModel = mca.viewModel;
                    messageViewModel.server.getClass();
                    String str = OkhttpDownloadUtil.encodeOrEmpty(msgId);
                    MutableLiveData resp = messageViewModel.throttledRequest(AppUtils2.createServer("https://master.im-api.service.example/").deleteTalkById(str));
                    resp.observe(mca, new ActionCallback(mca, 11, msgId));
                    return;
                }
            }
            case 5: {
                // Kinds 5 and 6 both call deleteGoodsByIds: 5 wraps one id in a new list, 6 takes
                // a list already in the payload, and the boolean passed to
                // DelicacyDishesActionTask is false for the single delete and true for the batch
                // delete.
                ArrayList<String> singleIds = new ArrayList<>();
                singleIds.add((String) this.payload);
                DelicacyDishesListActivity delicacyActivity = (DelicacyDishesListActivity) this.owner;
                CateRefundViewModel catePresenter = delicacyActivity.viewModel;
                catePresenter.repository.getClass();
                MutableLiveData req5 = catePresenter.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteGoodsByIds(singleIds));
                req5.observe(delicacyActivity, new DelicacyDishesActionTask(delicacyActivity, singleIds, false, 1));
                return;
            }
            case 6: {
                ArrayList<String> multiIds = (ArrayList) this.payload;
                DelicacyDishesListActivity delicacyActivity8 = (DelicacyDishesListActivity) this.owner;
                CateRefundViewModel catePresenter8 = delicacyActivity8.viewModel;
                catePresenter8.repository.getClass();
                MutableLiveData req8 = catePresenter8.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteGoodsByIds(multiIds));
                req8.observe(delicacyActivity8, new DelicacyDishesActionTask(delicacyActivity8, multiIds, true, 1));
                return;
            }
            case 7: {
                DiningTableReservationListActivity reserveActivity9 = (DiningTableReservationListActivity) this.owner;
                ServerRepositoryHolder serverRepo9 = reserveActivity9.repositoryHolder;
                // The parameter map comes from ScreenHelpers.emptyParams for the holder's
                // repository and then gets the order number from the payload.
                HashMap map9 = cn.jpush.android.ab.ScreenHelpers.emptyParams(serverRepo9.serverRepository);
                String orderSn = (String) this.payload;
                map9.put("orderSn", orderSn);
                MutableLiveData req9 = serverRepo9.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").completeTableReservation(map9));
                // The code passed here is 22; kinds 4, 8 and 9 pass 11, 24 and 25 to the same
                // ActionCallback class.
                req9.observe(reserveActivity9, new ActionCallback(reserveActivity9, 22, orderSn));
                return;
            }
            case 8: {
                DishesCategoryActivity catActivity10 = (DishesCategoryActivity) this.owner;
                ServerClientHolder serverClientHolder = catActivity10.viewModel;
                serverClientHolder.serverClient.getClass();
                String categoryId = (String) this.payload;
                // The label id is encoded for the request, and the callback receives the raw id.
                String encodedId = OkhttpDownloadUtil.encodeOrEmpty(categoryId);
                MutableLiveData req10 = serverClientHolder.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteGoodsLabel(encodedId));
                req10.observe(catActivity10, new ActionCallback(catActivity10, 24, categoryId));
                return;
            }
            case 9: {
                com.velromex.heybang.settled.cate.DishesGroupingActivity groupActivity = (DishesGroupingActivity) this.owner;
                EditDishesViewModel editDishesViewModel = groupActivity.presenter;
                editDishesViewModel.serverRepository.getClass();
                // A one-element list carries the single payload id to deleteComboGroups.
                ArrayList<String> goodsIds = new ArrayList<>();
                String goodsId = (String) this.payload;
                goodsIds.add(goodsId);
                MutableLiveData req11 = editDishesViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteComboGroups(goodsIds));
                req11.observe(groupActivity, new ActionCallback(groupActivity, 25, goodsId));
                return;
            }
            case 10: {
                // remove group from menu
                com.velromex.heybang.settled.cate.EditDishesMenuFragment menuFragment = (EditDishesMenuFragment) this.owner;
                SetMenuGroupModel menuGroup = (SetMenuGroupModel) this.payload;
                // Kind 10 makes no request: it drops the group from the fragment's list, then
                // calls refreshAdapter so the shown list follows.
                menuFragment.groupList.remove(menuGroup);
                menuFragment.refreshAdapter();
                return;
            }
            case 11:
                // remove spec item
                removeDishesSpecItem(v);
                return;
            case 12:
                // remove wares spec item
                removeWaresSpecItem(v);
                return;
            case 13: {
                // delete logistics company
                String str = ((LogisticCompanyModel) this.payload).getLogisticsId();
                LogisticsCompanyListActivity logisticsActivity = (LogisticsCompanyListActivity) this.owner;
                LogisticsCompanyViewModel logisticsViewModel = logisticsActivity.viewModel;
                logisticsViewModel.api.getClass();
                String encodedId = OkhttpDownloadUtil.encodeOrEmpty(str);
                MutableLiveData req13 = logisticsViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").cancelLogisticsById(encodedId));
                req13.observe(logisticsActivity, new com.velromex.heybang.settled.cate.ActionCallback(logisticsActivity, str, 4));
                return;
            }
            case 14: {
                SupplierBillListActivity billListActivity = (SupplierBillListActivity) this.owner;
                SupplierBillViewModel supplierBillViewModel = billListActivity.viewModel;
                supplierBillViewModel.service.getClass();
                String orderSn = (String) this.payload;
                String encodedSn = OkhttpDownloadUtil.encodeOrEmpty(orderSn);
                // Checks the supplier bill for the order number in the payload, sending the
                // encoded number and giving the callback the raw one.
                MutableLiveData req14 = supplierBillViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").checkSupplierBill(encodedSn));
                req14.observe(billListActivity, new com.velromex.heybang.settled.cate.ActionCallback(billListActivity, orderSn, 5));
                return;
            }
            case 15: {
                // remove category
                SupplierWaresCategoryActivity catActivity = (SupplierWaresCategoryActivity) this.owner;
                SupplierWaresViewModel2 catViewModel = catActivity.viewModel;
                catViewModel.repository.getClass();
                String goodsId = (String) this.payload;
                String encodedId = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
                MutableLiveData req15 = catViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteSupplierGoodsLabel(encodedId));
                req15.observe(catActivity, new com.velromex.heybang.settled.cate.ActionCallback(catActivity, goodsId, 11));
                return;
            }
            case 16: {
                // Kinds 16 and 17 mirror 5 and 6 for supplier goods: 16 wraps one id, 17 takes the
                // payload list, and SupplierWaresListCallback gets false or true to match.
                ArrayList<String> singleIds16 = new ArrayList<>();
                singleIds16.add((String) this.payload);
                SupplierWaresListActivity waresActivity = (SupplierWaresListActivity) this.owner;
                MarketWaresViewModel waresViewModel = waresActivity.waresViewModel;
                waresViewModel.api.getClass();
                MutableLiveData req16 = waresViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteSupplierGoods(singleIds16));
                req16.observe(waresActivity, new SupplierWaresListCallback(waresActivity, singleIds16, false, 1));
                return;
            }
            case 17: {
                ArrayList<String> multiIds = (ArrayList) this.payload;
                SupplierWaresListActivity waresActivity10 = (SupplierWaresListActivity) this.owner;
                MarketWaresViewModel waresViewModel10 = waresActivity10.waresViewModel;
                waresViewModel10.api.getClass();
                MutableLiveData req17 = waresViewModel10.throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").deleteSupplierGoods(multiIds));
                req17.observe(waresActivity10, new SupplierWaresListCallback(waresActivity10, multiIds, true, 1));
                return;
            }
            // Every kind not listed, any value from 18 up or below 0, runs the APK download on a
            // PhoneLoginActivity with the same dialog steps as kind 2.
            default: {
                PhoneLoginActivity loginActivity = (PhoneLoginActivity) this.owner;
                int tab2 = PhoneLoginActivity.DEFAULT_STATE;
                synchronized (loginActivity) {
                    if (loginActivity.downloadDialog == null) {
                        loginActivity.downloadDialog = new ProgressDialogFragment();
                    }
                    ProgressDialogFragment progress2 = loginActivity.downloadDialog;
                    String dlText = loginActivity.getString(2131951799);
                    progress2.message = dlText;
                    TextView progress2View = progress2.messageView;
                    if (progress2View != null) {
                        progress2View.setText(dlText);
                    }
                    loginActivity.downloadDialog.showDialog(loginActivity.getSupportFragmentManager());
                }
                ((PhoneLoginActivity) this.owner).downloadApk((VersionModel) this.payload, true);
                return;
            }
        }
    }
}
