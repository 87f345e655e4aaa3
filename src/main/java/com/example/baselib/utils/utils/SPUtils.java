/*
 * Reads and writes the app's settings and user session in one private SharedPreferences file,
 * always opened through the application context. The generic putParam and getParam pick the typed
 * accessor from the runtime type of the value or default. The named getters and setters address
 * fixed keys through the no-argument sp(). putUser and getUser handle the user fields as separate
 * keys, so they interoperate with the single-key setters. Every write uses apply(), so later reads
 * in the process see it at once while the disk write happens in the background.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.example.baselib.base.LibApp;
import com.example.baselib.bean.UserBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's key-value store (one SharedPreferences file). The user is kept as separate keys
 * ("userId", "token", "isLogin", ...), so getParam(context, "token", "") and getToken() read the
 * same value that putUser() and setToken() write.
 */
public class SPUtils {

    /**
     * Changing this name points every method at a new, empty file, so values saved under the old
     * name would no longer be read.
     */
    private static final String FILE_NAME = "share_data";

    /**
     * These key strings are what is stored on disk; renaming one loses the value saved under the
     * old name.
     */
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String IS_LOGIN = "isLogin";
    private static final String NICK_NAME = "nickName";
    private static final String HEAD_IMG_URL = "headImgUrl";
    private static final String INVITE_CODE = "inviteCode";
    private static final String PHONE = "phone";
    private static final String SEX = "sex";
    private static final String MEMBER_STATE = "memberState";
    private static final String LAT = "lat";
    private static final String LON = "lon";
    private static final String CITY_NAME = "cityName";
    private static final String ADDRESS = "address";
    private static final String HOT_ADDRESS = "hotAddress";
    private static final String VIP = "vip";
    private static final String PRIVACY = "privacy";

    /**
     * Going through getApplicationContext means the same file and mode are used whichever context
     * the caller passes.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Depends on LibApp.getInstance() returning a usable Context; every no-argument getter and
     * setter below goes through it.
     */
    private static SharedPreferences sp() {
        return sp(LibApp.getInstance());
    }

    /**
     * Stores the value under its own type (String, Integer, Boolean, Float or Long; anything else
     * as its text).
     */
    public static void putParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The instanceof order decides the stored type. A Double or a Short falls through to the
        // else branch and is stored as text, so reading it back needs a String default.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value is passed to putString(key, null), which SharedPreferences treats as
            // removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply() updates memory immediately and writes to disk asynchronously; nothing reports a
        // failed write to the caller.
        editor.apply();
    }

    /**
     * Reads the value with the type of the default given.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's type must match the stored type. Reading a key stored as a String with an
        // Integer default makes getInt throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, or null, reads a string; with a null default an absent key returns
        // null.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Keeps a Serializable object (e.g. a list of beans) as Base64 text.
     */
    public static void setObjectToShare(Context context, Object object, String key) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object, and everything it references, must be Serializable; otherwise
            // writeObject throws and the catch leaves any earlier value under the key untouched.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Encoded with Base64.DEFAULT, the same flag getObjectFromShare decodes with, so the
            // two must stay paired.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // The failure is only printed; the caller gets no signal that nothing was saved.
            e.printStackTrace();
        }
    }

    public static Object getObjectFromShare(Context context, String key) {
        String text = sp(context).getString(key, null);
        // A missing or empty value returns null without any attempt to deserialize.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All fields go into one editor and one apply(), so readers see the whole user at once. A null
     * user throws before anything is written.
     */
    public static void putUser(Context context, UserBean user) {
        sp(context).edit()
                .putString(USER_ID, user.getMemberId())
                .putString(TOKEN, user.getToken())
                .putString(NICK_NAME, user.getNickName())
                .putString(HEAD_IMG_URL, user.getHeadImgUrl())
                .putString(INVITE_CODE, user.getInviteCode())
                .putString(PHONE, user.getMobile())
                .putBoolean(IS_LOGIN, user.isLogin())
                .apply();
    }

    /**
     * Never returns null. A missing field comes back as "" and login as false, so an app with no
     * saved user reads as an empty, logged-out UserBean.
     */
    public static UserBean getUser(Context context) {
        SharedPreferences sp = sp(context);
        UserBean user = new UserBean();
        user.setMemberId(sp.getString(USER_ID, ""));
        user.setToken(sp.getString(TOKEN, ""));
        user.setNickName(sp.getString(NICK_NAME, ""));
        user.setHeadImgUrl(sp.getString(HEAD_IMG_URL, ""));
        user.setInviteCode(sp.getString(INVITE_CODE, ""));
        user.setMobile(sp.getString(PHONE, ""));
        user.setLogin(sp.getBoolean(IS_LOGIN, false));
        return user;
    }

    /**
     * A missing key reads as "", not null, for every String getter below.
     */
    private static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getUserId() {
        return getString(USER_ID);
    }

    public static void setUserId(String userId) {
        setString(USER_ID, userId);
    }

    public static String getToken() {
        return getString(TOKEN);
    }

    public static void setToken(String token) {
        setString(TOKEN, token);
    }

    public static boolean getIsLogin() {
        return sp().getBoolean(IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        sp().edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public static String getNickName() {
        return getString(NICK_NAME);
    }

    public static void setNickName(String nickName) {
        setString(NICK_NAME, nickName);
    }

    public static String getHeadImgUrl() {
        return getString(HEAD_IMG_URL);
    }

    public static void setHeadImgUrl(String headImgUrl) {
        setString(HEAD_IMG_URL, headImgUrl);
    }

    public static String getInviteCode() {
        return getString(INVITE_CODE);
    }

    public static void setInviteCode(String inviteCode) {
        setString(INVITE_CODE, inviteCode);
    }

    public static String getPhone() {
        return getString(PHONE);
    }

    public static void setPhone(String phone) {
        setString(PHONE, phone);
    }

    /**
     * Stored as an int; 0 when it has never been set.
     */
    public static int getSex() {
        return sp().getInt(SEX, 0);
    }

    public static void setSex(int sex) {
        sp().edit().putInt(SEX, sex).apply();
    }

    public static void setMemberState(int memberState) {
        sp().edit().putInt(MEMBER_STATE, memberState).apply();
    }

    /**
     * Kept as text, so callers parse it themselves; an unset value is "".
     */
    public static String getLat() {
        return getString(LAT);
    }

    public static void setLat(String lat) {
        setString(LAT, lat);
    }

    public static String getLon() {
        return getString(LON);
    }

    public static void setLon(String lon) {
        setString(LON, lon);
    }

    public static String getCityName() {
        return getString(CITY_NAME);
    }

    public static void setCityName(String cityName) {
        setString(CITY_NAME, cityName);
    }

    public static String getAddress() {
        return getString(ADDRESS);
    }

    public static void setAddress(String address) {
        setString(ADDRESS, address);
    }

    public static void setHotAddress(String hotAddress) {
        setString(HOT_ADDRESS, hotAddress);
    }

    public static boolean getVip() {
        return sp().getBoolean(VIP, false);
    }

    public static void setVip(boolean vip) {
        sp().edit().putBoolean(VIP, vip).apply();
    }

    /**
     * Records that the user accepted the privacy terms.
     */
    public static void setPrivacy(Context context) {
        // Only ever writes true; no method here writes false, so acceptance stays recorded until
        // the file is cleared.
        sp(context).edit().putBoolean(PRIVACY, true).apply();
    }

    /**
     * False until setPrivacy has run at least once against this file.
     */
    public static boolean checkPrivacy() {
        return sp().getBoolean(PRIVACY, false);
    }
}
