package com.library.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * A push message as the push service hands it over when its notification is opened: its id,
 * title, text and extra fields.
 */
public class JMessageModel implements Serializable {
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("n_title")
    private String title;
    @SerializedName("n_content")
    private String content;
    @SerializedName("n_extras")
    private Map<String, Object> extras;

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
