// Stand-in for the JD Kepler SDK (com.kepler.jd): callbacks of the Kepler calls.
package com.kepler.jd;

public interface Listener {

    /**
     * The result of opening a JD page. Callers override one of the two spellings; the SDK calls
     * onStatus, which hands on to onStatues unless it is overridden.
     */
    interface OpenAppAction {
        default void onStatus(int status, String url) {
            onStatues(status, url);
        }

        default void onStatues(int status, String url) {
        }
    }
}
