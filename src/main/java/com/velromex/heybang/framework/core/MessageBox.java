/*
 * Mutable message holder: each constructor fills only some of code, arg, text and value, and
 * leaves the rest and stamp at 0 or null.
 */
package com.velromex.heybang.framework.core;

/**
 * 消息盒子
 */
public final class MessageBox {

    /**
     * 消息码
     */
    public int code = 0;

    /**
     * 消息参数
     */
    public int arg = 0;

    /**
     * 消息文本
     */
    public String text = null;

    /**
     * 消息对象
     */
    public Object value = null;

    /**
     * 消息时间戳
     */
    public long stamp = 0;

    public MessageBox(int code) {
        this.code = code;
    }

    public MessageBox(int code, int arg) {
        this.code = code;
        this.arg = arg;
    }

    public MessageBox(String message) {
        // The string-only constructor fixes code 3 and stores the message in value, not text.
        this.code = 3;
        this.value = message;
    }

    public MessageBox(int what, int arg, String message) {
        this.code = what;
        this.arg = arg;
        this.text = message;
    }
}
