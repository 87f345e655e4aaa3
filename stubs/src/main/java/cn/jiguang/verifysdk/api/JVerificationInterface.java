// Stand-in for the JiGuang one-key login SDK (cn.jiguang.verifysdk). There is no carrier gateway
// here: every request answers that one-key login is not available, so the app falls back to its
// SMS / password login. Nobody is signed in and no token is made.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** The answer to every request: not one of the success codes the app checks for. */
    public static final int CODE_NOT_AVAILABLE = -1;
    public static final String MSG_NOT_AVAILABLE = "one-key login is not available on this device";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        callback.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null);
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** No authorisation page is opened: the listener hears that one-key login is not available. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null);
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        callback.onResult(CODE_NOT_AVAILABLE, "no authorisation page is open");
    }
}
