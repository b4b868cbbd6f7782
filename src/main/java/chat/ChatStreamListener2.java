package chat;

/**
 * Receives the answer stream of the AI chat (ImageUploadBuilder.postChatStream): each message
 * chunk as its JSON text, and the end of a failed stream.
 */
public interface ChatStreamListener2 {
    void onChatMessage(String plainText);

    void onChatFailed();
}
