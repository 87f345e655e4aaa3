// Stand-in for the JiGuang one-key login SDK (cn.jiguang.verifysdk): events of the authorisation page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
