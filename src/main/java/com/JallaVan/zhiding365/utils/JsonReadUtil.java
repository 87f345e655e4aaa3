/*
 * Reads JSON text from the app's assets and uses Gson to turn a top-level JSON array into a list
 * of objects of a given class. getJsonStr supplies the text that fromJsonFile parses, while
 * fromJsonArray does the same parsing on a string the caller already has.
 */
package com.JallaVan.zhiding365.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {


    //读取assets  json 文本

    public static String getJsonStr(Context mContext, String path) {
        StringBuilder Builder = new StringBuilder();

        AssetManager asset = mContext.getAssets();
        // try-with-resources closes the reader and the stream even when reading fails.
        try (InputStream is = asset.open(path);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            String str = null;
            while ((str = bufferedReader.readLine()) != null) {

                // Lines are joined with no separator, so line breaks are dropped.
                Builder.append(str);
            }
        } catch (IOException e) {
            // After an IOException, the text read so far, possibly empty, is returned instead of
            // an exception.
            e.printStackTrace();
        }
        return Builder.toString();
    }



    //解析assets  json 文本
    public static <T> List<T> fromJsonFile(Context mContext, String jsonFilename, Class<T> cls) {



       // There is no exception handling here: text that is not a JSON array, including an empty
       // result from a failed read, makes parsing throw to the caller.
       String str= JsonReadUtil.getJsonStr(mContext, jsonFilename);
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();                                               //创建JSON解析器
        JsonArray array = parser.parse(str).getAsJsonArray();                              //将解析结果转为JsonArray
        for (JsonElement user : array) {
            Gson gson = new Gson();
            T entry = gson.fromJson(user, cls);                                     //将user转成实体类
            list.add(entry);                                                                  //list中加入新的数据
        }
        return list;

    }

    /**
     * 解析普通json数据
     */

    public static <T> List<T> fromJsonArray(String str, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Any failure is caught and printed, and elements converted before it stay in the list;
        // for example, if the third element fails, the result holds the first two, and input that
        // is not an array gives an empty list.
        try {
            JsonParser parser = new JsonParser();                                               //创建JSON解析器
            JsonArray array = parser.parse(str).getAsJsonArray();                              //将解析结果转为JsonArray
            for (JsonElement user : array) {
                Gson gson = new Gson();
                T entry = gson.fromJson(user, cls);                                     //将user转成实体类
                list.add(entry);                                                                  //list中加入新的数据
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
