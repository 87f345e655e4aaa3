/*
 * Holds three base URL strings; the Retrofit interface in this package writes the same prefixes
 * inline in its annotations.
 */
package com.lorvitix.oil.net;

public class RefuelingConst {
    public static final String OIl_BASE_URL = "https://service-one.example/openlocation/v1/";
    public static final String MINE_BASE_URL = "https://service-two.example/center/v1/";
    public static final String NEW_OIl_BASE_URL = "https://service-three.example/";
}
