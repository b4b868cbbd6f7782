/*
 * Holds one AI chat message as a serializable bean: the reply text, session id, model name, flags
 * for completion and reasoning, and a thinking time kept in an int. Only two getters add logic,
 * and both guard against missing or invalid values.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 会话内容json-ai对话
 */
public class AiChatMessageModel implements Serializable {
    /**
     * 是否完成本次回答,false表示是流式返回未结束的内容
     */
    private boolean done;
    /**
     * 是否进行深度思考
     */
    private boolean reasoning;
    /**
     * AI回复内容
     */
    private String content;
    /**
     * 本次消息所属会话ID
     */
    private String chatWindowId;
    /**
     * 消息使用的模型名称
     */
    private String model;
    /**
     * 深度思考用时
     */
    private int thinkingTime;


    public String getChatWindowId() {
        return chatWindowId;
    }

    /**
     * Lets callers compare or concatenate the id without a null check; an empty id is returned as
     * is.
     */
    public String getChatWindowIdNonNull() {
        return chatWindowId == null ? "" : chatWindowId;
    }

    public String getContent() {
        return content;
    }

    public String getModel() {
        return model;
    }

    /**
     * Clamps values below zero, e.g. a stored -5 reads as 0 while 12 stays 12; the raw value set
     * through setThinkingTime is kept unchanged.
     */
    public int getThinkingTime() {
        return Math.max(thinkingTime, 0);
    }

    public boolean isDone() {
        return done;
    }

    public boolean isReasoning() {
        return reasoning;
    }

    public void setChatWindowId(String chatWindowId) {
        this.chatWindowId = chatWindowId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setReasoning(boolean reasoning) {
        this.reasoning = reasoning;
    }

    public void setThinkingTime(int thinkingTime) {
        this.thinkingTime = thinkingTime;
    }
}
