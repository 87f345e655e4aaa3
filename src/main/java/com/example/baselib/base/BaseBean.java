package com.example.baselib.base;

/**
 * The envelope every server reply comes in: a status code (200 is success), a message and the
 * payload.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Replies that carry a top-level "list" beside the envelope override this with its type.
     */
    public Object getList() {
        return null;
    }
}
