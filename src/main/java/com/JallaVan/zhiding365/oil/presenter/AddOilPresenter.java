/*
 * Fetches the oil list one page at a time and routes each page to the view's first-page or
 * load-more callbacks, based on the page number and how many entries came back. A page counts as
 * successful only when the response body exists and carries code 200. A static helper also turns a
 * string map into multipart form parts.
 */
package com.JallaVan.zhiding365.oil.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.oil.contract.AddOilContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddOilPresenter extends BasePresenter<AddOilContract.View> implements AddOilContract.Presenter {
    //转换map为multipart/form-data的RequestBody
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        // Each key keeps its name, and its value becomes a part typed multipart/form-data; an
        // empty input map yields an empty result.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        Set<String> keys = params.keySet();
        for (String s : keys) {
            // A null value is sent as an empty string rather than being dropped, so the key still
            // appears in the form.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), params.get(s) == null ? "" : params.get(s));
            requestBodyMap.put(s, requestBody);

        }
        return requestBodyMap;
    }

    @Override
    public void getOilLists(int page, Map<String, Object> param, Boolean isRefresh) {
        // Loading is shown before the request, and every outcome below hides it again.
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getOilList(param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // A body whose code is anything but 200 is reported through onError with the
                    // body's own message.
                    if (bean != null && bean.getCode() == 200) {
                        // Page 1 replaces the list; with fewer than 10 entries, for example 7,
                        // onLoadMoreEnd follows at once. With 10 or more, neither end nor complete
                        // is signalled.
                        if (page == 1) {
                            mView.onSuccess(bean, isRefresh);
                            if (bean.getData().getList().size() < 10) {
                                mView.onLoadMoreEnd();
                            }
                        } else {
                            // Later pages are appended, and their size alone decides whether
                            // loading stops: 4 entries gives end, 10 gives complete.
                            mView.onLoadMoreSuccess(bean);
                            if (bean.getData().getList().size() < 10) {
                                mView.onLoadMoreEnd();
                            } else {
                                mView.onLoadMoreComplete();
                            }
                        }
                        mView.hideLoading();
                    } else {
                        mView.hideLoading();
                        // A null body produces a null message here.
                        mView.onError(bean == null ? null : bean.getMsg());
                    }
                }, e -> {
                    // On a network or parsing failure the exception's message, which may be null,
                    // goes to the view.
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e.getMessage());
                });
    }
}
