package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.binding.RefreshListBinding7;
import app.callback.ActionClickListener;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.ShareLinkUtils;
import app.refresh.RefreshLoadListener;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.mine.MessageAdapterItem3;
import com.velromex.heybang.settled.general.ChatDialogueActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists this delicacy account's chat talks. messageList backs the adapter and the local cache
 * under "u_delicacy_message", and bus events keep it current; every entry is cast to
 * TalkMessageModel.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class DelicacyMessageActivity extends BaseActivity<RefreshListBinding7> implements RefreshLoadListener, RowClickListener, RowChildClickListener {

    public static final int DEFAULT_STATE = 0;

    // Set when a talk is opened from the list and cleared in loadIfFirstVisit. Incoming messages
    // for this talk add no unread count.
    public String currentTalkId = null;

    public MultiTypeAdapter adapter = null;
    public CookbookPresenter viewModel = null;
    // The adapter is built on this list itself, so mutate it in place and then call refreshList to
    // redraw and persist.
    public final ArrayList messageList = new ArrayList<>();
    public AlertDialogFragment dialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CookbookPresenter.class);
    }

    @Override
    public final void onFirstResume() {
        // Restores the cache. The first entry is kept even if it is a system message; later system
        // entries are dropped, and all unread counts reset to 0. Example: [system, A, system, B]
        // becomes [system, A, B].
        List list = viewModel.storage.getDelicacyMessages();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); ++i) {
                TalkMessageModel model = (TalkMessageModel) list.get(i);
                if (i <= 0 || !model.isSystemMessage()) {
                    model.setUnread(0);
                    messageList.add(model);
                }
            }
            refreshList();
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        adapter = new MultiTypeAdapter(this, messageList, MessageAdapterItem3.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }



    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Returning here ends the open talk, so later incoming messages count as unread again.
        currentTalkId = null;
        MemberModel model = SessionStore.getMemberInfo();
        String delicacyId = model != null ? model.getDelicacyId() : null;
        // Delicacy info is requested only when the session member has no delicacy id.
        if (TextUtils.isEmpty(delicacyId)) {
            viewModel.throttledRequest(RestRepository.getUserInfo()).observe(this, new DispatchTask(this, 16));
        }
        if (binding != null && messageList != null) {
            // With nothing cached, the state layout is hidden and the method returns before
            // loadMessages. A non-empty list falls through to loadMessages(false).
            if (messageList.isEmpty()) {
                if (!binding.refreshLayout.isRefreshing()) {
                    binding.stateLayout.setVisibility(View.GONE);
                    binding.refreshLayout.autoRefresh();
                }
                return;
            }

        }
        if (viewModel != null) {
            // onRefresh passes true; this path passes false.
            this.loadMessages(false);
        }
    }




    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            this.loadMessages(true);
        }
    }

    @Override
    public final void onLoadMore() {
    }

    public final void loadMessages(boolean z) {
        // The request takes Integer.MAX_VALUE and onLoadMore is empty, so paging is never driven
        // from this screen.
        viewModel.throttledRequest(RestRepository.getPrivateHomeGoods(Integer.MAX_VALUE)).observe(this, new DelicacyMessageCallback(this, z));
    }

    /**
     * 将消息移动到最顶部
     *
     * @param pos 当前位置
     */
    public final synchronized void moveMessageToTop(int pos, boolean force) {
        // Index 0 is already top, so nothing moves. The target slot is the first normal entry
        // above pos; unless force is set, pinned entries are skipped. Example: [system, pinned P,
        // A, B] with pos 3 gives [system, P, B, A]; with force it gives [system, B, P, A].
        if (pos <= 0 || messageList == null) {
            return;
        }
        TalkMessageModel model;
        int position = -1;
        for (int i = 0; i < messageList.size(); i++) {
            model = (TalkMessageModel) messageList.get(i);
            if (!model.isNormalMessage()) {
                continue;
            }
            if (force) {
                if (pos > i) {
                    position = i;
                    break;
                }
            } else if (!model.isTop() && pos > i) {
                position = i;
                break;
            }
        }
        // -1 means no eligible slot above pos, and the list is left unchanged.
        if (position > -1) {
            model = (TalkMessageModel) messageList.get(pos);
            // position is always below pos, so removing first does not shift the insert index.
            messageList.remove(pos);
            messageList.add(position, model);
        }
    }

    /**
     * 刷新列表
     */
    public final void refreshList() {
        // 刷新数据
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Every redraw also persists, so cache and screen stay in step.
        saveMessages();
    }


    /**
     * 保存聊天记录
     */
    public final synchronized void saveMessages() {
        // Nothing is written or cleared before onPostInit has set viewModel.
        if (viewModel != null) {
            ArrayList list = messageList;
            if (list != null && !list.isEmpty()) {
                LocalRepository.saveList(list, "u_delicacy_message");
            } else {
                // 没有消息时清除本地缓存
                String id = SessionStore.getMmkvId();
                if (!TextUtils.isEmpty(id)) {
                    // An empty list removes the key from the session's MMKV store, so
                    // onFirstResume cannot restore stale talks.
                    MMKV.k(2, id).l("u_delicacy_message");
                }
            }
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (dialog != null) {
            // The dialog is kept in a field only so it can be closed here; the reference is
            // dropped with it.
            dialog.dismissDialog();
            dialog = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Persists on every pause, even when no event called refreshList.
        saveMessages();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object data = event.payload;
        ArrayList list = this.messageList;
        if (event.code == 5007) {
            //修改头像和昵称
            if (data instanceof TalkMessageModel) {
                TalkMessageModel source = (TalkMessageModel) data;
                String talk_id = source.getId();
                String user_id = source.getUserId();
                // Both ids are required, and an entry must match both. Face or name is replaced
                // only where the entry already holds a value.
                if (TextUtils.isEmpty(talk_id) || TextUtils.isEmpty(user_id)) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        TalkMessageModel model = (TalkMessageModel) list.get(i);
                        if (!model.isNormalMessage()) {
                            continue;
                        }
                        if (TextUtils.equals(talk_id, model.getId())
                                && TextUtils.equals(user_id, model.getUserId())) {
                            if (!TextUtils.isEmpty(model.getFace())) {
                                model.setFace(source.getFace());
                            }
                            if (!TextUtils.isEmpty(model.getName())) {
                                model.setName(source.getName());
                            }
                            refreshList();
                            break;
                        }
                    }
                }
            }
        } else if (event.code == 5008) {
            //发送消息
            if (data instanceof ChatMessageModel) {
                ChatMessageModel source = (ChatMessageModel) data;
                String talk_id = source.getTalkId();
                if (TextUtils.isEmpty(talk_id)) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        TalkMessageModel model = (TalkMessageModel) list.get(i);
                        if (!model.isNormalMessage()) {
                            continue;
                        }
                        // A sent message updates the preview only; order and unread count stay as
                        // they are.
                        if (TextUtils.equals(model.getId(), talk_id)) {
                            model.setLastMessageType(source.getMessageType());
                            model.setLastTalkTime(source.getCreateTime());
                            model.setLastTalkMessage(source.getMessage());
                            refreshList();
                            break;
                        }
                    }
                }
            }
        } else if (event.code == 5006) {
            //已读所有消息
            if (data instanceof String) {
                String talk_id = (String) data;
                if (TextUtils.isEmpty(talk_id)) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        TalkMessageModel model = (TalkMessageModel) list.get(i);
                        if (!model.isNormalMessage()) {
                            continue;
                        }
                        if (TextUtils.equals(talk_id, model.getId())) {
                            model.setUnread(0);
                            refreshList();
                            break;
                        }
                    }
                }
            }
        } else if (event.code == 5009) {
            if (data instanceof ChatMessageModel) {
                ChatMessageModel source = (ChatMessageModel) data;
                String talk_id = source.getTalkId();
                if (TextUtils.isEmpty(talk_id)) {
                    return;
                }
                MemberModel member = SessionStore.getMemberInfo();
                String delicacyId = member != null ? member.getDelicacyId() : null;

                // No null check is needed here because messageList is final and initialized at
                // construction.
                for (int i = 0; i < list.size(); i++) {
                    TalkMessageModel model = (TalkMessageModel) list.get(i);
                    if (!model.isNormalMessage()) {
                        continue;
                    }
                    if (TextUtils.equals(model.getId(), source.getTalkId())) {
                        model.setLastMessageType(source.getMessageType());
                        model.setLastTalkTime(source.getCreateTime());
                        model.setLastTalkMessage(source.getMessage());

                        // Unread grows only for a new message received by this delicacy id in a
                        // talk that is not open.
                        if (!TextUtils.equals(talk_id, currentTalkId)) {
                            if (source.isNewMessage() && source.isReceivedMessage(delicacyId)) {
                                model.addUnread();
                            }
                        }
                        // Pinned talks move above every normal entry; unpinned ones stay below the
                        // pinned block. The return skips the reload for known talks.
                        moveMessageToTop(i, model.isTop());
                        refreshList();
                        return;
                    }
                }
                // An unknown talk gets an entry only when this delicacy id is sender or receiver;
                // the other party becomes the user. If neither side resolves, nothing is added.
                if (source.isRelatedMessage(delicacyId)) {
                    String userId = null;
                    if (TextUtils.equals(delicacyId, source.getToUser())) {
                        userId = source.getFromUser();
                    } else if (TextUtils.equals(delicacyId, source.getFromUser())) {
                        userId = source.getToUser();
                    }
                    if (!TextUtils.isEmpty(userId)) {
                        TalkMessageModel model = ShareLinkUtils.createTalkMessage(talk_id, userId, source);
                        list.add(model);
                        // The new entry is appended, then lifted to just below the pinned entries.
                        moveMessageToTop(list.size() - 1, false);
                        refreshList();
                    }
                }
                // A message for an unknown talk triggers a full reload while the screen is in the
                // foreground.
                if (resumed) {
                    loadMessages(false);
                }
            }
        }
    }


    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions from the adapter may be stale after deletions.
        if (messageList == null || messageList.size() <= position) {
            return;
        }
        TalkMessageModel model = (TalkMessageModel) messageList.get(position);
        switch (view.getId()) {
            case R.id.message_top:
                model.getId();
                model.isTop();
                synchronized (this) {
                    // 置顶按钮没有处理
                }
                break;
            case R.id.message_delete:
                String hint = getString(R.string.hint_order_message_delete);
                ActionClickListener listener = new ActionClickListener(this, 16, model);
                synchronized (this) {
                    // One dialog instance is reused across delete clicks.
                    if (dialog == null) {
                        dialog = new AlertDialogFragment();
                    }
                    dialog.titleText = hint;
                    String positive = getString(R.string.text_action_sure);
                    dialog.positiveListener = null;
                    dialog.positiveText = positive;
                    String negative = getString(R.string.text_action_cancel);
                    dialog.negativeListener = listener;
                    dialog.negativeText = negative;
                    dialog.showDialog(obtainFragmentManager());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public final void onRowClick(RowItem holder, View view, int position, Object obj) {
        if (messageList == null || messageList.size() <= position) {
            return;
        }
        TalkMessageModel model = (TalkMessageModel) messageList.get(position);
        ChatInfoModel item = new ChatInfoModel();
        item.setId(model.getId());
        item.setFace1(model.getFace());
        item.setUserId1(model.getUserId());
        item.setStoreFlag1(model.isStoreFlag());
        // System-added talks pass an empty name. Side 1 is the other party and side 2 is the
        // logged-in member.
        item.setName1(model.isSystemAdd() ? "" : model.getName());
        MemberModel member = LocalRepository.getMemberInfo();
        if (member != null) {
            item.setFace2(member.getFace());
            item.setName2(member.getMemberName());
            item.setUserId2(member.getMemberId());
            item.setStoreFlag2(member.isHaveStore());
        }
        // Set before launching, so messages arriving while the chat is open do not raise unread.
        currentTalkId = model.getId();
        // The check and the launch run under the ActivityNavigator class lock. The launch is
        // skipped when AppUtils.isRecordedToday reports ChatDialogueActivity for 500L.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(ChatDialogueActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, ChatDialogueActivity.class, item);
            }
        }
    }
}
