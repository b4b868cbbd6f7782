package com.velromex.heybang.main;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import com.google.gson.Gson;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;

import app.helper.AppUtils;

/**
 * Listens to the chat gateway's socket: each text frame is a chat message, posted as event 5009
 * for the chat screen and the Mine tab.
 */
public final class AppHttpClient extends WebSocketListener {
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        ChatMessageModel message;
        try {
            message = new Gson().fromJson(text, ChatMessageModel.class);
        } catch (RuntimeException e) {
            return;
        }
        if (message != null) {
            AppUtils.postEventWithObject(5009, message);
        }
    }
}
