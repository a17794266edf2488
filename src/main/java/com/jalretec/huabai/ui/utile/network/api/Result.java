package com.jalretec.huabai.ui.utile.network.api;

/**
 * JSON envelope of every response: code 1 is success with data, otherwise msg says what failed.
 */
public class Result<T> {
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
