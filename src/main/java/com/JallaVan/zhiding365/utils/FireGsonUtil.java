/*
 * Hands every caller the same Gson instance, created once when the class loads.
 */
package com.JallaVan.zhiding365.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class FireGsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
