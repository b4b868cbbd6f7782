package chat

import android.util.Log
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class ChatStreamListener : EventSourceListener {
    val callback: ChatStreamListener2?
    val chatUrl = "https://api.example/buyer/deepseek/sendChat"

    constructor(c: ChatStreamListener2?) {
        callback = c
    }

    /**
     * Every close is logged as a 400 response for chatUrl and reported to the callback as a failed
     * chat.
     */
    override fun onClosed(eventSource: EventSource) {
        Log.i("okhttp.ServerSentEventsClient", "<-- 400 ${chatUrl}")
        Log.i("okhttp.ServerSentEventsClient", "<-- END HTTP")
        callback?.onChatFailed();
    }

    /**
     * Each event's data is one chunk of the answer, handed on as its JSON text.
     */
    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        callback?.onChatMessage(data)
    }

    /**
     * A stream that could not be opened or broke off ends the pending reply as failed.
     */
    override fun onFailure(eventSource: EventSource, t: Throwable?, response: okhttp3.Response?) {
        Log.i("okhttp.ServerSentEventsClient", "<-- HTTP FAILED: ${t ?: response?.code}")
        callback?.refreshChat()
    }

}
