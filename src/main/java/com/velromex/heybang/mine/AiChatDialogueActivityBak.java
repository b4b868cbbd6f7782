package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.framework.core.BaseActivity;

import app.binding.IconActionBinding;
import chat.ChatStreamListener2;
import listener.RefreshLoadListener;

/**
 * Ai聊天
 */
@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public abstract class AiChatDialogueActivityBak extends BaseActivity<IconActionBinding> implements RefreshLoadListener, TextView.OnEditorActionListener, ChatStreamListener2, OnItemChildClickListener, OnItemSelectedListener {


}
