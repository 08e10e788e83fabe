package com.meituan.android.bus.net.model;

/**
 * The ad API's envelope {code, msg, data}; callers read the data.
 */
public class Response<T> {
    private T data;

    public T getData() {
        return data;
    }
}
