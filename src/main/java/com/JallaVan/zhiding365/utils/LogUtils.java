/*
 * Log ignores its tag and message, so calls produce no output.
 */
package com.JallaVan.zhiding365.utils;

public class LogUtils {
    
    public static void Log (String tag,String msg){
    }

}
