// Stand-in for mPaaS hot patching (com.mpaas.hotpatch): no patch server here, so no patch is loaded.
package com.mpaas.hotpatch.adapter.api;

public class MPHotpatch {

    public static void init() {
    }
}
