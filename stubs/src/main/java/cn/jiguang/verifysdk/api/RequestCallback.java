// Stand-in for the JiGuang one-key login SDK (cn.jiguang.verifysdk): a result code and its payload.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T result);
}
