/*
 * Requests pages of oil orders for a tab and applies them to an OilOrderListAdapter. getData sends
 * status, page and a size of 10, and reports a list to the view on every outcome. operateData then
 * replaces or appends the rows, toggles the empty view and tells load-more whether another page
 * can follow.
 */
package com.lorvitix.oil.ui.order.fragment.presenter;

import android.util.ArrayMap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.LibApp;
import com.lorvitix.oil.net.RefuelingRetrofitService;
import com.lorvitix.oil.ui.order.adapter.OilOrderListAdapter;
import com.lorvitix.oil.ui.order.fragment.contract.GeneralOrderListTabFragmentContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * Loads the user's oil orders page by page, filtered by the tab's status (0 = all).
 */
public class GeneralOrderListTabFragmentPresenter extends BaseMvpPresenter<GeneralOrderListTabFragmentContract.IView, IModelContract>
        implements GeneralOrderListTabFragmentContract.IPresenter {

    private static final int PAGE_SIZE = 10;

    @Override
    public Class<? extends IModelContract> registerModel() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter(String orderType, int value) {
        // Each tab gets a fresh adapter with an empty list, which operateData fills later.
        return new OilOrderListAdapter(new ArrayList<>());
    }

    @Override
    public void getData(String orderType, int value, int page) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("status", value);
        map.put("page", page);
        map.put("size", PAGE_SIZE);
        RetrofitManager.create(RefuelingRetrofitService.class)
                .getOilOrderList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(bean -> {
                    // Success needs code 200 and non-null data. Otherwise the server message is
                    // toasted and an empty list is delivered, so onGetData is still called.
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        getMvpView().onGetData(bean.getData());
                    } else {
                        ToastUtils.show(LibApp.getInstance(), bean.getMsg());
                        getMvpView().onGetData(new ArrayList<>());
                    }
                }, e -> {
                    e.printStackTrace();
                    getMvpView().onGetData(new ArrayList<>());
                });
    }

    @Override
    public int operateData(BaseQuickAdapter adapter, View emptyView, List list, int page, String orderType) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // A short page ends load-more: with a size of 10, a page of 7 calls loadMoreEnd, while a
        // full page of 10 calls loadMoreComplete so the next page can be asked for.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The page number advances whether or not any rows came back.
        return page + 1;
    }
}
