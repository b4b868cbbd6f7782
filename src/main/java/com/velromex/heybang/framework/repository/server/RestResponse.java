package com.velromex.heybang.framework.repository.server;

/**
 * 服务端统一返回结构
 * Gson fills the fields by name from the reply body: success, code, message, result, timestamp.
 */
public class RestResponse<T> {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 返回码
     */
    private int code;

    /**
     * 返回信息
     */
    private String message;

    /**
     * 返回数据
     */
    private T result;

    /**
     * 服务器时间（毫秒）
     */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSuccessful() {
        return success;
    }
}
