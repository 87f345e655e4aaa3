package com.brivarel.common.picture.net;

/**
 * The answer to a picture upload: code 200 and the address of the stored picture.
 */
public class UploadResultBean {
    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
