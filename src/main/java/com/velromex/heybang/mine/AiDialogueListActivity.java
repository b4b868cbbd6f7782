/*
 * Lists the user's AI conversations in a pull-to-refresh, paged list, with a placeholder row at
 * index 0 for starting a new conversation. onFirstResume inserts that placeholder into
 * dialogueList, the list the MultiTypeAdapter shows, and requests page 1. Page results arrive
 * through a PageLoadTask observed on the view model's throttled request. Tapping a row opens
 * either the assistant or the chosen conversation and then finishes this screen. Tapping a row's
 * child view asks for delete confirmation through a single reused ConfirmDialog.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;

import app.dialogaction.ItemClickListener;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.binding.PageRefreshBinding;
import app.timer.GridSpacingItemDecoration;
import dialog.ConfirmDialog;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class AiDialogueListActivity  extends BaseActivity<PageRefreshBinding>
        implements RefreshLoadListener, RowChildClickListener, RowClickListener {

    // loadPage maps any page of 0 or below to 1, so this starting value is never sent as a request
    // page.
    public static final int START_PAGE = 0;

    /*标记页码*/
    public int curPage = START_PAGE;
    public String memberId = null;
    // Checked and reset in onStateTextClicked, so one tap retries and later taps do nothing until
    // the flag is set true again.
    public boolean stateTextEnabled = false;
    public String param1Value = null;
    public MultiTypeAdapter adapter = null;
    public AiChatViewModel viewModel = null;
    // The adapter wraps this same list instance, so any change to it must be followed by
    // refreshAdapter to show on screen.
    public final ArrayList<AiDialogueModel> dialogueList = new ArrayList<>();
    public ConfirmDialog confirmDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, AiChatViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        param1Value = (String) getIntentSerializable("param1");
        memberId = SessionStore.getUserId();
    }

    @Override
    public final void onFirstResume() {
        // The placeholder must sit at index 0 with an empty window id. Both the row item and onRowClick()
        // treat that combination as "new conversation".
        AiDialogueModel model = new AiDialogueModel();
        model.setSelected(true);
        dialogueList.add(model);
        // The null check in refreshAdapter makes this call safe even if the adapter has not been
        // created yet.
        refreshAdapter();
        binding.stateText.setText(R.string.text_state_loading);
        binding.stateText.setVisibility(View.VISIBLE);
        // The second argument, true, is passed to PageLoadTask as the clear flag, together with
        // the page number.
        loadPage(1, true);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        int space = getResources().getDimensionPixelSize(R.dimen.item_divider_size);
        // The adapter is built over dialogueList itself, not a copy, so rows added elsewhere
        // appear once it is notified.
        adapter = new MultiTypeAdapter(this, dialogueList, AiDialogueAdapterItem.class);
        GridSpacingItemDecoration dec = new GridSpacingItemDecoration(space, 0);
        dec.setOffsets(space, 0, space, space);
        binding.recyclerView.addItemDecoration(dec);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // loadPage reads viewModel.baseParams, so both paging callbacks do nothing until
        // onPostInit has created the view model.
        if (viewModel != null) {
            loadPage(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Load-more asks for the page after curPage and passes clear as false.
            loadPage(curPage + 1, false);
        }
    }

    // The request map starts from viewModel.baseParams. It adds memberId only when that is
    // non-empty, then adds the page (at least 1) and a page size of 10 under currentPage and
    // pageSize. For example, loadPage(0, true) requests page 1.
    public final void loadPage(int pager, boolean clear) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.baseParams);
        if (!TextUtils.isEmpty(memberId)) {
            map.put("memberId", memberId);
        }
        cn.jpush.android.ab.ScreenHelpers.putInts(pager > 0 ? pager : 1, map, "currentPage", 10, "pageSize");
        viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchAiDialoguePage(map))
                .observe(this, new PageLoadTask(this, clear, pager, 29));
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any loading indicator and the delete dialog are dismissed here, so neither is left
        // showing after the activity is gone.
        UiUtils.dismissLoading();
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }

    @OnClick(R.id.stateText)
    public synchronized void onStateTextClicked() {
        // Rapid repeat taps return early, before the state flag is read.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (stateTextEnabled) {
            stateTextEnabled = false;
            binding.stateText.setText(R.string.text_state_loading);
            binding.stateText.setVisibility(View.VISIBLE);
            // The reload is posted with a 1000 ms delay, so the loading text is shown before the
            // delayed action runs.
            MyApplication.instance.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 27), 1000L);
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // A position at or past the end of the list is ignored.
        if (dialogueList != null && dialogueList.size() > position) {
            final String id = dialogueList.get(position).getChatWindowId();
            String title = getString(R.string.tips_ai_dialogue_delete);
            String message = getString(R.string.tips_ai_dialogue_delete_content);
            ItemClickListener c = new ItemClickListener(this, position, id, 8);
            // One ConfirmDialog is created lazily and reused, so the title, message and buttons
            // are reset on every call.
            synchronized (this) {
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog();
                }
                confirmDialog.setMessage(title, message);
                confirmDialog.setPositiveButton(getString(R.string.text_no), null);
                // The ItemClickListener is attached to the negative (confirm) button, which
                // shows the ok text. The positive (cancel) button gets no listener.
                confirmDialog.setNegativeButton(getString(R.string.text_ok), c);
                confirmDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object data) {
        // The cast result is not used; the id is read from dialogueList at position instead.
        AiDialogueModel model = (AiDialogueModel) data;
        if (dialogueList != null && dialogueList.size() > position) {
            AppUtils.postSimpleEvent(7001);
            final String id = dialogueList.get(position).getChatWindowId();
            // The first entry without a window id starts a new conversation
            if (TextUtils.isEmpty(id) && position == 0) {
                ActivityNavigator.openAiAssistant();
            } else {
                synchronized (ActivityNavigator.class) {
                    // AiChatDialogueActivity is started only when AppUtils.isRecordedToday returns
                    // false for it with 500L.
                    if (!AppUtils.isRecordedToday(AiChatDialogueActivity.class, 500L)) {
                        ActivityLauncher.start(MyApplication.instance, AiChatDialogueActivity.class, id);
                    }
                }
            }
            // The list closes after any in-range tap, whichever screen was opened.
            finish();
        }
    }

}
