/*
 * Fixed base URLs for several gateways, an application id, and a debug flag that init sets.
 */
package com.brivarel.router.config;

public class ApiConstant {
    /**
     * Only some of these URLs end with a slash, so callers that join paths onto them must know
     * which one they are using.
     */
    public static final String BASE_URL = "https://gateway.mall-a.example/shop/v1/";

    public static final String BASE_HOTEL_KIN = "https://gateway.mall-a.example/hotel/v1/";

    public static final boolean SHOW_SPEAK = true;

    public static final String BASE_URL_CENTER = "https://gateway.mall-a.example/center/v1";
    public static final String TEST_BASE_URL_CENTER = "https://test-gateway.mall-a.example/center/v1";
    public static final String BASE_URL_PRIVATE = "https://gateway.market-b.example/private/v1";
    public static final String BASE_URL_AIR_TICKET = "http://test-gateway.market-b.example/openlocation/v1";
    public static final String BASE_URL_BIG_KIN = "https://gateway.market-b.example/openlocation/v1/";

    public static final String APPLICATION_ID = "151";

    /**
     * Starts true until init replaces it.
     */
    static boolean isDebug = true;

    public static void init(boolean isDebug) {
        ApiConstant.isDebug = isDebug;
    }
}
