/*
 * Edits one combo group: its name, how many dishes a buyer may select, and the dish rows shown as
 * CateItem2 views. onBindCompleted reads the group from "param1" and sets up the view model,
 * initViews fills the form, and the first resume fetches the group detail when there is an id.
 * Dishes are picked in AddDishesGroupingCateActivity and return through onActivityResult as new
 * rows, whose buttons call onItemClick to change copies or ask for deletion. Saving validates the
 * form and rows, builds a SetMenuGroupModel and posts it through saveGroup.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PanelPageBinding;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.nav.ActivityLauncher;
import app.callback.ItemEventListener;
import app.lock.ActivityNavigator;
import state.StateActionListener;
import app.ui.text.TextInputDispatcher;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.view.CateItem2;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.DeferredActionRunnable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditDishesGroupingActivity extends BaseActivity<PanelPageBinding> implements StateActionListener, ItemEventListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Taken from the passed group; stays null when none is passed, so loadData fetches nothing.
     */
    public String groupId = null;
    public SetMenuGroupModel group = null;
    /**
     * Raw list of the SetMenuModel items returned so far; starts null, is passed back to the
     * picker and is appended to on each result.
     */
    public List selectedItems = null;

    public ServerHolder viewModel = null;
    public AlertDialogFragment dialog = null;

    @Override
    public final void onBindCompleted() {
        // These run before initViews because initView branches on group.
        initParams();
        initViewModel();
    }

    @Override
    public final void initViews() {
        initView();
    }

    @Override
    public final void onFirstResume() {
        loadData();
    }

    public final void initTitleBar() {
        resetToolbar();
    }

    public final void setNavTitle(int titleId) {
        setTitleRes(titleId);
    }

    public final void initParams() {
        this.group = (SetMenuGroupModel) getIntentSerializable("param1");
        if (this.group != null) {
            this.groupId = this.group.getId();
        }
    }

    public final void initViewModel() {
        //region <<获取保存数据的ViewModel>>
        this.viewModel = obtainViewModel(this, ServerHolder.class);
        //endregion

        binding.panelEdit2.addTextChangedListener(new TextInputDispatcher(this, 20));

        // 设置切换状态监听器
        binding.stateView.setOnStateActionListener(this);
    }

    public final void initView() {
        initTitleBar();

        // A new or missing group gets the create title and button text, shows the empty-state
        // layout, hides the action text and reveals the content at once. An existing group gets
        // the edit title with its name and select quantity filled in.
        if (this.group == null || this.group.isNew()) {
            setNavTitle(2131953246);

            binding.actionBtn.setText(2131953259);

            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.actionText.setVisibility(View.GONE);
            showContent();
        } else {
            setNavTitle(2131953256);

            binding.panelEdit1.setText(this.group.getName());
            binding.panelEdit2.setText(String.valueOf(this.group.getSelectQuantity()));

            binding.actionBtn.setText(2131953260);
        }
    }

    public final void loadData() {
        // Only a non-empty groupId is fetched; DishesGroupingCallback with code 0 handles the
        // result.
        if (!TextUtils.isEmpty(this.groupId)) {
            loadGroup(this.groupId);
        }
    }

    private Runnable retryRunner = null;

    @SuppressWarnings("unused")
    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);

        // The retry is deferred by 1000 ms through DeferredActionRunnable with code 23; onDestroy
        // removes it if it is still pending.
        retryRunner = new DeferredActionRunnable(this, 23);
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    //region <<Get Data>>
    public final void loadGroup(String id) {
        ServerHolder viewModel = this.viewModel;
        String param = OkhttpDownloadUtil.encodeOrEmpty(id);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchComboGroupDetail(param))
                .observe(this, new DishesGroupingCallback(this, 0));
    }
    //endregion

    //region <<Save Data>>
    public final void saveGroup(@NonNull SetMenuGroupModel group) {
        ServerHolder viewModel = this.viewModel;
        // Params start from a base map built with the view model's serverClient; id is added only
        // when the group is not new.
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverClient);
        if (!group.isNew()) {
            params.put("id", group.getId());
        }
        params.put("name", group.getName());
        params.put("selectQuantity", group.getSelectQuantity());

        // ActionCallback with code 28 receives the result together with the group that was sent.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").saveComboGroup(params))
                .observe(this, new ActionCallback(this, 28, group));
    }
    //endregion

    //region <<Util>>
    public final void showContent() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }
    //endregion

    //region <<Event>>

    @Override
    public final void onItemClick(View view, Object sender) {
        // Only CateItem2 senders are handled; the view id tells which of the row's buttons was
        // tapped.
        if (sender instanceof CateItem2) {
            CateItem2 item = (CateItem2) sender;
            int viewId = view.getId();
            switch (viewId) {
                case 2131362660:
                    // The decrement stops at 1, so an amount of 1 stays 1 and a row never drops to
                    // zero copies; the increment has no upper bound.
                    int number = item.getAmount();
                    if (number > 1) {
                        item.setAmount(number - 1);
                    }
                    break;
                case 2131362503:
                    item.setAmount(item.getAmount() + 1);
                    break;
                case 2131362513:
                    // The row's position is captured now and given to the delete listener, so the
                    // confirm button acts on that index.
                    int index = binding.itemLayout.indexOfChild(item);

                    String message = getString(2131954968);

                    DishesGroupingDeleteClickListener listener = new DishesGroupingDeleteClickListener(this, index);
                    synchronized (this) {
                        // One AlertDialogFragment is created lazily and reused; each delete
                        // request rewrites its texts and listeners before it is shown, and
                        // onDestroy dismisses it.
                        if (this.dialog == null) {
                            this.dialog = new AlertDialogFragment();
                        }

                        this.dialog.headlineText = getString(2131954896);
                        this.dialog.contentText = message;
                        String primaryText = getString(2131954897);
                        this.dialog.primaryClickListener = null;
                        this.dialog.primaryText = primaryText;
                        String secondaryText = getString(2131954906);
                        this.dialog.secondaryClickListener = listener;
                        this.dialog.secondaryText = secondaryText;

                        this.dialog.showSafely(getSupportFragmentManager());
                    }
                    break;
            }
        }
    }

    /**
     * 保存数据
     */
    @SuppressWarnings({"unused", "DuplicatedCode"})
    @OnClick(2131361858)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Checks run in order: name not blank after trim, quantity text not empty, at least one
        // dish row, then quantity in range. Each failure shows a toast, and the two field checks
        // also focus the failing input.
        String name = AppUtils.getTextString(binding.panelEdit1);
        if (TextUtils.isEmpty(name.trim())) {
            AppUtils2.showToast(this, 2131953248, Toast.LENGTH_SHORT);
            binding.panelEdit1.setFocusable(true);
            binding.panelEdit1.requestFocus();
            return;
        }

        String value = AppUtils.getTextString(binding.panelEdit2);
        if (TextUtils.isEmpty(value)) {
            AppUtils2.showToast(this, 2131953250, Toast.LENGTH_SHORT);
            binding.panelEdit2.setFocusable(true);
            binding.panelEdit2.requestFocus();
            return;
        }

        ArrayList<SetMenuModel> items = new ArrayList<>();
        int size = binding.itemLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = binding.itemLayout.getChildAt(i);
            if (view instanceof CateItem2) {
                CateItem2 item = (CateItem2) view;
                SetMenuModel model = new SetMenuModel();
                // Row data holds the goods id set in onActivityResult; copies come from the row's
                // amount.
                model.setGoodsId(String.valueOf(item.getData()));
                model.setCopies(item.getAmount());
                items.add(model);
            }
        }

        if (items.isEmpty()) {
            AppUtils2.showToast(this, 2131954785, Toast.LENGTH_SHORT);
            return;
        }

        // Unparsable text becomes -1. Example with 3 rows: "2" passes, while "0", "4" or "x" (read
        // as -1) are rejected.
        int selectQuantity = AppUtils.parseIntOrDefault(-1, value);
        if (selectQuantity <= 0 || selectQuantity > items.size()) {
            AppUtils2.showToast(this, 2131954786, Toast.LENGTH_SHORT);
            return;
        }

        // Loading is shown only after every check passes.
        UiUtils.showLoading(this);

        SetMenuGroupModel group = new SetMenuGroupModel();
        // groupId is null when no group was passed in.
        group.setId(this.groupId);
        group.setName(name);
        group.setSelectQuantity(selectQuantity);
        group.setComboItemsList(items);

        saveGroup(group);
    }

    /**
     * 关联的菜品套餐
     */
    @SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection", "DuplicatedCode"})
    @OnClick( { 2131361924, 2131363364 } )
    public synchronized void onActionTextClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        KeyboardUtils.hideSoftInput(getWindow());

        // 选择已选中的商品菜品
        final List items = this.selectedItems;

        // The picker is launched under a lock on ActivityNavigator.class and only when
        // AppUtils.isRecordedToday(AddDishesGroupingCateActivity.class, 500L) returns false; the
        // current selection, possibly null, goes along as the argument.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(AddDishesGroupingCateActivity.class, 500L)) {
                ActivityLauncher.startForResult(this, AddDishesGroupingCateActivity.class, (Serializable) items);
            }
        }
    }
    //endregion

    //region <<Result>>
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {

            Serializable model = data.getSerializableExtra("param1");
            // Only a returned list whose first item is a SetMenuModel is used; it swaps the empty
            // state for the action text.
            if (firstItemOf(model) instanceof SetMenuModel) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.actionText.setVisibility(View.VISIBLE);

                List list = (List) model;
                if (list != null && !list.isEmpty()) {
                    // Two dimension resources supply each row's padding and spacing.
                    int space = getResources().getDimensionPixelSize(2131165684);
                    int padding = getResources().getDimensionPixelSize(2131165648);

                    for (Object obj : list) {
                        SetMenuModel item = (SetMenuModel) obj;

                        CateItem2 cateItem = ViewFactory.createCateItem(this, item.getOriginal(), item.getGoodsName(),
                                item.getPrice(), item.getCopies());
                        cateItem.setPaddingCustom(padding, padding, space);
                        // The goods id stored here is read back by onActionBtnClicked;
                        // clickListener routes the row's buttons to onItemClick.
                        cateItem.data = item.getGoodsId();
                        cateItem.clickListener = this;
                        binding.itemLayout.addView(cateItem);
                    }

                    // 保存已选菜品列表
                    if (this.selectedItems == null) {
                        this.selectedItems = new ArrayList();
                    }
                    // Each result appends rows and list items rather than replacing them.
                    this.selectedItems.addAll(list);
                }
            }
        }
    }
    //endregion

    @Override
    public final void onDestroy() {
        // Removes a pending retry, clears the loading indicator and dismisses the reused dialog.
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }

        UiUtils.dismissLoading();

        if (this.dialog != null) {
            this.dialog.dismissSafely();
            this.dialog = null;
        }
    }
}
