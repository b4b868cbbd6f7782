/*
 * Runs a chat screen that sends the typed question to a streaming chat service, lists questions
 * and replies, and can read a reply aloud with TextToSpeech. sendMessage appends the user entry
 * and a placeholder assistant entry (pendingReply), then starts the stream with this activity as
 * listener. Each streamed chunk reaches onChatMessage, is parsed and is handed to the UI thread.
 * The reset action clears the list and conversation id. Read-aloud splits a reply into spans and
 * queues them on the engine held in ttsHolder.target. Shared list and playback state are touched
 * under synchronized(this).
 */
package com.velromex.heybang.mine;

import static android.widget.Toast.LENGTH_SHORT;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.binding.ChatScreenBinding;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import keyboard.KeyboardUtils;
import markdown.MarkdownRenderer;
import app.order.label.DispatchTask;
import app.order.label.ShareLinkUtils;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.SpeechInitListener;

import butterknife.OnClick;

import chat.ChatStreamListener2;

import cn.jpush.android.ab.ScreenHelpers;

import com.google.gson.Gson;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AiChatMessageModel;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.framework.repository.model.SpanModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.mall.MultiModeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * AI助手页面界面
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class AiAssistantActivity extends BaseActivity<ChatScreenBinding> implements TextView.OnEditorActionListener, ChatStreamListener2, OnItemChildClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, OnItemSelectedListener {
    public static final int DEFAULT_INT = 0;
    public final Gson gson = new Gson();
    // Empty until the first parsed stream message supplies an id; then sent with every request so
    // later questions continue the same conversation, and cleared by reset.
    public String chatWindowId = "";
    // Set in onDestroy; the stream callbacks check it so they stop posting UI work once the screen
    // is gone.
    public boolean destroyed = false;
    // Assigned in sendMessage; refreshChat and onChatMessage skip their UI work while it is null.
    public AiDialogueModel pendingReply = null; // 当前临时对话消息对象
    public MultiTypeAdapter adapter = null;
    // Cleared at the start of sendMessage so a second send is ignored; in this class only the
    // reset action sets it back to true.
    public boolean canSend = true; // 可发送消息
    public AiChatViewModel viewModel = null;
    // The same list instance is handed to the adapter, so every change must be followed by
    // notifyAdapter.
    public final ArrayList<AiDialogueModel> dialogueList = new ArrayList<>(); // 消息列表
    // Replaced with a new builder on each send; onChatMessage drops chunks while it is null.
    public StringBuilder replyBuffer = new StringBuilder();

    public boolean action2Active = false;
    // Kept in step with model: true pairs with "REASONER", false with "CHAT"; model goes into the
    // request, this flag picks the placeholder's model label.
    public boolean reasonerEnabled = false;
    public String model = "CHAT";
    // Process-wide singleton taken in onFirstResume; sendMessage calls it without a null check, so
    // onFirstResume must run before any send.
    public MallTaskHandler chatClient = null;
    public String playingId = null; // 当前朗读的消息ID
    public String playingSpanId = null; // 当前朗读的分段ID
    // Must be true before a reply can be read aloud; until then a loading toast is shown instead.
    public boolean ttsReady = false;
    // Rebuilt only when a different message is tapped or the list is missing or empty, so resuming
    // the same message reuses its spans.
    public ArrayList<SpanModel> spanList = null; // 朗读用的分段列表
    // Its target holds the TextToSpeech engine: null from construction, filled in onFirstResume,
    // shut down and cleared in onDestroy.
    public final MultiTargetCallback ttsHolder = new MultiTargetCallback(28, false);
    public final AiSpeechListener eventListener = new AiSpeechListener(this);

    public AiAssistantActivity() {
        // Keeps the engine slot null so every TTS call path sees no engine until onFirstResume
        // creates one.
        ttsHolder.target = null;
    }

    @Override
    public final synchronized void refreshChat() {
        // Posts the task only when views exist, the screen is alive and a reply is pending;
        // refreshView is called either way and makes its own binding and destroyed check.
        if (!(binding == null || destroyed || pendingReply == null)) {
            runOnUiThread(new AiAssistantRunnable(this, 1));
        }
        refreshView();
    }

    @Override
    public final synchronized void onChatMessage(String plainText) {
        // Handles one streamed chunk. It is dropped when views are gone, the screen is destroyed,
        // no reply is pending or the buffer is null.
        if (!(binding == null || destroyed)) {
            if (pendingReply == null) {
                return;
            }
            if (replyBuffer == null) {
                return;
            }
            AiChatMessageModel deepSeekChatMessageModel = null;
            try {
                // Malformed JSON leaves the model null, so the chunk is skipped rather than
                // failing the stream.
                deepSeekChatMessageModel = gson.fromJson(plainText, AiChatMessageModel.class); // 解析失败则不处理
            } catch (Exception ignored) {
            }
            if (deepSeekChatMessageModel != null) {
                // Only the first parsed message fills an empty id; later ones leave it unchanged.
                if (TextUtils.isEmpty(chatWindowId)) {
                    chatWindowId = deepSeekChatMessageModel.getChatWindowIdNonNull();
                }
                // 刷新UI
                runOnUiThread(new DispatchTask(this, 8, deepSeekChatMessageModel));
            }
        }
    }

    /**
     * 初始化方法
     */
    @Override
    public final void onPostInit() {
        // Created here because loadIfFirstVisit uses it for the user-info request.
        viewModel = obtainViewModel(this, AiChatViewModel.class);
        binding.appbarActionLayout.setOnClickListener(new NavigationClickListener(13));
        binding.appbarRIcon.setOnClickListener(new ActionClickListener(this, 1));
        // Keyboard send actions go to onEditorAction.
        binding.bottomEdit.setOnEditorActionListener(this);
    }

    @Override
    public final synchronized void refreshView() {
        if (!(binding == null || destroyed)) {
            runOnUiThread(new AiAssistantRunnable(this, 0));
        }
    }


    /**
     * method to TTS init
     */
    @Override
    public final void onFirstResume() {
        // Creates the shared handler only once; later screens reuse the same instance.
        if (MallTaskHandler.instance == null) {
            MallTaskHandler handler = new MallTaskHandler(10);
            handler.target = null;
            handler.payload = null;
            MallTaskHandler.instance = handler;
        }
        chatClient = MallTaskHandler.instance;
        Locale locale = Locale.CHINESE;
        MultiModeCallback multiTargetCallback = new MultiModeCallback(this, 5);
        // The engine is stored in ttsHolder before its init listener runs; the listener receives
        // the holder, the Chinese locale and a callback.
        ttsHolder.target = new TextToSpeech(this, new SpeechInitListener(ttsHolder, locale,
                multiTargetCallback));
    }

    /**
     * method to初始化recyclerView
     */
    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The adapter wraps dialogueList directly, so the list must exist before this call.
        adapter = new MultiTypeAdapter(this, dialogueList, AiChatDialogueAdapterItem.class);
        ScreenHelpers.setVerticalList(binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    /**
     * @param selectedPoint 当前选择点
     */
    @Override
    public final void onItemSelected(int selectedPoint) {
        // Only an upper bound is checked; copies the role content of the entry at that position
        // and confirms with a toast.
        if (dialogueList != null && dialogueList.size() > selectedPoint) {
            UiUtils.copyText(this, dialogueList.get(selectedPoint).getRoleContent());
            AppUtils2.showToast(this, R.string.common_copy_response_success, LENGTH_SHORT);
        }
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Requests user info through the view model's throttled path and observes the result for
        // this activity's lifecycle.
        viewModel.throttledRequest(RestRepository.getUserInfo())
                .observe(this, new ActivityCallback(this, 24));
    }

    // Puts every entry back to normal state and zeroes its start and end; it changes entry state
    // only and does not stop the engine.
    public final synchronized void stopAllPlayback() {
        if (dialogueList != null && !dialogueList.isEmpty()) {
            for (Object object : dialogueList) {
                AiDialogueModel chatModel = (AiDialogueModel) object;
                chatModel.changeTransliterationToNormal();
                chatModel.setStart(0);
                chatModel.setEnd(0);
            }
            notifyAdapter();
        }
    }

    public final void notifyAdapter() {
        // Does nothing before initViews creates the adapter.
        if (adapter != null) {
           adapter.notifyDataSetChanged();
        }
    }

    public final synchronized void sendMessage(String messageContent) {
        // Returns without sending while a previous send has cleared the flag.
        if (!canSend) return;
        canSend = false;
        // 清空 editor
        binding.bottomEdit.setText("");
        KeyboardUtils.hideSoftInput(binding.bottomEdit);
        // 更新UI状态
        binding.actionLayout.setVisibility(View.GONE);
        binding.introductionLayout.setVisibility(View.GONE);
        binding.chatLayout.setVisibility(View.VISIBLE);
        // The user's entry goes in first, so the question appears above the placeholder reply.
        AiDialogueModel dialogueModel = new AiDialogueModel(); // 储存用户的问题
        dialogueModel.setRole("user");
        dialogueModel.setChatWindowId(chatWindowId);
        dialogueModel.setContent(messageContent);
        dialogueModel.setIntervalTime(0L);
        dialogueList.add(dialogueModel);
        notifyAdapter();

        HashMap requestHeader = new HashMap();
        // The session access token travels as a request header.
        requestHeader.put("accessToken", SessionStore.getAccessToken());
        AiChatMessageModel chatMessageModel = new AiChatMessageModel();
        chatMessageModel.setModel(model);
        chatMessageModel.setContent(messageContent);
        chatMessageModel.setChatWindowId(chatWindowId);
        // Body is the JSON of model, content and window id; on the first question of a
        // conversation the id is still empty.
        String messageParams = gson.toJson(chatMessageModel);
        // 创建临时响应消息
        AiDialogueModel recentResponse = new AiDialogueModel();
        recentResponse.setRole("assistant");
        recentResponse.setId(AppUtils.generateRandomId());
        // The placeholder's model label follows the deep-thinking toggle: true gives
        // "deepseek-reasoner", false gives "deepseek-chat".
        if (reasonerEnabled)
        {
            recentResponse.setModel("deepseek-reasoner");
        } else {
            recentResponse.setModel("deepseek-chat");
        }
        // Shows the thinking text and is marked not done until the stream fills it.
        recentResponse.setContent(getString(R.string.chat_deepseek_thinking));
        recentResponse.setChatWindowId(chatWindowId);
        recentResponse.setSuccessful(true);
        recentResponse.setDone(false);
        recentResponse.setShow(true);
        dialogueList.add(recentResponse);
        notifyAdapter();
        // Set before postChatStream, because onChatMessage drops every chunk while pendingReply is
        // null.
        pendingReply = recentResponse;
        replyBuffer = new StringBuilder();

        // This activity receives the streamed chunks through onChatMessage.
        chatClient.postChatStream(requestHeader, messageParams, this);
        // 自动滚动至最底部
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * 发送按钮
     */
    @OnClick(R.id.ic_action)
    public synchronized void onActionIconClicked() {
        // Repeated taps inside the fast-click window are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!canSend) {
            return;
        }
        String inputContent = AppUtils.getTextString(binding.bottomEdit);
        // Empty input only moves focus to the editor, without a toast.
        if (TextUtils.isEmpty(inputContent)) {
            binding.bottomEdit.setFocusable(true);
            binding.bottomEdit.requestFocus();
            return;
        }
        // Whitespace-only input such as "   " passes the first check but is empty after trimming,
        // so it shows a toast; text that passes is sent untrimmed.
        if (TextUtils.isEmpty(inputContent.trim())) {
            AppUtils2.showToast(this, R.string.common_error_input_empty, LENGTH_SHORT);
            binding.bottomEdit.setFocusable(true);
            binding.bottomEdit.requestFocus();
            return;
        }
        sendMessage(inputContent);
    }

    /**
     * DeepThinking模式
     */
    @OnClick(R.id.actionLayout1)
    public synchronized void onActionLayout1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Flips both the flag and the request model together; this affects only later sends.
        if (reasonerEnabled) {
            reasonerEnabled = false;
            binding.actionIcon1.clearColorFilter();
            model = "CHAT";
            binding.actionIcon1.setImageResource(R.drawable.ic_attach_action_deepthink);
            binding.actionText1.setTextColor(getColor(R.color.color_868992));
            binding.actionLayout1.setBackgroundResource(R.drawable.shape_chat_input_action_bg);
        } else {
            reasonerEnabled = true;
            model = "REASONER";
            binding.actionText1.setTextColor(getColor(R.color.color_86AC82));
            binding.actionIcon1.setImageResource(R.drawable.ic_attach_action_deepthink_green);
            binding.actionLayout1.setBackgroundResource(R.drawable.shape_chat_input_action_bg_green);
            binding.actionIcon1.setColorFilter(getColor(R.color.color_86AC82), PorterDuff.Mode.SRC_IN);
        }
    }

    @OnClick(R.id.actionLayout2)
    public synchronized void onActionLayout2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Switches the second action's icon, text colour, background and tint between the plain
        // and green styles.
        if (action2Active) {
            action2Active = false;
            binding.actionIcon2.clearColorFilter();
            binding.actionIcon2.setImageResource(R.drawable.ic_attach_action_search);
            binding.actionText2.setTextColor(getColor(R.color.color_868992));
            binding.actionLayout2.setBackgroundResource(R.drawable.shape_chat_input_action_bg);
        } else {
            action2Active = true;
            binding.actionText2.setTextColor(getColor(R.color.color_86AC82));
            binding.actionIcon2.setImageResource(R.drawable.ic_attach_action_search_green);
            binding.actionLayout2.setBackgroundResource(R.drawable.shape_chat_input_action_bg_green);
            binding.actionIcon2.setColorFilter(getColor(R.color.color_86AC82), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 重置当前对话
     */
    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Clearing the id makes the next question start a new conversation, and re-enabling
        // sending lets it go out; an open stream is not cancelled here.
        chatWindowId = "";
        dialogueList.clear();
        notifyAdapter();
        canSend = true;
        binding.chatLayout.setVisibility(View.GONE);
        binding.actionLayout.setVisibility(View.GONE);
        binding.introductionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * @param mediaPlayer 媒体播放者
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The entry state is reset once the player finishes.
        stopAllPlayback();
    }


    /**
     * 页面销毁时
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so stream callbacks arriving later skip their UI work.
        this.destroyed = true;
        UiUtils.dismissLoading();
        if (chatClient != null) {
            // Cancels any open stream and drops the reference.
            chatClient.cancelEventSource();
            chatClient = null;
        }
        if (ttsHolder != null) {
            // Stopping and shutting down the engine releases it; the slot is cleared so no later
            // path uses it.
            if (ttsHolder.target != null) {
                ((TextToSpeech) ttsHolder.target).stop();
                ((TextToSpeech) ttsHolder.target).shutdown();
                ttsHolder.target = null;
            }
        }
    }

    /**
     * @return 是否已处理
     */
    @Override
    public final boolean onEditorAction(TextView editText, int i, KeyEvent keyEvent) {
        // Only the search action is handled, and only while sending is allowed; returning true
        // consumes it.
        if (AppUtils.isSearchAction(i, keyEvent) && canSend) {
            String inputContent = editText.getText().toString();
            // Empty and whitespace-only text both trim to empty, so both show the toast; unlike
            // the send icon there is no fast-click check.
            if (TextUtils.isEmpty(inputContent.trim())) {
                AppUtils2.showToast(this, R.string.common_error_input_empty, LENGTH_SHORT);
                binding.bottomEdit.setFocusable(true);
                binding.bottomEdit.requestFocus();
                return true;
            }
            sendMessage(inputContent);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning false lets MediaPlayer go on to call its completion listener.
        AppUtils2.showToast(this, R.string.error_chat_media_play_fail, LENGTH_SHORT);
        stopAllPlayback();
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (ttsHolder != null) {
            // Speech stops when the screen leaves the foreground.
            if (ttsHolder.target != null) {
                ((TextToSpeech) ttsHolder.target).stop();
            }
        }
        synchronized (this) {
            if (dialogueList != null && !dialogueList.isEmpty()) {
                boolean changed = false;
                for (int index = 0; index < dialogueList.size(); index++) {
                    AiDialogueModel deepSeekDialogueModel = dialogueList.get(index);
                    if (deepSeekDialogueModel.isPlaying()) {
                        // Playing entries become paused, so the next tap on them resumes rather
                        // than restarts; the adapter refreshes only if some entry changed.
                        deepSeekDialogueModel.changeTransliterationToPause();
                        changed = true;
                    }
                }
                if (changed) {
                    notifyAdapter();
                }
            }
        }
    }

    /**
     * @param event 事件
     */
    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        switch (event.code) {
            // Code 7001 closes the screen.
            case 7001:
                finish();
                break;
            case 7002:
                // Code 7002 acts only when a conversation exists and the String payload equals its
                // id; the stream is cancelled, then the screen is reset.
                if (!TextUtils.isEmpty(chatWindowId)) {
                    if (event.payload instanceof String) {
                        if (TextUtils.equals(chatWindowId, (String) event.payload)) {
                            if (chatClient != null)
                                chatClient.cancelEventSource();
                            onActionLayoutClicked();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param view 触发视图
     */
    @Override
    public final void onItemChildClick(View view, int position) {
        // Handles a tap on a child view of the entry at that position, within the list's upper
        // bound.
        if (dialogueList != null && dialogueList.size() > position) {
            switch (view.getId()) {
                case R.id.item_action1:
                    UiUtils.copyText(this, dialogueList.get(position).getRoleContent());
                    
                    AppUtils2.showToast(this, R.string.common_copy_question_success, LENGTH_SHORT);
                    break;
                case R.id.item_action2:
                    // Resets every other entry and stops the engine, so only one message is read
                    // at a time.
                    synchronized (this) {
                        if (dialogueList != null && !dialogueList.isEmpty()) {
                            for (int index = 0; index < dialogueList.size(); index++) {
                                if (index == position) {
                                    continue;
                                }
                                AiDialogueModel chatModel = dialogueList.get(index);
                                chatModel.changeTransliterationToNormal();
                                chatModel.setStart(0);
                                chatModel.setEnd(0);
                            }
                        }
                        if (ttsHolder != null) {
                            if (ttsHolder.target != null) {
                                ((TextToSpeech) ttsHolder.target).stop();
                            }
                        }
                    }

                    AiDialogueModel chatModel = dialogueList.get(position); 
                    // A playing entry becomes paused; the engine was already stopped above.
                    if (chatModel.isPlaying()) {
                        chatModel.changeTransliterationToPause();
                        notifyAdapter();
                    } else {
                        // Captured before the state changes, because it chooses between resuming
                        // and starting over.
                        boolean pause = chatModel.isPause();

                        synchronized (this) {
                            // 是否处于准备播放状态
                            if (!ttsReady) {
                                AppUtils2.showToast(this, R.string.common_loading_data, LENGTH_SHORT);
                                return;
                            }
                            if (ttsHolder == null) {
                                AppUtils.showWarningToast();
                                return;
                            }
                            // 分段播放
                            String playId = chatModel.getId();
                            // 换了消息或还没有分段时重新分段
                            if (TextUtils.isEmpty(playingId) || !TextUtils.equals(playId, playingId) || spanList == null || spanList.isEmpty()) {
                                // The span id is cleared because spans of another message do not
                                // apply.
                                playingId = playId;
                                playingSpanId = null;
                                MarkdownRenderer helper = MarkdownRenderer.getInstance();
                                String markdownContent = chatModel.getResponseContent();
                                // The reply's markdown is converted through the renderer's
                                // locationController, null when that is absent, then split into
                                // spans.
                                spanList = ShareLinkUtils.splitToSpans(helper.locationController != null ? helper.locationController.m(markdownContent) : null);
                            }
                            // With no spans there is nothing to speak, so a warning is shown.
                            if (spanList.isEmpty()) {
                                AppUtils.showWarningToast();
                                return;
                            }
                            // Marked playing before the spans are queued, so the list shows the
                            // new state.
                            chatModel.changeTransliterationToPlaying();
                            notifyAdapter();
                            if (pause) {
                                // 从暂停时的分段之后继续朗读
                                ArrayList textWithSpansList = spanList;
                                int playingSpanIndex = 0;
                                // Finds the index of the saved span, stopping before the last
                                // element; if it is not found, or is the last span, the id is
                                // cleared and the index stays 0.
                                if (!TextUtils.isEmpty(playingSpanId)) {
                                    int index1 = 0;
                                    while (true) {
                                        if (index1 >= textWithSpansList.size() - 1) {
                                            playingSpanId = null;
                                            break;
                                        }
                                        if (TextUtils.equals(((SpanModel) textWithSpansList.get(index1)).getId(), playingSpanId)) {
                                            playingSpanIndex = index1;
                                            break;
                                        }
                                        index1++;
                                    }
                                }
                                // Queues the spans after the found index. Example: spans s0 to s4
                                // with saved id s2 give index 2, so s3 and s4 are queued. With no
                                // saved id the index stays 0, so queuing starts at the second
                                // span.
                                for (int index2 = playingSpanIndex + 1; index2 < spanList.size(); index2++) {
                                    SpanModel span = spanList.get(index2);
                                    TextToSpeech tts = (TextToSpeech) ttsHolder.target;
                                    if (tts != null) {
                                        tts.speak(span.getText(), TextToSpeech.QUEUE_ADD, null, span.getId());
                                    }
                                }
                            } else {
                                // A fresh start queues every span with QUEUE_ADD so they play in
                                // order, each carrying its span id as the utterance id.
                                playingSpanId = null;
                                for (SpanModel span : spanList) {
                                    TextToSpeech tts = (TextToSpeech) ttsHolder.target;
                                    if (tts != null) {
                                        tts.speak(span.getText(), TextToSpeech.QUEUE_ADD, null, span.getId());
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
