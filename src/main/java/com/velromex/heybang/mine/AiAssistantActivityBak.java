package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.binding.ChatBinding;

import chat.ChatStreamListener2;

import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.framework.core.BaseActivity;

/**
 * AI助手页面界面
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
@Deprecated
public abstract class AiAssistantActivityBak extends BaseActivity<ChatBinding> implements TextView.OnEditorActionListener, ChatStreamListener2, OnItemChildClickListener, OnItemSelectedListener {
}
