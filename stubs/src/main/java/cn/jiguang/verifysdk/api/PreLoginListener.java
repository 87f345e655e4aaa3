// Stand-in for the JiGuang one-key login SDK (cn.jiguang.verifysdk): the pre-login result.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
