/*
 * Declares the MVP pair for a goods-detail screen. The presenter takes one request with eight
 * string parameters. The view gets either a parsed CpsGooodsDetailBean or an error message.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.contract;

import com.JallaVan.zhiding365.ui.jd.fragment.bean.CpsGooodsDetailBean;
import com.example.baselib.base.BaseContract;

public class CpsGoodsDetailContract {

    public interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * All eight arguments are strings, including page and size, so callers format numbers
         * themselves.
         */
        void request(String id, String uid, String size, String page, String sort, String coupon, String client, String brand);
    }

    public interface View extends BaseContract.BaseView{
        void onResponse(CpsGooodsDetailBean goodsDetailBean);
        void onError(String msg);
    }
}
