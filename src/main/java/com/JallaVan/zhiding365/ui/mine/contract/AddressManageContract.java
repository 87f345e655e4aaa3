/*
 * The address list screen receives either the full list plus a flag named isAddAddress, or an
 * error message. The presenter declares no calls of its own.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class AddressManageContract {

    public interface  View extends BaseContract.BaseView{
        void getAddressManageList(List<AddressManageBean.DataBean> list, boolean isAddAddress);
        void  codeError(String msg);
    }

    public interface  Presenter extends BaseContract.BasePresenter<View>{

    }
}
