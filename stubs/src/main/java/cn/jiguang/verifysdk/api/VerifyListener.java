// Stand-in for the JiGuang one-key login SDK (cn.jiguang.verifysdk): a token request's result.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
