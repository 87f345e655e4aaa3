package com.example.baselib.constant;

/**
 * Server addresses. The services' relative paths ("zdApp/...", "/zdApplet/...", "hotel/...")
 * resolve against BASE_URL, the gateway host whose /shop/v1/, /hotel/v1/ and /center/v1 prefixes
 * com.brivarel.router.config.ApiConstant names; the H5 pages live under BASE_URL_H5.
 */
public class ApiConstant {
    public static final String BASE_URL = "https://gateway.mall-a.example/";

    public static final String BASE_URL_H5 = "https://m.hotel-booking.example/";
}
