package com.example.baselib.cache.model;

/**
 * How a request uses the response cache of RetrofitManager.
 */
public enum CacheMode {
    /**
     * The cached response (if any) is delivered first, then the server's one if it differs; a
     * network error after a cached response is not reported.
     */
    CACHEANDREMOTEDISTINCT
}
