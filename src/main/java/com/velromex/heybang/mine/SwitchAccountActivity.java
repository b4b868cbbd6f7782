/*
 * Lists the accounts the user can switch between, at most five. The signed-in account always comes
 * first, built from SessionStore; then come accounts stored in LocalRepository, skipping the
 * current member id. The accounts list backs the adapter, and refreshAccountList both notifies the
 * adapter and hides the add row once five accounts are shown. Tapping the add row puts a fresh
 * AccountModel in SessionStore.account and opens the linked-account login; loadIfFirstVisit clears
 * that field.
 */
package com.velromex.heybang.mine;

import app.binding.ListPageBinding2;
import app.decor.DividerItemDecoration;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.dialog.UiUtils;
import app.dialog.BaseDialogFragment;
import app.keys.ResourceUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.ab.ScreenHelpers;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SwitchAccountActivity extends BaseActivity<ListPageBinding2> implements LoadListener {

    public static final int TYPE_REMOVE_ACCOUNT = 0;

    public MultiTypeAdapter adapter = null;
    public MineProfileViewModel viewModel = null;
    // The adapter's backing list; index 0 is always the current account.
    public final ArrayList<AccountModel> accounts = new ArrayList<>();
    // Closed and released in onDestroy.
    public BaseDialogFragment dialog = null;

    /**
     * Asks before a stored account is removed (AccountAdapterItem); made on first use.
     */
    public popup.ConfirmDialogFragment deleteDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MineProfileViewModel.class);
    }

    @Override
    public final void onFirstResume() {
        // If no member info is cached, the current row carries only the member id.
        final String memberId = SessionStore.getUserId();
        final AccountModel currentAccount = new AccountModel();
        currentAccount.setMemberId(memberId);
        final MemberModel currentMember = SessionStore.getMemberInfo();
        if (currentMember != null) {
            currentAccount.setFace(currentMember.getFace());
            currentAccount.setNickName(currentMember.getNickName());
            currentAccount.setUserName(currentMember.getUserName());
        }
        accounts.add(currentAccount);

        // 获取以前登录过的用户
        List<AccountModel> storedAccounts = new LocalRepository().getAccountInfos();
        if (storedAccounts != null && !storedAccounts.isEmpty()) {
            // The loop stops once five rows exist. For example, the current account plus six other
            // stored accounts shows only the first four of them. Only the current id is filtered
            // out, so repeats among the stored accounts are kept.
            for (int i = 0; i < storedAccounts.size() && accounts.size() < 5; i++) {
                final AccountModel accountModel = storedAccounts.get(i);
                if (!TextUtils.equals(accountModel.getMemberId(), memberId)) {
                    accounts.add(accountModel);
                }
            }
        }

        refreshAccountList();
    }

    //--Page Layout--

    @Override
    public final void initViews() {
        resetToolbar();
        // items
        adapter = new MultiTypeAdapter(this, accounts, AccountAdapterItem.class);
        final DividerItemDecoration divider = new DividerItemDecoration(this);
        // requireNonNull makes a missing drawable fail here at once, rather than leaving the
        // divider with null.
        final Drawable drawable = ResourceUtils.getDrawable(this, R.drawable.divider_dialog_line_horizontal_padding_16);
        Objects.requireNonNull(drawable);
        divider.divider = drawable;
        binding.recyclerView.addItemDecoration(divider);
        ScreenHelpers.setVerticalList(binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Clears any pending account from an earlier add flow and turns on JCollection auth for
        // the application.
        SessionStore.account = null;
        JCollectionAuth.setAuth(getApplication(), true);
    }

    public final void refreshAccountList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The limit of five matches the loading loop, so the add row hides exactly when no more
        // accounts can be listed.
        if (accounts.size() < 5) {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.addLayout.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
            binding.addLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.addLayout)
    public synchronized void onAddLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // A new empty AccountModel is placed in SessionStore.account before the linked-account
        // login opens.
        SessionStore.account = new AccountModel();
        ActivityNavigator.openCorrelationAccountLogin();
    }

    //--Page Life Cycler--

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // The dialog is nulled after closing so the finished activity no longer holds it.
        if (dialog != null) {
            dialog.dismissSafely();
            dialog = null;
        }
    }
}
