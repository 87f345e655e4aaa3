/*
 * Holds a debug switch set to off and the base URL for API requests.
 */
package com.example.air.constant;

/**
 * API常量类
 */
public class ApiConstant {
    public static final boolean isDebug = false;
    public static final String BASE_URL = "https://api2.airportal.example";
}
