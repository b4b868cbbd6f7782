/*
 * Builds the message centre. initViews wires the adapter over talkMessages and the three notice
 * cells. onFirstResume asks for unread messages and the first page of conversations, and
 * loadIfFirstVisit refreshes the reminder counts. The answers go to MessageCenterCallback (modes 0
 * and 1) and SwitchCallback (7), bus events keep the rows current, and taps end in onItemClick.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.IconGridBinding;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

/**
 * The conversation list (openMessageCenter): the notice entries (likes and collections, new fans,
 * comments and @) with their unread badges, the system-message entry first, then the member's
 * conversations; tapping a conversation opens its chat.
 */
public class MessageCenterActivity extends BaseActivity<IconGridBinding> implements OnItemClickListener, RowClickListener, View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;

    /**
     * viewModel and adapter stay null until initViews runs, which is why later methods test them
     * before use.
     */
    public MemberRepositoryHolder viewModel = null;
    public MultiTypeAdapter adapter = null;
    /** Entries in display order: the system entry (type 1) at index 0, then conversations (type 0). */
    public final ArrayList talkMessages = new ArrayList<>();
    /** The same list under the name the delete callback reads. */
    public final ArrayList messages = talkMessages;

    @Override
    public void initViews() {
        setToolbarIconClick(false);
        viewModel = obtainViewModel(this, MemberRepositoryHolder.class);
        // The adapter draws the shared talkMessages list in place, so changing an entry and
        // calling refreshMessages is how a row updates.
        adapter = new MultiTypeAdapter(this, talkMessages, MessageAdapterItem.class,
                MessageAdapterItem1.class, MessageAdapterItem2.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.iconCell1.setIconText(R.string.title_obtain_like_collection);
        binding.iconCell2.setIconText(R.string.title_my_newly_fans);
        binding.iconCell3.setIconText(R.string.title_obtain_comment);
        binding.iconCell1.setOnClickListener(this);
        binding.iconCell2.setOnClickListener(this);
        binding.iconCell3.setOnClickListener(this);
    }

    /** Each return to the list refreshes the notice badges (MessageCenterCallback mode 1). */
    @Override
    public void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Runs after the superclass's own handling, and uses the same shop server as the unread
        // request.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchReminderCount())
                .observe(this, new MessageCenterCallback(this, 1));
    }

    @Override
    public void onClick(View view) {
        // isFastClick drops a tap that comes right after another, so a double tap opens one page.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (view == binding.iconCell1) {
            ActivityNavigator.openObtainLikeOrCollection();
        } else if (view == binding.iconCell2) {
            ActivityLauncher.launch(MyApplication.instance, MyNewlyFollowerActivity.class);
        } else if (view == binding.iconCell3) {
            ActivityLauncher.launch(MyApplication.instance, ObtainCommentOrCallActivity.class);
        }
    }

    @Override
    public void onFirstResume() {
        // Unread messages are requested before the conversations; each answer goes to its own
        // observer.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchUnreadMessages())
                .observe(this, new MessageCenterCallback(this, 0));
        loadTalks();
    }

    public final void loadTalks() {
        // Only the first page of up to 100 conversations is asked for, and nothing here requests a
        // second page.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", 1);
        params.put("pageSize", 100);
        // Conversations come from a separate messaging server; SwitchCallback with code 7 and this
        // screen handles the answer.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.im-api.service.example/").fetchUserTalks(params))
                .observe(this, new SwitchCallback(7, this, true));
    }

    /**
     * A conversation read in its chat (5006, the talk id) loses its badge; a chat message sent or
     * received (5009) reloads the conversations, which the server has updated.
     */
    @Override
    public void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // The 5009 branch reloads only when viewModel exists, so an event that arrives before
        // initViews does nothing.
        if (event.code == 5006 && event.payload instanceof String) {
            // Every entry is cast to TalkMessageModel, so the list must hold only that type. Only
            // normal conversations whose id matches lose their badge; the system entry keeps its
            // badge.
            for (Object entry : talkMessages) {
                TalkMessageModel talk = (TalkMessageModel) entry;
                if (talk.isNormalMessage() && TextUtils.equals(talk.getId(), (String) event.payload)) {
                    talk.setUnread(0);
                }
            }
            // The list is redrawn once after the loop, even if no id matched.
            refreshMessages();
        } else if (event.code == 5009 && viewModel != null) {
            loadTalks();
        }
    }

    public final void refreshMessages() {
        // Skipped while adapter is null, so an event before initViews does not fail here.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The z form the conversation rows (MessageItemClickListener) call. */
    @Override
    public void onRowClick(RowItem item, View view, int position, Object data) {
        // The cast assumes each RowItem passed here is an McItem.
        onItemClick((McItem) item, view, position, data);
    }

    @Override
    public void onItemClick(McItem item, View view, int position, Object data) {
        // A normal conversation opens a chat with that member's id, name and face. Any other
        // TalkMessageModel, such as the system entry, opens the notifications. Any other data is
        // ignored.
        if (data instanceof TalkMessageModel && ((TalkMessageModel) data).isNormalMessage()) {
            TalkMessageModel talk = (TalkMessageModel) data;
            ActivityNavigator.openChat(talk.getUserId(), talk.getName(), talk.getFace());
        } else if (data instanceof TalkMessageModel) {
            ActivityNavigator.openNotifications();
        }
    }
}
