package com.example.util;

/**
 * App-wide state kept in memory for this run: whether the user is a member (VIP).
 */
public class ZhiDingAppStore {

    private static final ZhiDingAppStore INSTANCE = new ZhiDingAppStore();

    private boolean vip;

    public static ZhiDingAppStore getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
