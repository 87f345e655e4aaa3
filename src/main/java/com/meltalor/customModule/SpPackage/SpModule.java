/*
 * Reads login fields that native code keeps in the "share_data" SharedPreferences file and hands
 * them to JavaScript as one JSON string. getParam picks the typed getter from the runtime type of
 * the default value. The default therefore both supplies the fallback and decides how the key is
 * read.
 */
package com.meltalor.customModule.SpPackage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class SpModule extends ReactContextBaseJavaModule {
    public static final String FILE_NAME = "share_data";
    private Context context;

    /**
     * 构造方法  context  初始化
     * @param context
     */
    public SpModule(ReactApplicationContext context) {
        super(context);
        this.context=context;
    }

    /**
     * 获取用户登录信息
     * @param promise
     */
    @ReactMethod
    public  void getLogInInfo(Promise promise){
        JSONObject jsonObject=new JSONObject();
        // memberId falls back to "0", not an empty string. isLogin is read as a boolean, and every
        // other key is read as a string.
        jsonObject.put("memberId",(String)getParam(context,"memberId","0"));
        jsonObject.put("headImgUrl",(String)getParam(context,"headImgUrl",""));
        jsonObject.put("nickName",(String) getParam(context,"nickName",""));
        jsonObject.put("token",(String) getParam(context,"token",""));
        jsonObject.put("inviteCode",(String) getParam(context,"inviteCode",""));
        jsonObject.put("isLogin",(Boolean) getParam(context,"isLogin",false));
        jsonObject.put("phone",(String)getParam(context,"phone",""));
        // The promise resolves to serialized JSON text, not a map, so the JavaScript side must
        // parse it.
        promise.resolve(jsonObject.toJSONString());
    }

    /**
     * 获取存储 数据  根据key
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    public static  Object  getParam(Context context, String key, Object defaultValue){
        SharedPreferences  sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // If the stored value's type differs from the default's type, the typed getter throws
        // ClassCastException. A null default, or one of any type not listed, returns null without
        // reading.
        if(defaultValue instanceof String)
            return sp.getString(key,(String)defaultValue);
        else if (defaultValue instanceof Integer)
            return  sp.getInt(key,(Integer)defaultValue);
        else if (defaultValue instanceof  Boolean)
            return sp.getBoolean(key,(Boolean)defaultValue);
        else if (defaultValue instanceof Float)
            return sp.getFloat(key,(Float)defaultValue);
        else if (defaultValue instanceof  Long)
            return sp.getLong(key,(Long)defaultValue);
        return  null;
    }
    @Override
    public String getName() {
        return "SpModule";
    }
}
