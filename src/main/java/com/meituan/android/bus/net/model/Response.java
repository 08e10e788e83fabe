package com.meituan.android.bus.net.model;

/**
 * The ad API's envelope {code, msg, data}; code 0 means success.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
