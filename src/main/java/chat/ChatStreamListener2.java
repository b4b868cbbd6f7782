package chat;

/**
 * Receives the answer stream of the AI chat (MallTaskHandler.postChatStream through
 * ChatStreamListener): each message chunk as its JSON text, the failure of the stream, and its
 * end. The two AI screens name these callbacks differently (onChatMessage / onStreamMessage,
 * refreshChat / onStreamCompleted, refreshView / enableSend); each name hands on to the other, so a
 * screen implements one name of each pair.
 */
public interface ChatStreamListener2 {
    /** One chunk of the answer (an AiChatMessageModel as JSON). */
    default void onChatMessage(String plainText) {
        onStreamMessage(plainText);
    }

    default void onStreamMessage(String plainText) {
        onChatMessage(plainText);
    }

    /** The stream failed: a reply still pending ends as failed, and sending opens again. */
    default void refreshChat() {
        onStreamCompleted();
    }

    default void onStreamCompleted() {
        refreshChat();
    }

    /** Sending a new question may start again. */
    default void refreshView() {
        enableSend();
    }

    default void enableSend() {
        refreshView();
    }

    /** The stream was closed (ChatStreamListener.onClosed): sending opens again. */
    default void onChatFailed() {
        refreshView();
    }
}
