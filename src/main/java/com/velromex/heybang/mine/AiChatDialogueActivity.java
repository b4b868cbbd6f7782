/*
 * Runs an AI chat screen: it loads stored messages page by page into a reversed list, sends a
 * typed question as a user row plus an assistant placeholder, and fills that placeholder from
 * streamed JSON chunks. dataList is shared by all these paths and is kept newest first, so inserts
 * go to index 0 and the reversed LinearLayoutManager draws index 0 at the bottom. sendEnabled is
 * cleared by sendMessage and set again only by enableSend, which onStreamCompleted calls, so one
 * reply streams at a time. A reply can also be read aloud: its rendered markdown is split into
 * spans that are queued on a TextToSpeech engine, and each model keeps its own playing or paused
 * state.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AiChatMessageModel;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.framework.repository.model.SpanModel;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.main.ServiceClickListener;
import com.velromex.heybang.mall.MallTaskHandler;

import app.binding.ActionBottomBarBinding;
import chat.ChatStreamListener2;
import app.dialog.UiUtils;
import app.order.label.DispatchTask;
import app.order.label.ShareLinkUtils;
import app.timer.GridSpacingItemDecoration;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import keyboard.KeyboardUtils;
import refresh.RefreshLoadListener;
import markdown.MarkdownRenderer;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.SpeechInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Ai聊天
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class AiChatDialogueActivity extends BaseActivity<ActionBottomBarBinding> implements RefreshLoadListener, TextView.OnEditorActionListener, ChatStreamListener2, OnItemChildClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, OnItemSelectedListener {

    public static final int DEFAULT_VALUE;
    // Page index for history loads: the first load asks for page 1, and onRefresh asks for curPage
    // + 1.
    public int curPage = 0;
    public String chatId = null;
    public final Gson gson = new Gson();
    public String memberId = null;
    public String chatWindowId = null;
    // Set in onDestroy; the stream callbacks and enableSend check it so that late network events
    // leave a torn-down screen alone.
    public boolean destroyed = false;
    // The assistant placeholder that the current stream fills; onStreamMessage drops every chunk
    // while it is null, that is, before the first send.
    public AiDialogueModel currentModel = null;
    public MultiTypeAdapter adapter = null;
    // False from the start of sendMessage until enableSend runs, so a second question cannot start
    // while a reply is still streaming.
    public boolean sendEnabled = true;
    // Makes only the first message sent from this screen carry interval -1, which the adapter
    // shows as a fixed time label instead of a formatted time.
    public boolean timeShown = false;
    public AiChatViewModel viewModel = null;
    public final ArrayList<AiDialogueModel> dataList = new ArrayList<>();
    // Replaced with an empty builder on every send, so each reply starts from nothing.
    public StringBuilder responseBuilder = new StringBuilder();
    public boolean mode2Enabled = false;
    public boolean reasonerEnabled = false;
    // Model code posted to the server with each question; onActionLayout1Clicked switches it
    // between CHAT and REASONER.
    public String modelName = "CHAT";
    public MallTaskHandler mallTaskHandler = null;
    // Id of the message whose spans are held in spanList; tapping a different message rebuilds the
    // list.
    public String lastPlayingId = null;
    // Span id to resume after; cleared whenever the span list is rebuilt or playback restarts from
    // the first span.
    public String pausedSpanId = null;
    // Must be true before any read-aloud can start; otherwise the tap only shows a toast.
    public boolean ttsReady = false;
    // The rendered reply split into spans, each spoken as one utterance.
    public ArrayList<SpanModel> spanList = null;
    // Holds the TextToSpeech engine in its target field; target is null until onFirstResume and
    // again after onDestroy.
    public final MultiTargetCallback ttsHolder;
    public final AiChatSpeechListener streamHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    // Only prepares the speech holder with an empty target; the engine itself is created in
    // onFirstResume.
    public AiChatDialogueActivity() {
        MultiTargetCallback holder = new MultiTargetCallback(28, false);
        holder.target = null;
        ttsHolder = holder;
        streamHandler = new AiChatSpeechListener(this);
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, AiChatViewModel.class);
        binding.appbarActionLayout.setOnClickListener(new ServiceClickListener(2));
        // Lets the keyboard's search key send the text through onEditorAction.
        binding.bottomEdit.setOnEditorActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        memberId = SessionStore.getUserId();
        // The chat window id arrives as the intent extra param1 and is sent with every page load
        // and every question.
        chatWindowId = (String) getIntentSerializable("param1");
    }

    // Called once per streamed chunk. A chunk that fails to parse as AiChatMessageModel is dropped
    // silently, and a parsed one is handed to the UI thread, because views may only be changed
    // there.
    @Override
    public final synchronized void onStreamMessage(String streamMsg) {
        if (binding != null) {
            if (!destroyed) {
                if (currentModel != null && this.responseBuilder != null) {
                    AiChatMessageModel messageModel = null;
                    try {
                        messageModel = gson.fromJson(streamMsg, AiChatMessageModel.class);
                    } catch (Exception ignored) {
                    }
                    if (messageModel != null) {
                        runOnUiThread(new DispatchTask(this, 9, messageModel));
                    }
                }
            }
        }
    }

    // Posts a scroll when a reply was active, then re-enables sending even if the binding is gone;
    // enableSend itself ignores the call once the screen is destroyed.
    @Override
    public final synchronized void onStreamCompleted() {
        if (binding != null) {
            if (!destroyed) {
                if (currentModel != null) {
                    runOnUiThread(new AiChatDialogueScrollTask(this, 0));
                }
            }
        }
        enableSend();
    }

    @Override
    public final synchronized void enableSend() {
        if (!destroyed) {
            sendEnabled = true;
        }
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        // MallTaskHandler.instance is created once and then shared; this screen keeps its own
        // reference so onDestroy can cancel its stream.
        if (MallTaskHandler.instance == null) {
            MallTaskHandler handler = new MallTaskHandler(10);
            handler.target = null;
            handler.payload = null;
            MallTaskHandler.instance = handler;
        }
        this.mallTaskHandler = MallTaskHandler.instance;
        // The engine gets an init listener carrying the holder, the Chinese locale and a callback
        // bound to this screen; speech cannot be used until that init finishes.
        Locale locale = Locale.CHINESE;
        MultiTargetCallback initCallback = new MultiTargetCallback(this, 6);
        MultiTargetCallback ttsHolder = this.ttsHolder;
        ttsHolder.target = new TextToSpeech(this, new SpeechInitListener(ttsHolder, locale, initCallback));
        // First history load: page 1, with the loading indicator shown.
        loadMessages(1, true);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        adapter = new MultiTypeAdapter(this, dataList, AiChatDialogueAdapterItem.class);
        int margin = getResources().getDimensionPixelSize(2131165643);
        RecyclerView recyclerView = binding.recyclerView;
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(0, margin);
        decoration.setEdgeSpacing(0, 0, 0, 0);
        recyclerView.addItemDecoration(decoration);
        // reverseLayout is true, so index 0 is drawn at the bottom; that is why new rows are
        // inserted at 0 and why scrolling to 0 reaches the latest message.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
        // Only the search action sends, and only while no reply is streaming; any other key
        // returns false so the editor handles it as usual. Whitespace-only text such as "   "
        // shows a toast and keeps focus in the field, but still consumes the key.
        if (AppUtils.isSearchAction(keyCode, event) && this.sendEnabled) {
            String input = textView.getText().toString();
            if (TextUtils.isEmpty(input.trim())) {
                AppUtils2.showToast(this, 2131954885, Toast.LENGTH_SHORT);
                binding.bottomEdit.setFocusable(true);
                binding.bottomEdit.requestFocus();
                return true;
            }
            sendMessage(input);
            return true;
        }
        return false;
    }

    // Adds two rows and starts the stream. Example: dataList [older] becomes [assistant
    // placeholder, user question, older], which the reversed list draws top to bottom as older,
    // question, placeholder.
    public final synchronized void sendMessage(String message) {
        // Checked again under the lock, so two quick sends cannot both get past it.
        if (!this.sendEnabled) {
            return;
        }
        sendEnabled = false;
        binding.bottomEdit.setText("");
        KeyboardUtils.hideSoftInput(binding.bottomEdit);
        AiDialogueModel userModel = new AiDialogueModel();
        userModel.setRole("user");
        userModel.setChatWindowId(this.chatWindowId);
        userModel.setContent(message);
        if (!timeShown) {
            timeShown = true;
            userModel.setIntervalTime(-1L);
        }
        dataList.add(0, userModel);
        notifyDataChanged();
        HashMap<String, String> headers = new HashMap<>();
        // The session access token travels as a request header; the question, model code and
        // window id travel in the JSON body.
        headers.put("accessToken", SessionStore.getAccessToken());
        AiChatMessageModel postModel = new AiChatMessageModel();
        postModel.setModel(this.modelName);
        postModel.setContent(message);
        postModel.setChatWindowId(this.chatWindowId);
        String body = gson.toJson(postModel);
        AiDialogueModel assistantModel = new AiDialogueModel();
        assistantModel.setRole("assistant");
        // The placeholder's model label follows the reasoner toggle, and it starts with
        // done=false, so the adapter shows it as streaming text without the read-aloud row.
        if (reasonerEnabled) {
            assistantModel.setModel("deepseek-reasoner");
        } else {
            assistantModel.setModel("deepseek-chat");
        }
        assistantModel.setContent(getString(2131951747));
        assistantModel.setChatWindowId(this.chatWindowId);
        assistantModel.setSuccessful(true);
        assistantModel.setDone(false);
        assistantModel.setShow(true);
        dataList.add(0, assistantModel);
        notifyDataChanged();
        // currentModel and a fresh responseBuilder must be in place before the stream starts,
        // because onStreamMessage drops chunks while currentModel is null.
        this.currentModel = assistantModel;
        this.responseBuilder = new StringBuilder();
        mallTaskHandler.postChatStream(headers, body, this);
        scrollToLatestDelayed();
    }

    // Handles the two buttons on a reply row: item_action_1 copies the text and item_action_2
    // toggles reading it aloud. Positions outside dataList are ignored.
    @Override
    public final void onItemChildClick(View view, int position) {
        if (dataList != null && dataList.size() > position) {
            int pausedIndex = 0;
            switch (view.getId()) {
                case R.id.item_action_1:
                    UiUtils.copyText(this, dataList.get(position).getRoleContent());
                    AppUtils2.showToast(this, 2131954735, Toast.LENGTH_SHORT);
                    break;
                case R.id.item_action_2:
                    // Before toggling, every other row is reset and its highlight range cleared,
                    // and the engine is stopped, so no other reply keeps a playing state.
                    synchronized (this) {
                        if (dataList != null && !dataList.isEmpty()) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (i != position) {
                                    AiDialogueModel model1 = dataList.get(i);
                                    model1.changeTransliterationToNormal();
                                    model1.setStart(0);
                                    model1.setEnd(0);
                                }
                            }
                        }
                        if (this.ttsHolder != null) {
                            TextToSpeech tts = (TextToSpeech) this.ttsHolder.target;
                            if (tts != null) {
                                tts.stop();
                            }
                        }
                    }
                    AiDialogueModel model = dataList.get(position);
                    // Tapping a playing row pauses it; speech was already stopped above, so only
                    // the state changes here.
                    if (model.isPlaying()) {
                        model.changeTransliterationToPause();
                        notifyDataChanged();
                        return;
                    }
                    // Read before the state becomes playing, to decide below whether to resume or
                    // to start over.
                    boolean wasPaused = model.isPause();
                    synchronized (this) {
                        if (!this.ttsReady) {
                            AppUtils2.showToast(this, 2131954992, Toast.LENGTH_SHORT);
                            break;
                        }
                        if (this.ttsHolder == null) {
                            AppUtils.showWarningToast();
                            break;
                        }
                        String id = model.getId();
                        // Spans are rebuilt when nothing has played yet, when another message is
                        // tapped, or when the earlier list is missing or empty; the reply's
                        // markdown is rendered first and then split. Otherwise the earlier list is
                        // reused, so a paused position still matches its spans.
                        if (TextUtils.isEmpty(this.lastPlayingId) || !TextUtils.equals(id, this.lastPlayingId) || this.spanList == null || this.spanList.isEmpty()) {
                            this.lastPlayingId = id;
                            this.pausedSpanId = null;
                            MarkdownRenderer markdown = MarkdownRenderer.getInstance();
                            String responseContent = model.getResponseContent();
                            MarkdownRenderer renderer = markdown.renderer;
                            this.spanList = ShareLinkUtils.splitToSpans(renderer != null ? renderer.m(responseContent) : null);
                        }
                        if (this.spanList.isEmpty()) {
                            AppUtils.showWarningToast();
                            break;
                        }
                        model.changeTransliterationToPlaying();
                        notifyDataChanged();
                        // Resuming: find the paused span and queue only the spans after it.
                        // Example: spans s0 to s4 with pausedSpanId s2 give pausedIndex 2, so s3
                        // and s4 are spoken.
                        if (wasPaused) {
                            if (!TextUtils.isEmpty(this.pausedSpanId)) {
                                int index = 0;
                                while (true) {
                                    if (index >= this.spanList.size() - 1) {
                                        this.pausedSpanId = null;
                                        break;
                                    }
                                    SpanModel span = this.spanList.get(index);
                                    if (TextUtils.equals(span.getId(), this.pausedSpanId)) {
                                        pausedIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                            }
                            for (int index = pausedIndex + 1; index < this.spanList.size(); index++) {
                                SpanModel span = this.spanList.get(index);
                                TextToSpeech tts = (TextToSpeech) this.ttsHolder.target;
                                if (tts != null) {
                                    // Queue mode 1 is TextToSpeech.QUEUE_ADD, so spans play one
                                    // after another, each with its span id as the utterance id.
                                    tts.speak(span.getText(), 1, null, span.getId());
                                }
                            }
                            break;
                        }
                        // A fresh start queues every span, beginning with the first.
                        this.pausedSpanId = null;
                        for (SpanModel span2 : this.spanList) {
                            TextToSpeech tts = (TextToSpeech) this.ttsHolder.target;
                            if (tts != null) {
                                tts.speak(span2.getText(), 1, null, span2.getId());
                            }
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }

    // A long press on a row copies its text, with a toast of its own.
    @Override
    public final void onItemSelected(int position) {
        if (dataList != null && dataList.size() > position) {
            UiUtils.copyText(this, dataList.get(position).getRoleContent());
            AppUtils2.showToast(this, 2131954736, Toast.LENGTH_SHORT);
        }
    }

    // Pull-to-refresh fetches the page after curPage; nothing loads while the view model is
    // missing.
    @Override
    public final void onRefresh() {
        if (this.viewModel != null) {
            loadMessages(curPage + 1, false);
        }
    }

    // Older pages come only through pull-to-refresh; there is nothing to load after the latest.
    @Override
    public final void onLoadMore() {
    }

    // Builds the page query from the view model's base params: chatWindowId always, chatId and
    // memberId only when non-empty, then currentPage and a pageSize of 20. A page of 0 or less is
    // sent as 1. The result is observed by PageLoadTask, which receives the page and the
    // showLoading flag.
    public final void loadMessages(int page, boolean showLoading) {
        AiChatViewModel viewModel = this.viewModel;
        String chatWindowId = this.chatWindowId;
        String chatId = this.chatId;
        String memberId = this.memberId;
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.baseParams, "chatWindowId", chatWindowId);
        if (!TextUtils.isEmpty(chatId)) {
            params.put("chatId", chatId);
        }
        if (!TextUtils.isEmpty(memberId)) {
            params.put("memberId", memberId);
        }
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "currentPage", 20, "pageSize");
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchChatPage(params)).observe(this, new PageLoadTask(this, showLoading, page, 28));
    }

    public final void notifyDataChanged() {
        MultiTypeAdapter adapter = this.adapter;
        // Skips the refresh while no adapter has been created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Send button, debounced by ClickUtils and ignored while a reply streams. Empty text only
    // focuses the field, whitespace-only text also shows a toast, and anything else is sent.
    @OnClick(R.id.actionIcon)
    public synchronized void onActionIconClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (sendEnabled) {
            String text = AppUtils.getTextString(binding.bottomEdit);
            if (TextUtils.isEmpty(text)) {
                binding.bottomEdit.setFocusable(true);
                binding.bottomEdit.requestFocus();
            } else if (TextUtils.isEmpty(text.trim())) {
                AppUtils2.showToast(this, 2131954885, Toast.LENGTH_SHORT);
                binding.bottomEdit.setFocusable(true);
                binding.bottomEdit.requestFocus();
            } else {
                sendMessage(text);
            }
        }
    }

    // Switches between the plain and reasoner models; the new modelName applies from the next
    // send, and the icon, text colour and background show which one is active.
    @OnClick(R.id.actionLayout1)
    public synchronized void onActionLayout1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (reasonerEnabled) {
            reasonerEnabled = false;
            binding.actionIcon1.clearColorFilter();
            modelName = "CHAT";
            binding.actionIcon1.setImageResource(2131231208);
            binding.actionText1.setTextColor(getColor(2131099827));
            binding.actionLayout1.setBackgroundResource(2131231010);
        } else {
            reasonerEnabled = true;
            modelName = "REASONER";
            binding.actionText1.setTextColor(getColor(2131099955));
            binding.actionIcon1.setImageResource(2131231209);
            binding.actionLayout1.setBackgroundResource(2131230996);
            binding.actionIcon1.setColorFilter(getColor(2131099955), PorterDuff.Mode.SRC_IN);
        }
    }

    // This toggles mode2Enabled and its styling, using the same colours and backgrounds as
    // actionLayout1.
    @OnClick(R.id.actionLayout2)
    public synchronized void onActionLayout2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (mode2Enabled) {
            mode2Enabled = false;
            binding.actionIcon2.clearColorFilter();
            binding.actionIcon2.setImageResource(2131231210);
            binding.actionText2.setTextColor(getColor(2131099827));
            binding.actionLayout2.setBackgroundResource(2131231010);
        } else {
            mode2Enabled = true;
            binding.actionText2.setTextColor(getColor(2131099955));
            binding.actionIcon2.setImageResource(2131231211);
            binding.actionLayout2.setBackgroundResource(2131230996);
            binding.actionIcon2.setColorFilter(getColor(2131099955), PorterDuff.Mode.SRC_IN);
        }
    }

    // Position 0 is the newest row in the reversed layout, and offset 0 pins it to the list's
    // bottom edge.
    public final synchronized void scrollToLatest() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
    }

    public final synchronized void scrollToLatestDelayed() {
        binding.recyclerView.postDelayed(new AiChatDialogueScrollTask(this, 1), 250);
    }

    // Clears every row's playing or paused state and its highlight range; runs when media playback
    // completes or fails.
    public final synchronized void stopAllPlaying() {
        if (dataList != null && !dataList.isEmpty()) {
            for (AiDialogueModel model : dataList) {
                model.changeTransliterationToNormal();
                model.setStart(0);
                model.setEnd(0);
            }
            notifyDataChanged();
        }
    }

    // Leaving the screen stops speech and turns any playing row into a paused one, so a later tap
    // takes the resume path; the list refreshes only if some row changed.
    @Override
    public final void onPause() {
        super.onPause();
        if (ttsHolder != null) {
            TextToSpeech tts = (TextToSpeech) ttsHolder.target;
            if (tts != null) {
                tts.stop();
            }
        }
        synchronized (this) {
            if (dataList != null && !dataList.isEmpty()) {
                boolean needNotify = false;
                for (int i = 0; i < dataList.size(); i++) {
                    AiDialogueModel model = dataList.get(i);
                    if (model.isPlaying()) {
                        model.changeTransliterationToPause();
                        needNotify = true;
                    }
                }
                if (needNotify) {
                    notifyDataChanged();
                }
            }
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        stopAllPlaying();
    }

    // Returning false tells MediaPlayer the error was not handled, which makes it call
    // onCompletion as well, so playback state is reset on both paths.
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AppUtils2.showToast(this, 2131954653, Toast.LENGTH_SHORT);
        stopAllPlaying();
        return false;
    }

    // destroyed is set right after super, so stream callbacks that arrive from now on are ignored.
    // The shared MallTaskHandler's stream is cancelled and only this screen's reference is
    // dropped; the speech engine is stopped, shut down and removed from the holder.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        UiUtils.dismissLoading();
        if (this.mallTaskHandler != null) {
            this.mallTaskHandler.cancelEventSource();
            this.mallTaskHandler = null;
        }
        if (this.ttsHolder != null) {
            TextToSpeech tts = (TextToSpeech) this.ttsHolder.target;
            if (tts != null) {
                tts.stop();
                ((TextToSpeech) this.ttsHolder.target).shutdown();
                this.ttsHolder.target = null;
            }
        }
    }
}
