package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A value packed with a result code, a message and a success flag, plus an optional extra object
 * (for after-sale labels, the after-sale record the label was built from).
 */
public class PackModel<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private boolean success;
    private Object additionalObj;

    public PackModel(T data) {
        this.data = data;
        this.success = true;
    }

    public PackModel(int code, String message, T data, boolean success) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getAdditionalObj() {
        return additionalObj;
    }

    public PackModel<T> setAdditionalObj(Object additionalObj) {
        this.additionalObj = additionalObj;
        return this;
    }
}
