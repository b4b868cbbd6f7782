package com.velromex.heybang.framework.core;

/**
 * EventBus 事件
 */
public final class BusEvent {
    /**
     * 事件类型
     */
    public final int code;

    /**
     * 事件数据
     */
    public Object payload;

    /**
     * 附加数据
     */
    public Object extra;

    /**
     * 附加文本
     */
    public String tag;

    /**
     * @param code 事件标识
     */
    public BusEvent(int code) {
        this.code = code;
    }

    /**
     * @param code 事件标识
     * @param payload 事件数据
     */
    public BusEvent(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    /**
     * @param code 事件标识
     * @param payload 事件数据
     * @param extra 附加数据
     */
    public BusEvent(Object payload, int code, Object extra) {
        this.code = code;
        this.payload = payload;
        this.extra = extra;
    }
}
