package com.lorvitix.oil.ui.order.fragment.contract;

import android.view.View;

import com.brivarel.router.service.PayBusinessType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;

import java.util.List;

import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * One tab of the order list: the presenter makes the list's adapter, loads a page of the orders
 * with the tab's status and puts it into the adapter.
 */
public interface GeneralOrderListTabFragmentContract {

    interface IView extends IViewContract {
        void onGetData(List list);

        void onGetPayVersionData(PayVersionBean bean, PayBusinessType.Type type, String path);
    }

    interface IPresenter extends IPresenterContract {
        BaseQuickAdapter getAdapter(String orderType, int value);

        void getData(String orderType, int value, int page);

        /**
         * Shows the page (page 1 replaces the list) and returns the page to load next.
         */
        int operateData(BaseQuickAdapter adapter, View emptyView, List list, int page, String orderType);
    }
}
