/*
 * Declares the MVP pair for an index screen. The presenter requests by numeric client and brand
 * string. The view gets a CpsIndexJdBean or an error message.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.jd.model.CpsIndexJdBean;

public class CpsIndexJdContract {

    public interface Presenter extends BaseContract.BasePresenter<View>{
        void request(int client,String brand);
    }

    public interface View extends BaseContract.BaseView{
        void onResponse(CpsIndexJdBean cpsIndexJdBean);
        void onError(String msg);
    }
}
