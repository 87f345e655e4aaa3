package com.example.baselib.utils.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The signed authorization some order requests send: "type:userId:token:sign", where sign is the
 * MD5 of type, userId, token and extra together.
 */
public class MD5 {

    public static String getAuthorization(int type, String userId, String token, String extra) {
        String id = userId == null ? "" : userId;
        String tk = token == null ? "" : token;
        String ex = extra == null ? "" : extra;
        return type + ":" + id + ":" + tk + ":" + md5(type + id + tk + ex);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
