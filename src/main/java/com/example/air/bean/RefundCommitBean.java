/*
 * Holds the server's reply to a refund request: a status code, a message text and a data part that
 * carries only the filing time, as text.
 */
package com.example.air.bean;

/**
 * Result of a refund request: when it was filed.
 */
public class RefundCommitBean {
    /**
     * RefundCommitPresenter compares this with 200 to tell success from failure.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String applyRefundTime;

        public String getApplyRefundTime() {
            return applyRefundTime;
        }
    }
}
