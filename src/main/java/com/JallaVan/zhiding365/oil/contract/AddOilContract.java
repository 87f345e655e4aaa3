/*
 * Declares the paged oil list exchange: the presenter fetches a page, and the view receives either
 * a first page with its refresh flag or an appended page with end or complete signals.
 */
package com.JallaVan.zhiding365.oil.contract;

import com.JallaVan.zhiding365.oil.bean.OilList;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class AddOilContract {
    public interface View extends BaseContract.BaseView {
        void onSuccess(OilList bean,Boolean isRefresh);

        void onError(String msg);

        void onLoadMoreSuccess(OilList bean);

        void onLoadMoreComplete();

        void onLoadMoreEnd();
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The page decides which view callbacks fire; the param map is what gets sent.
         */
        void getOilLists(int page, Map<String, Object> param, Boolean isRefresh);
    }
}
