/*
 * Gives the inherited chat screen a fixed talk type and takes the current user's id from the
 * stored member session.
 */
package com.velromex.heybang.settled.general;

import app.binding.FlowListBinding;

import app.helper.SessionStore;

import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.mine.ChatActivity;

public class ChatDialogueActivity extends ChatActivity<FlowListBinding> {

    @Override
    public final String getTalkType() {
        return "PRIVATE_HOME";
    }

    @Override
    public final String getCurrentUserId() {
        final MemberModel model = SessionStore.getMemberInfo(); // 当前登录用户信息
        // Returns null when no member is signed in, so callers must handle a missing id.
        return model == null ? null : model.getDelicacyId();
    }
}
