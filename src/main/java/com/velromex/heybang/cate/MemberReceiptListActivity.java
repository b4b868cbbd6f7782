/*
 * Screen that lists ReceiptModel entries in a RecyclerView and lets a row be edited, deleted or
 * saved; in pick mode a tapped row is returned to the caller. Receipts load through
 * MemberListViewModel into the receipts list, which the MultiTypeAdapter renders directly, so each
 * change to that list must be followed by notifyDataChanged. Row actions arrive by position in
 * onValueChanged and onItemBound. Edits and additions come back through onActivityResult, where
 * selectedPosition decides between replacing a row and inserting a new one. viewModel stays null
 * until onPostInit assigns it, and both loadReceipts and onValueChanged dereference it.
 */
package com.velromex.heybang.cate;

import app.binding.RecyclerStateBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ValueCallback;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class MemberReceiptListActivity extends BaseActivity<RecyclerStateBinding> implements ValueCallback {
    public static final int NO_RESULT = 0;

    // -1 means no row is being edited; onClicked resets it so the next activity result is inserted
    // as a new receipt instead of replacing a row.
    public int selectedPosition = -1; // 已选中位置
    public boolean loaded = false;

    public MultiTypeAdapter adapter = null;
    public MemberListViewModel viewModel = null;
    // The adapter renders this very list, so it is changed in place; being final, it is never
    // swapped for another list.
    public final ArrayList<ReceiptModel> receipts = new ArrayList<>();
    // True only when the launching intent carries Boolean true under param1; then tapping a row
    // returns it as the result and closes the screen.
    public boolean selectMode = false;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MemberListViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // An absent or non-Boolean extra leaves selectMode false.
        Object serial = getIntentSerializable("param1");
        if (serial instanceof Boolean) {
            selectMode = (Boolean) serial;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // The adapter wraps the receipts list itself, so later adds and replacements appear after
        // notifyDataChanged without building a new adapter.
        adapter = new MultiTypeAdapter(this, receipts, MemberReceiptAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // && binds tighter than ||, so this reloads when the list is empty or when loaded is
        // false; the state layout is hidden before the request starts.
        if (receipts != null && receipts.isEmpty() || !loaded) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            loadReceipts();
        }
    }

    @Override
    public final void onValueChanged(final int position, int whatData) {
        final MemberListViewModel modelReference = viewModel;

        switch (whatData) {
            case 1:
                synchronized (this) {
                    // A position at or past the end of the list is ignored, so a callback for a
                    // row that no longer exists does nothing; the same guard appears in each row
                    // handler.
                    if (receipts != null && receipts.size() > position) {
                        final ReceiptModel receipt = receipts.get(position);
                        // Observing with this activity as lifecycle owner stops delivery once it
                        // is destroyed; CateActionTask is handed the row position, the receipt and
                        // the code 2.
                        modelReference.throttledRequest(RestRepository.saveReceipt(receipt, true))
                                .observe(this, new CateActionTask(this, position, receipt, 2));
                    }
                }
                break;
            case 2:
                synchronized (this) {
                    if (receipts != null && receipts.size() > position) {
                        final ReceiptModel receipt = receipts.get(position);
                        final String receiptId = receipt.getId();
                        // Deletes by the receipt's id and hands ListActionTask the row position,
                        // again observed with this activity as owner.
                        modelReference.throttledRequest(
                                AppUtils2.createServer("https://master.buyer-api.example/").deleteReceiptById(OkhttpDownloadUtil.encodeOrEmpty(receiptId)))
                                .observe(this, new ListActionTask(this, position, 0));
                    }
                }
                break;
        }
    }

    @Override
    public final void reloadOnReturn() {
        binding.stateLayout.setVisibility(View.INVISIBLE);
        loadReceipts();
    }

    @Override
    public final void onItemBound(View view, int position) {
        switch (view.getId()) {
            case 2131362570:
                synchronized (this) {
                    if (receipts != null && receipts.size() > position) {
                        // Recorded before launching, so onActivityResult replaces this row with
                        // the edited receipt.
                        selectedPosition = position;

                        final ReceiptModel receipt = receipts.get(position);
                        synchronized (ActivityNavigator.class) {
                            // No edit screen opens while AppUtils.isRecordedToday returns true
                            // for this class with 500L.
                            if (!AppUtils.isRecordedToday(ReviseMemberReceiptActivity.class, 500L)) {
                                ActivityLauncher.launchForResult(this, ReviseMemberReceiptActivity.class, receipt);
                            }
                        }
                    }
                }
                break;
            case 2131363509:
                synchronized (this) {
                    if (receipts != null && receipts.size() > position) {
                        final ReceiptModel receipt = receipts.get(position);
                        // Outside pick mode a tap on this view does nothing.
                        if (selectMode) {
                            synchronized (ActivityNavigator.class) {
                                ActivityLauncher.setResultModel(this, receipt);
                            }
                            // The screen closes only after ActivityLauncher.setResultModel has
                            // been handed the receipt.
                            finish();
                        }
                    }
                }
                break;
        }
    }

    public final void loadReceipts() {
        MemberListViewModel model = viewModel;
        String sessionId = SessionStore.getUserId();
        androidx.lifecycle.LiveData liveData;
        // TextUtils.isEmpty treats null and an empty string alike, so either one sends the request
        // through getUserInfo first.
        if (!TextUtils.isEmpty(sessionId)) {
            liveData = model.throttledRequest(model.loadMemberList(sessionId));
        } else {
            // fetch the session first, then request the receipts with it
            ViewModelFunction function = new ViewModelFunction(model, 3);
            liveData = model.throttledRequest(RestRepository.getUserInfo()
                    .flatMap(new androidx.compose.runtime.collection.ScreenCallbacks(function, 26)));
        }
        // Both branches deliver to the same CateTaskHandler, observed with this activity as owner.
        liveData.observe(this, new CateTaskHandler(this, 8));
    }

    // The adapter is null until initViews creates it; a call before that is skipped.
    public final void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((!ActivityLauncher.isResultOk(requestCode, resultCode)) || data == null) {
            return;
        }

        Serializable serial = data.getSerializableExtra("param1");
        if (serial instanceof ReceiptModel) {
            final ReceiptModel receipt = (ReceiptModel) serial;
            // A negative selectedPosition means the result came from the add screen, so the
            // receipt is inserted rather than replacing a row.
            if (selectedPosition < 0) {
                if (receipts.isEmpty()) {
                    // On an empty list the receipt is simply added: its default flag is not
                    // inspected and the state layout is left as it is.
                    receipts.add(receipt);
                    notifyDataChanged();
                } else {
                    // A new default goes to the top and the row at index 0 loses its flag. For
                    // example, [A(default), B] plus default C gives [C, A, B] with A no longer
                    // default. Only index 0 is cleared, so other rows keep their flags.
                    if (receipt.isDefault()) {
                        receipts.get(0).setDefault(false);
                        receipts.add(0, receipt);
                    } else {
                        receipts.add(receipt);
                    }
                    binding.stateLayout.setVisibility(View.INVISIBLE);
                    notifyDataChanged();
                }
            } else {
                // Replaces the row chosen in onItemBound with the edited receipt, keeping its
                // position.
                receipts.set(selectedPosition, receipt);
                notifyDataChanged();
            }
        }
    }

    @OnClick(2131361858)
    public void onClicked() {
        // Rapid repeated taps are dropped before any state changes.
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (this) {
            selectedPosition = -1;

            synchronized (ActivityNavigator.class) {
                if (!AppUtils.isRecordedToday(IncreaseMemberReceiptActivity.class, 500L)) {
                    // The add screen's result returns through onActivityResult with
                    // selectedPosition at -1, so it is inserted.
                    startActivityForResult(new Intent(this, IncreaseMemberReceiptActivity.class), 2488);
                }
            }

            // pendingReload is inherited state and is set whether or not the add screen actually
            // opened.
            pendingReload = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading shown through UiUtils once super.onDestroy has run.
        UiUtils.dismissLoading();
    }
}
