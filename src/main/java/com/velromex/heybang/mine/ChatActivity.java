/*
 * Runs a one-to-one chat screen: it reads either a talk or a goods or order brief from the intent,
 * resolves the talk on first resume, pages message history, and sends text, goods, order, picture
 * and video messages through AppGateway, uploading media first. The messages list holds the newest
 * entry first and is shown by a RecyclerView laid out in reverse, so index 0 sits at the bottom.
 * Incoming messages arrive as bus events, are filtered by talk and user, inserted at index 0 and
 * acknowledged with a READ message. When a message cannot go through the gateway, it is only added
 * locally, stamped with a clock derived from server time. Camera capture passes through a
 * permission check, then an activity result that feeds sendMedia.
 */
package com.velromex.heybang.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.component2.picker.MultiSelectOptionFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.MessageModel;
import com.velromex.heybang.framework.repository.model.OrderBriefModel;
import com.velromex.heybang.framework.repository.model.WaresBriefModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.main.ActivityClickListener;
import com.velromex.heybang.main.TipDialogFragment;
import com.velromex.heybang.mall.MultiModeCallback;

import analytics.AnalyticsTracker;
import android.widget.Toast;
import app.binding.FlowListBinding;
import chat.AppGateway;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.permission.PermissionCompat;
import app.timer.GridSpacingItemDecoration;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.address.ui.InputChecker;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.nav.CommonUtils;
import io.reactivex.rxjava3.core.Observable;
import androidx.core.content.PermissionChecker;
import app.address.ui.ImagePanelFragment;
import widget.RefreshLoadListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * talkId, myUserId and toUserId must all be non-empty before canSendMessage lets anything reach
 * the gateway; talkId comes from the intent only when a ChatInfoModel is passed.
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ChatActivity<T> extends BaseActivity<FlowListBinding> implements RefreshLoadListener, InputChecker,
        TextView.OnEditorActionListener, OnItemChildClickListener, OnItemSelectedListener {
    // A capture sets only one of videoUri and photoUri: startVideoRecord clears photoUri and
    // takePhoto clears videoUri, and onActivityResult sends whichever one matches the request
    // code.
    public Uri videoUri = null;
    public Uri photoUri = null;
    // Current history page; onLoadMore requests page + 1, so starting from 0 the first extra load
    // asks for page 1.
    public int page = 0;

    public String talkId = null;
    public String myUserId = null;
    public boolean storeFlag = false;
    public ChatInfoModel chatInfo = null;

    public String lastMessageId = null;
    public String toUserId = null;
    public String chatName = null;
    public String chatFace = null;
    public boolean loadingFlag = false;

    public ReportViewModel chatPresenter = null;
    public MultiTypeAdapter messageAdapter = null;
    // Holds the newest message first; every entry is cast to ChatMessageModel when read, so only
    // that type may be added.
    public final ArrayList messages = new ArrayList<>();
    // Report types shown by showPicker; while this list is empty, onIclick fetches them before any
    // picker can open.
    public final ArrayList pickerItems = new ArrayList<>();

    // Server time and the elapsed-realtime reading taken at the same moment; appendLocalMessage
    // needs the pair to compute a current server-based time.
    public long baseTime = 0, baseElapsedTime = 0;

    // At most one of wares and order is set, because onBindCompleted picks a single branch for the
    // intent extra.
    public WaresBriefModel wares = null;
    public OrderBriefModel order = null;

    // Guards in onFirstResume: the talk lookup runs only while historyRequested is false, and the
    // first page load only while historyLoaded is false.
    public boolean historyRequested = false;
    public boolean historyLoaded = false;

    public static final int DEFAULT_FLAG = 0;
    // Confirmation dialog that onItemSelected reuses once created, instead of building a new one
    // per tap.
    public AlertDialogFragment progressDialog = null;

    public final ChatPanelClickListener childClickListener = new ChatPanelClickListener(this, DEFAULT_FLAG + 1);

    // Dismisses the rationale dialog shown by showProgress, then scans the results: a denial calls
    // AppUtils.resetUsingCamera and keeps scanning, while the first grant reruns the matching
    // check with first set to false (1111 for the photo request, 1112 for video) and stops.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int deviceId) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId);
        synchronized (ChatActivity.this) {
            if (permissionDialog != null) {
                permissionDialog.dismissDialog();
            }
        }
        for (int result : grantResults) {
            if (PackageManager.PERMISSION_DENIED == result) {
                AppUtils.resetUsingCamera();
            } else if (PackageManager.PERMISSION_GRANTED == result) {
                if (1111 == requestCode) {
                    checkCameraPermissionForPhoto(false);
                } else if (1112 == requestCode) {
                    checkCameraPermissionForVideo(false);
                }
                return;
            }
        }
    }

    // Rationale dialog created lazily by showProgress and dismissed when permission results
    // arrive, on first resume and on destroy.
    public TipDialogFragment permissionDialog = null;

    public ImagePanelFragment imagePanel = null;
    public MultiSelectOptionFragment optionFragment = null;
    public final MultiModeCallback pickerListener = new MultiModeCallback(this, DEFAULT_FLAG + 6);

    // Captures baseTime and baseElapsedTime back to back, so appendLocalMessage can add elapsed
    // milliseconds to the server time.
    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        baseTime = MyApplication.getServerTime();
        baseElapsedTime = SystemClock.elapsedRealtime();
    }

    // Creates chatPresenter, which loadMessages, onFirstResume, onIclick and sendMedia all
    // dereference, so those must run after this.
    @Override
    public final void onPostInit() {
        chatPresenter = obtainViewModel(this, ReportViewModel.class);

        binding.appbar.setRightIconClickListener(new ChatPanelClickListener(this, DEFAULT_FLAG));
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new androidx.appcompat.widget.ChatKeyboardListener(this, 4));
        binding.bottomEdit.setOnEditorActionListener(this);
        binding.flowLayout.setChildClickListener(childClickListener);
    }

    @Override
    public final boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
        // Consumes done, search, go and send actions and Enter key-down events even when the field
        // is empty; only non-empty text is sent.
        if (keyCode == EditorInfo.IME_ACTION_DONE || keyCode == EditorInfo.IME_ACTION_SEARCH
                || keyCode == EditorInfo.IME_ACTION_GO || keyCode == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            synchronized (ChatActivity.this) {
                Editable editable = binding.bottomEdit.getText();
                String message = editable == null ? "" : editable.toString();
                if (!TextUtils.isEmpty(message)) {
                    // Cleared before sendMessage runs, so the text leaves the field whether the
                    // gateway accepts it or it is only added locally.
                    binding.bottomEdit.setText("");
                    sendMessage("MESSAGE", message);
                }
            }
            return true;
        }
        return false;
    }

    // Reads param1 to decide the chat source: a ChatInfoModel supplies every peer field and the
    // talk id and returns early, while a goods or order brief leaves talkId empty and takes the
    // peer from param2 to param4, so onFirstResume looks the talk up by user id.
    @Override
    public final void onBindCompleted() {
        myUserId = getCurrentUserId();
        Object object = getIntentSerializable("param1");
        if (object instanceof ChatInfoModel) {
            chatInfo = (ChatInfoModel) object;
            chatFace = chatInfo.getFace1();
            chatName = chatInfo.getName1();
            toUserId = chatInfo.getUserId1();
            storeFlag = chatInfo.isStoreFlag1();
            talkId = chatInfo.getId();
            return;
        } else if (object instanceof WaresBriefModel) {
            // deep copy through JSON; the original object is kept when the copy fails
            Object copy = object;
            try {
                Gson gson = new Gson();
                copy = gson.fromJson(gson.toJson(copy), WaresBriefModel.class);
            } catch (Exception ignored) {
            }
            wares = (WaresBriefModel) copy;
        } else if (object instanceof OrderBriefModel) {
            Object copy = object;
            try {
                Gson gson = new Gson();
                copy = gson.fromJson(gson.toJson(copy), OrderBriefModel.class);
            } catch (Exception ignored) {
            }
            order = (OrderBriefModel) copy;
        }
        // Reached for a goods or order brief or any other param1 value, including null; extras
        // param2 to param4 must be strings or null, since each is cast directly.
        toUserId = (String) getIntentSerializable("param2");
        chatName = (String) getIntentSerializable("param3");
        chatFace = (String) getIntentSerializable("param4");
    }

    // Needs chatName, chatFace, wares and order already set by onBindCompleted, since it shows
    // them in the app bar and the share card.
    @Override
    public void initViews() {
        setToolbarIconClick(false);
        setAppbarTitleAndIcon(chatName, chatFace);

        messageAdapter = new MultiTypeAdapter(this, messages, ChatMessageAdapterItem.class,
                ChatMessageAdapterItem1.class, ChatMessageAdapterItem2.class, ChatMessageAdapterItem3.class,
                ChatMessageAdapterItem4.class, ChatMessageAdapterItem5.class);
        // The reverse layout draws index 0 at the bottom, matching the newest-first order of
        // messages and the insertions at index 0.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        int spacing = getResources().getDimensionPixelSize(2131165708);
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(0, spacing));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);

        // Shows the share card for whichever brief the intent carried; the card's action button
        // later sends that brief as a GOODS or ORDER message.
        if (wares != null) {
            AppUtils.loadImageByUrl(this, wares.getThumbnail(), 2131231902, binding.itemCover);
            binding.itemTitle.setText(wares.getGoodsName());
            binding.itemText.setText(getString(2131952861, wares.getPrice()));
            binding.itemLayout.setVisibility(View.VISIBLE);
        } else if (order != null) {
            AppUtils.loadImageByUrl(this, order.getGroupImage(0), 2131231902, binding.item2Cover);
            binding.item2Title.setText(order.getGroupName(0));
            binding.item2Text.setText(getString(2131952914, order.getTotalNum()));
            binding.item2Text2.setText(getString(2131952861, order.getPayPrice()));
            binding.item2Layout.setVisibility(View.VISIBLE);
        }
    }

    // Dismisses any rationale dialog, then asks for the talk by id when talkId is known, or by the
    // peer's user id otherwise, and hands the result to SwitchCallback together with whether the
    // id was known. The first history page loads here only when the talk id is already known and
    // the list is still empty.
    @Override
    public final void onFirstResume() {
        synchronized (ChatActivity.this) {
            if (permissionDialog != null) {
                permissionDialog.dismissDialog();
            }
        }
        boolean hasTalkId = !TextUtils.isEmpty(talkId);
        if (!historyRequested) {
            ReportViewModel presenter = chatPresenter;
            String type = getTalkType();
            String userId = toUserId;
            String id = talkId;
            boolean empty = TextUtils.isEmpty(id);
            RestRepository repository = presenter.repository;
            Observable<RestResponse<ChatInfoModel>> call;
            if (!empty) {
                HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "type", type, "id", id);
                call = AppUtils2.createServer("https://master.im-api.shop.example/").fetchTalkById(map);
            } else {
                HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "type", type, "userId", userId);
                call = AppUtils2.createServer("https://master.im-api.shop.example/").fetchTalkByUserId(map);
            }
            presenter.throttledRequest(call).observe(this, new SwitchCallback(DEFAULT_FLAG + 4, this, hasTalkId));
        }
        if (!historyLoaded && hasTalkId && messages != null && messages.isEmpty()) {
            loadMessages(DEFAULT_FLAG + 1, true);
        }
    }

    // Ignores positions past the end of messages; for a valid one it fills the reused confirmation
    // dialog with its title and button texts and passes the position to ActivityClickListener as
    // the confirm action, with no cancel action.
    @Override
    public final void onItemSelected(final int position) {
        if (messages != null && messages.size() > position) {
            String message = getString(2131954916);
            ActivityClickListener confirmListener = new ActivityClickListener(this, position, DEFAULT_FLAG + 2);
            synchronized (ChatActivity.this) {
                if (progressDialog == null) {
                    progressDialog = new AlertDialogFragment();
                }
                progressDialog.titleText = message;
                String cancelText = getString(2131954897);
                progressDialog.negativeListener = null;
                progressDialog.negativeText = cancelText;
                String confirmText = getString(2131954900);
                progressDialog.positiveListener = confirmListener;
                progressDialog.positiveText = confirmText;
                progressDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    // For a picture, gathers every picture message from oldest to newest and opens the gallery at
    // the tapped one; e.g. with [P3, text, P2, P1] newest first, the walk yields P1, P2, P3, and
    // tapping P3 gives index 2. A video opens its player; other types do nothing.
    @Override
    public final void onItemChildClick(View view, int position) {
        if (messages != null && messages.size() > position) {
            ChatMessageModel model = (ChatMessageModel) messages.get(position);
            if (model.isPictureMessage()) {
                String messageId = model.getId();
                int index = 0, count = 0;
                final ArrayList images = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    ChatMessageModel tar = (ChatMessageModel) messages.get(i);
                    if (tar.isPictureMessage()) {
                        // A later picture with the same id overwrites index, so the newest such
                        // picture is chosen.
                        if (TextUtils.equals(messageId, tar.getId())) {
                            index = count;
                        }
                        images.add(tar.getPicture());
                        count++;
                    }
                }
                ActivityNavigator.openImageGallery(this, view, images, index);
            } else if (model.isVideoMessage()) {
                String video = model.getVideo();
                ActivityNavigator.openVideoPlay(video);
            }
        }
    }

    // Swaps between the bottom panel and the soft keyboard: with the panel showing, it hides the
    // panel, focuses the input, raises the keyboard and puts the cursor after the last character;
    // otherwise it drops focus, hides the keyboard and shows the panel.
    @OnClick(R.id.bottom_right_icon2)
    public synchronized void onBottomRIcon2Clicked() {
        // Returns early when AppUtils.isFastClick reports a repeated tap; every click handler here
        // starts with the same check.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.bottomEdit.setFocusable(true);
            binding.bottomEdit.requestFocus();
            KeyboardUtils.showSoftInput(this);
            Editable editable = binding.bottomEdit.getText();
            if (editable != null) {
                binding.bottomEdit.setSelection(editable.toString().length());
            }
        } else {
            binding.bottomEdit.clearFocus();
            KeyboardUtils.hideSoftInput(binding.bottomEdit);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    // Tapping the content area closes both the keyboard and the bottom panel.
    @OnClick(R.id.contentLayout)
    public synchronized void onContentLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        binding.bottomEdit.clearFocus();
        KeyboardUtils.hideSoftInput(binding.bottomEdit);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.itemLayout)
    public synchronized void onItemLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.itemIcon)
    public synchronized void onItemIconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        binding.itemLayout.setVisibility(View.GONE);
    }

    // Sends the goods brief as JSON under type GOODS and hides its card; with no goods brief it
    // only shows a warning toast.
    @OnClick(R.id.itemAction)
    public synchronized void onItemActionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (wares == null) {
            AppUtils.showWarningToast();
            return;
        }
        binding.itemLayout.setVisibility(View.GONE);
        Gson gson = new Gson();
        String param = gson.toJson(wares);
        sendMessage("GOODS", param);
    }

    @OnClick(R.id.item2_layout)
    public synchronized void onItem2LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.item2_icon)
    public synchronized void onItem2IconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        binding.item2Layout.setVisibility(View.GONE);
    }

    // Mirrors onItemActionClicked for the order brief, sent under type ORDER.
    @OnClick(R.id.item2_action)
    public synchronized void onItem2ActionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
        binding.item2Layout.setVisibility(View.GONE);
        Gson gson = new Gson();
        String param = gson.toJson(order);
        sendMessage("ORDER", param);
    }

    // Event 5002 closes the screen. Event 5009 carries a chat message, which is kept only when its
    // talk id equals this talk's non-empty id and myUserId is known; the message is then inserted
    // at the bottom, intervals are recomputed, the list is scrolled, event 5006 is posted with the
    // talk id and a READ is sent.
    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (5002 == event.code) {
            finish();
        } else if (5009 == event.code && event.payload instanceof ChatMessageModel) {
            ChatMessageModel message = (ChatMessageModel) event.payload;
            String msgTalkIds = message.getTalkId();
            if (!TextUtils.isEmpty(msgTalkIds) && TextUtils.equals(msgTalkIds, talkId)) {
                if (!TextUtils.isEmpty(myUserId)) {
                    String fromUser = message.getFromUser();
                    // A message flagged as callback must come from this user; any other message
                    // must be addressed to this user, or it is dropped.
                    boolean processWhenReceive = message.isCallback();
                    if (processWhenReceive) {
                        if (!TextUtils.equals(fromUser, myUserId)) {
                            return;
                        }
                    } else {
                        if (!TextUtils.equals(message.getToUser(), myUserId)) {
                            return;
                        }
                    }
                    // sendMessage adds nothing itself when the gateway accepts a message, so such
                    // a message reaches the list only through this path.
                    message.setUserId(myUserId);
                    messages.add(0, message);
                    refreshTimeIntervals(true);
                    scrollToBottom();
                    if (!TextUtils.isEmpty(talkId)) {
                        AppUtils.postEventWithObject(5006, talkId);
                    }
                    markAsRead();
                }
            }
        }
    }

    // Dismisses and clears each dialog field, plus any UiUtils loading indicator, so none of them
    // outlives the activity.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (permissionDialog != null) {
            permissionDialog.dismissDialog();
            permissionDialog = null;
        }
        if (imagePanel != null) {
            imagePanel.dismissDialog();
            imagePanel = null;
        }
        if (optionFragment != null) {
            optionFragment.dismissSafely();
            optionFragment = null;
        }
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            progressDialog = null;
        }
    }

    // Returns true without acting when the peer is unknown, showing a warning. When the text
    // equals the report string resource, it shows the cached report types and returns true; if
    // none are cached, it requests them, leaves the reply to ChatCallback and returns false. Any
    // other text returns true.
    @Override
    public final synchronized boolean onIclick(String text) {
        if (TextUtils.isEmpty(toUserId)) {
            AppUtils.showWarningToast();
            return true;
        } else if (getString(2131952376).contentEquals(text)) {
            if (pickerItems == null || pickerItems.isEmpty()) {
                chatPresenter.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchReportTypes())
                        .observe(this, new ChatCallback(this, DEFAULT_FLAG + 1));
            } else {
                showPicker(pickerItems);
                return true;
            }
            return false;
        }
        return true;
    }

    /** Pulling the reversed list down asks for the older messages, as loading more does. */
    @Override
    public final void onRefresh() {
        onLoadMore();
    }

    @Override
    public final void onLoadMore() {
        if (chatPresenter != null) {
            loadMessages(page + 1, false);
        }
    }

    // desc goes to loadImageCircle as the app-bar icon, with chatFace passed by initViews; a null
    // title shows as empty.
    public final void setAppbarTitleAndIcon(String title, String desc) {
        AppUtils.loadImageCircle(this, desc, 2131231894, binding.appbar.getIcon2());
        binding.appbar.setTitle(title == null ? "" : title);
    }

    // All three ids must be non-empty; when this is false, sendMessage and sendMedia fall back to
    // a local message and markAsRead returns.
    public final boolean canSendMessage() {
        return !TextUtils.isEmpty(talkId) && !TextUtils.isEmpty(myUserId) && !TextUtils.isEmpty(toUserId);
    }

    // Requests one page of the talk's messages sorted by createTime in descending order, adding
    // lastMessageId when it is known; a nextPage of 0 or less is sent as page 1. PageLoadCallback
    // receives refresh and nextPage to handle the reply.
    public final void loadMessages(int nextPage, boolean refresh) {
        ReportViewModel presenter = chatPresenter;
        String type = getTalkType();
        String messageId = lastMessageId;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(presenter.repository, "type", type, "talkId", talkId);
        if (!TextUtils.isEmpty(messageId)) {
            map.put("lastMessageId", messageId);
        }
        if (!TextUtils.isEmpty("createTime")) {
            map.put("sort", "createTime");
        }
        map.put("order", "desc");
        cn.jpush.android.ab.ScreenHelpers.putInts(nextPage > 0 ? nextPage : 1, map, "pageNumber", 100, "pageSize");
        presenter.throttledRequest(AppUtils2.createServer("https://master.im-api.shop.example/").fetchImMessagePage(map))
                .observe(this, new PageLoadCallback(this, refresh, nextPage, 1));
    }

    // Runs ChatRunnable 250 ms later on the RecyclerView's queue, after the adapter notification
    // that refreshTimeIntervals issues in onReceivedEvent.
    public final synchronized void scrollToBottom() {
        binding.recyclerView.postDelayed(new ChatRunnable(this, 2), 250L);
    }

    // Not final, unlike most methods here, so a subclass can supply a different sender id.
    public String getCurrentUserId() {
        return SessionStore.getUserId();
    }

    // Sent as the type in every talk lookup, page request and outgoing message; it is not final,
    // so a subclass can change it.
    public String getTalkType() {
        return "USER";
    }

    // Walks from the oldest message (the last index) to the newest. With showDetail, the oldest
    // gets a fixed 10 * 60 * 1000 interval, and each later one gets the gap from the last time
    // that advanced, or 0 when its time is not later; e.g. parsed times 1000, 4000, 3000 give
    // 600000, 3000, 0, and a fourth at 5000 gets 1000. Every message also receives chatInfo, and
    // then the adapter is notified.
    public final synchronized void refreshTimeIntervals(boolean showDetail) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        long interval = 0, prevTime = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            ChatMessageModel message = (ChatMessageModel) messages.get(i);
            if (showDetail) {
                if (i == messages.size() - 1) {
                    interval = 10 * 60 * 1000;
                    message.setIntervalTime(interval);
                    prevTime = AppUtils.parseDateTime(message.getCreateTime());
                } else {
                    interval = AppUtils.parseDateTime(message.getCreateTime());
                    if (interval > prevTime) {
                        message.setIntervalTime(interval - prevTime);
                        prevTime = interval;
                    } else {
                        message.setIntervalTime(0);
                    }
                }
            }
            message.setChatInfo(chatInfo);
        }
        refreshPanel();
    }

    // Does nothing before initViews has created the adapter.
    public final void refreshPanel() {
        MultiTypeAdapter mvpAdapter = messageAdapter;
        if (mvpAdapter != null) {
            mvpAdapter.notifyDataSetChanged();
        }
    }

    // Sends a READ message only when canSendMessage holds; it passes toUserId before myUserId, the
    // reverse of the order sendMessage uses.
    public final synchronized void markAsRead() {
        if (!canSendMessage()) {
            return;
        }
        MessageModel request = new MessageModel("READ");
        request.setChatInfo(getTalkType(), talkId, toUserId, myUserId, storeFlag);
        AppGateway.getInstance().sendMessage(request);
    }

    // Builds a message from this user to the peer and puts it at the bottom without going through
    // the server. Its time is baseTime plus the elapsed realtime since baseElapsedTime, so a
    // device clock change does not move it; e.g. baseElapsedTime 50000 and a current reading of
    // 62000 add 12000 ms to baseTime.
    public final synchronized void appendLocalMessage(String messageType, String message) {
        ChatMessageModel response = new ChatMessageModel();
        long timestamp = baseTime + (SystemClock.elapsedRealtime() - baseElapsedTime);
        String date = AppUtils.formatDate(timestamp, "yyyy-MM-dd HH:mm:ss");
        response.setCreateTime(date);
        response.setToUser(toUserId);
        response.setMessageType(messageType);
        response.setFromUser(myUserId);
        response.setUserId(myUserId);
        response.setTalkId(talkId);
        response.setMessage(message);
        messages.add(0, response);
        refreshTimeIntervals(true);
    }

    // Tries the gateway only when canSendMessage holds and returns once AppGateway.sendMessage
    // reports true; in every other case, including a refused send, the message is only appended
    // locally.
    public final synchronized void sendMessage(String messageType, String content) {
        if (canSendMessage()) {
            MessageModel request = new MessageModel("MESSAGE");
            request.setChatInfo(getTalkType(), talkId, myUserId, toUserId, storeFlag);
            request.setMessage(messageType, content);
            if (AppGateway.getInstance().sendMessage(request)) {
                return;
            }
        }
        appendLocalMessage(messageType, content);
    }

    public final synchronized void sendMedia(Uri uri, String messageType) {
        if (canSendMessage()) {
            boolean connected;
            synchronized (AppGateway.class) {
                connected = AppGateway.webSocket != null;
            }
            if (connected) {
                String filter = "*/*";
                if ("PICTURE".equals(messageType)) {
                    filter = "image/*";
                } else if ("VIDEO".equals(messageType)) {
                    filter = "video/*";
                } else if ("VOICE".equals(messageType)) {
                    filter = "audio/*";
                }
                List<Uri> uris = new ArrayList<>();
                uris.add(uri);
                chatPresenter.throttledRequest(RestRepository.uploadUris(filter, (ArrayList<Uri>) uris)).observe(this,
                        new ChatMessageCallback(this, messageType, DEFAULT_FLAG + 1));
                return;
            }
        }
        appendLocalMessage(messageType, uri.toString());
    }

    // With first set, it checks CAMERA: granted (0) starts recording; if not granted, it asks
    // again with code 1112 behind a rationale dialog when the P_using_camera flag (default true)
    // is set or a rationale is due, and otherwise it shows a toast and opens the app's settings.
    // With first false, as called from onRequestPermissionsResult, it records without checking.
    public final synchronized void checkCameraPermissionForVideo(boolean first) {
        if (first) {
            int permission = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permission == 0) {
                startVideoRecord();
            } else {
                boolean usingCamera = AnalyticsTracker.AppCacheStore.getBoolean("P_using_camera", true);
                if (usingCamera || PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                    String title = getString(2131951775, getString(2131951776),
                            getString(2131951779));
                    showProgress(title);
                    PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            1112);
                    return;
                }
                AppUtils2.showToast(this, 2131954755, Toast.LENGTH_LONG);
                ActivityLauncher.openAppDetailSettings(this, getPackageName());
            }
        } else {
            startVideoRecord();
        }
    }

    // Clears photoUri so onActivityResult cannot mistake the capture, and names the file VID_ plus
    // a 14-digit yyyyMMddHHmmss stamp and .mp4 in the upload cache directory.
    public final synchronized void startVideoRecord() {
        photoUri = null;
        videoUri = AppUtils.getFileUri(AppUtils.getCacheSubDir("/upload/",
                "VID_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".mp4"));
        ActivityLauncher.captureVideo(this, videoUri);
    }

    // Follows the same flow as checkCameraPermissionForVideo, using code 1111 and ending in
    // takePhoto.
    public final synchronized void checkCameraPermissionForPhoto(boolean first) {
        if (first) {
            int permission = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permission == 0) {
                takePhoto();
            } else {
                boolean usingCamera = AnalyticsTracker.AppCacheStore.getBoolean("P_using_camera", true);
                if (usingCamera || PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                    String title = getString(2131951775, getString(2131951776),
                            getString(2131951778));
                    showProgress(title);
                    PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            1111);
                    return;
                }
                AppUtils2.showToast(this, 2131954755, Toast.LENGTH_LONG);
                ActivityLauncher.openAppDetailSettings(this, getPackageName());
            }
        } else {
            takePhoto();
        }
    }

    // Clears videoUri and launches the camera with request code 2222, which onActivityResult
    // matches to send the picture.
    public final synchronized void takePhoto() {
        videoUri = null;
        photoUri = AppUtils.getFileUri(AppUtils.getCacheSubDir("/upload/",
                CommonUtils.createImageFileName(".jpg")));
        ActivityLauncher.capturePhoto(this, photoUri, 2222);
    }

    // Code 2222 sends the photo and 3333 the video, each only on RESULT_OK and when the saved URI
    // is present. A picker result sends only the first UriString of the param1 list, as VIDEO or
    // PICTURE according to isVideo.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2222 == requestCode && Activity.RESULT_OK == resultCode) {
            if (photoUri != null) {
                sendMedia(photoUri, "PICTURE");
            }
        } else if (3333 == requestCode && Activity.RESULT_OK == resultCode) {
            if (videoUri != null) {
                sendMedia(videoUri, "VIDEO");
            }
        } else if (ActivityLauncher.isPickerResult(requestCode, resultCode) && data != null) {
            Object object = data.getSerializableExtra("param1");
            if (firstItemOf(object) instanceof UriString) {
                List<UriString> resultList = (List<UriString>) object;
                if (resultList != null && !resultList.isEmpty()) {
                    UriString image = resultList.get(0);
                    if (image.isVideo()) {
                        sendMedia(image.toUri(), "VIDEO");
                    } else {
                        sendMedia(image.toUri(), "PICTURE");
                    }
                }
            }
        }
    }

    // Reuses one TipDialogFragment for the permission rationale; onRequestPermissionsResult,
    // onFirstResume and onDestroy dismiss it.
    public final void showProgress(String message) {
        synchronized (ChatActivity.this) {
            if (permissionDialog == null) {
                permissionDialog = new TipDialogFragment();
            }
            permissionDialog.setTitleText(message);
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    // Creates the option fragment once, with pickerListener as its filter, then loads the given
    // options and title and shows it on each call.
    public final void showPicker(ArrayList picks) {
        synchronized (ChatActivity.this) {
            if (optionFragment == null) {
                optionFragment = new MultiSelectOptionFragment();
                optionFragment.filter = pickerListener;
            }
            synchronized (ChatActivity.this) {
            }
            optionFragment.setOptions(picks);
            optionFragment.title = getString(2131952377);
            optionFragment.showSafely(getSupportFragmentManager());
        }
    }
}
