/*
 * Loads a member's orders page by page, building the request map itself from memberId, the page
 * number and a fixed page size of 10. Page 1 goes to onSuccess, and later pages go to
 * onLoadMoreSuccess. Comparing each page's size with 10 decides whether the view's load-more state
 * ends or stays open. Failures of either kind call onError and, for pages after the first, also
 * end load-more.
 */
package com.example.air.presenter;

import android.util.ArrayMap;

import com.example.air.contract.AirTicketOrderContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketOrderPresenter extends BasePresenter<AirTicketOrderContract.View> implements AirTicketOrderContract.Presenter{


    /**
     * page is 1-based: page 1 is treated as a refresh and any higher number as a load-more
     * request.
     */
    @Override
    public void getOrderList(String memberId, int page) {
        mView.showLoading();

        // A new map is built on every call, so no parameters carry over between pages.
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId",memberId);
        map.put("page",page);
        // This 10 must match the size checks below, where a page with fewer than 10 items is taken
        // as the last.
        map.put("pageSize",10);
        RetrofitManager.create(RetrofitService.class).getOrderList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Responses with a code other than 200 carry no orders; their message goes to
                    // onError, and a failed later page ends load-more until the list is refreshed.
                    if (bean != null && bean.getCode()==200){
                        // For example, page 1 with 7 orders calls onSuccess and then
                        // onLoadMoreEnd, while page 1 with 10 orders calls only onSuccess, leaving
                        // load-more open.
                        if (page==1){
                            mView.onSuccess(bean);
                            if (bean.getData().size()<10){
                                mView.onLoadMoreEnd();
                            }
                        }else {
                            // For example, page 3 with 10 items calls onLoadMoreComplete so that
                            // page 4 can be requested, while page 3 with 4 items ends load-more.
                            mView.onLoadMoreSuccess(bean);
                            // a page shorter than the page size is the last one
                            if (bean.getData().size()<10){
                                mView.onLoadMoreEnd();
                            }else {
                                mView.onLoadMoreComplete();
                            }
                        }
                    }else {
                        mView.onError(bean != null ? bean.getMsg() : null);
                        if (page > 1){
                            mView.onLoadMoreEnd();
                        }
                    }
                },error->{
                    error.printStackTrace();
                    mView.hideLoading();
                    mView.onError(error.getMessage());
                    // A failed refresh (page 1) leaves the load-more state as it was; only failed
                    // later pages end it.
                    if (page > 1){
                        mView.onLoadMoreEnd();
                    }
                });
    }
}
