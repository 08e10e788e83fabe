package com.meituan.android.bus.face.model;

/**
 * Body of a face backend reply: {"status":"success","data":…} or {"status":…,"error":{"message":…}}.
 * Read by Gson; with T = Object a JSON object in data arrives as a Map.
 */
public class Envelope<T> {
    private String status;
    private T data;
    private Error error;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    /**
     * The error part of a reply that is not a success.
     */
    public static class Error {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
