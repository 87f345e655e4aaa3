// Stand-in for the JD Kepler SDK (com.jd.kepler.res): the SDK's own message texts by name.
package com.jd.kepler.res;

import java.util.HashMap;
import java.util.Map;

public class ApkResources {

    private static final ApkResources SINGLETON = new ApkResources();
    private final Map<String, String> mStrings = new HashMap<>();

    private ApkResources() {
        mStrings.put("kepler_check_net", "网络不可用，请检查网络");
    }

    public static ApkResources getSingleton() {
        return SINGLETON;
    }

    /** The text under that name, or the name itself when the SDK has none. */
    public String getString(String name) {
        String text = mStrings.get(name);
        return text != null ? text : name;
    }
}
