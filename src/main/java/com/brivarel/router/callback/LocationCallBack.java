package com.brivarel.router.callback;

/**
 * Result of IModuleService.nativeLocation(): the position (longitude first), in short or with
 * city and address, or a failure. Implement the ones needed.
 */
public interface LocationCallBack {
    default void locationSuccess(String lon, String lat) {
    }

    default void locationSuccess(String lon, String lat, String cityName, String address) {
    }

    default void locationFail() {
    }
}
