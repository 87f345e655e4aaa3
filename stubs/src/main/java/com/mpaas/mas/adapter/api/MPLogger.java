// Stand-in for mPaaS analytics (com.mpaas.mas): keeps the user id it is given; nothing is uploaded.
package com.mpaas.mas.adapter.api;

import java.util.UUID;

public class MPLogger {

    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static String sUserId;

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static String getUserId() {
        return sUserId;
    }

    /** An id for this install, made once per process. */
    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void reportUserLogin(String userId) {
        sUserId = userId;
    }
}
