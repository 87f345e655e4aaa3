package com.JallaVan.zhiding365.ui.homePage.contract;

import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.example.baselib.base.BaseContract;

public class HomePageContract {
    public interface View extends BaseContract.BaseView{

        void getHomeData(HomeBean homeBean);

        void getHomeNewData(boolean isRefresh, HomeBean homeBean);

        /**
         * The presenter picks onLoadMoreEnd or onLoadMoreComplete by comparing the number of hot
         * hotels returned with the requested pageSize.
         */
        void onLoadMoreComplete();

        void onLoadMoreEnd();

        void codeError(String msg);

    }

    public interface Presenter extends BaseContract.BasePresenter<View>{

    }
}
