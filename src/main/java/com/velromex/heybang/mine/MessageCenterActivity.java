package com.velromex.heybang.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.ixlanor.mcadapter.d_2;
import com.ixlanor.mcadapter.g_2;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.IconGridBinding;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;

/**
 * The conversation list (openMessageCenter): the system-message entry first, then the member's
 * conversations; tapping a conversation opens its chat.
 */
public class MessageCenterActivity extends BaseActivity<IconGridBinding> implements OnItemClickListener, g_2 {
    public static final int DEFAULT_TYPE = 0;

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
        adapter = new MultiTypeAdapter(this, talkMessages, MessageAdapterItem.class,
                MessageAdapterItem1.class, MessageAdapterItem2.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstResume() {
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchUnreadMessages())
                .observe(this, new MessageCenterCallback(this, 0));
        loadTalks();
    }

    public final void loadTalks() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", 1);
        params.put("pageSize", 100);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.im-api.service.example/").fetchUserTalks(params))
                .observe(this, new SwitchCallback(7, this, true));
    }

    public final void refreshMessages() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The z form the conversation rows (MessageItemClickListener) call. */
    @Override
    public void z(d_2 item, View view, int position, Object data) {
        onItemClick((McItem) item, view, position, data);
    }

    @Override
    public void onItemClick(McItem item, View view, int position, Object data) {
        if (data instanceof TalkMessageModel && ((TalkMessageModel) data).isNormalMessage()) {
            TalkMessageModel talk = (TalkMessageModel) data;
            ActivityNavigator.openChat(talk.getUserId(), talk.getName(), talk.getFace());
        } else if (data instanceof TalkMessageModel) {
            ActivityNavigator.openNotifications();
        }
    }
}
