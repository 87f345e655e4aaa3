/*
 * Defines the add-address view callbacks: a success result, separate province, city and area lists
 * of the same entry type, and an error message. The presenter declares nothing beyond the base
 * presenter.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class AddAddressContract {

    public interface Presenter extends BaseContract.BasePresenter<View>{

    }

    public interface View extends BaseContract.BaseView{
        void addAdressSuccess(BaseBean bean);
        void showProviceList(List<AddressBean.DataBean> list);
        void showCityList(List<AddressBean.DataBean> list);
        void showAreaList(List<AddressBean.DataBean> list);
        void  codeError(String msg);
    }
}
