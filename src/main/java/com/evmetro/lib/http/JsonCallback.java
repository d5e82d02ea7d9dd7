package com.evmetro.lib.http;

/**
 * The envelope of every API answer: status 1 is success, anything else an error told by message.
 */
public class JsonCallback<T> {

    public static final int STATUS_SUCCESS = 1;

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
