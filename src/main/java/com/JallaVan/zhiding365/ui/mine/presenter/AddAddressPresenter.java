/*
 * Loads the province, city and area lists and submits a new address for the add-address view. The
 * three lookups send the header from Util.getSysHeader(0, ""), and the submission sends the bearer
 * header. Each call uses the same pattern: a code of 200 goes to the matching view callback and
 * any other code sends the reply's message to codeError.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.AddAddressContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {
    /**
     * Gives the province list to showProviceList when the reply has a code of 200.
     */
    public void getProvice() {
        String header = Util.getSysHeader(0, "");
        // Network errors are printed and their message goes to codeError. Each stream is composed
        // with the view's bindToLife.
        RetrofitManager.create(RetrofitService.class).getProvice(header).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(proviceBeanBaseBean -> {
            if (proviceBeanBaseBean.getCode() == 200) {
                mView.showProviceList(proviceBeanBaseBean.getData());
            } else {
                mView.codeError(proviceBeanBaseBean.getMsg());
            }
        }, e -> {
            e.printStackTrace();
            mView.codeError(e.getMessage());
        });

    }

    /**
     * Sends id unchanged with the city request and hands the returned list to showCityList.
     */
    public void getCity(int id) {
        String header = Util.getSysHeader(0, "");
        RetrofitManager.create(RetrofitService.class).getCity(header, id).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(proviceBeanBaseBean -> {
            if (proviceBeanBaseBean.getCode() == 200) {
                mView.showCityList(proviceBeanBaseBean.getData());
            } else {
                mView.codeError(proviceBeanBaseBean.getMsg());
            }
        }, e -> {
            e.printStackTrace();
            mView.codeError(e.getMessage());
        });

    }

    /**
     * Sends id unchanged with the area request and hands the returned list to showAreaList.
     */
    public void getArea(int id) {
        String header = Util.getSysHeader(0, "");
        RetrofitManager.create(RetrofitService.class).getArea(header, id).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(proviceBeanBaseBean -> {
            if (proviceBeanBaseBean.getCode() == 200) {
                mView.showAreaList(proviceBeanBaseBean.getData());
            } else {
                mView.codeError(proviceBeanBaseBean.getMsg());
            }
        }, e -> {
            e.printStackTrace();
            mView.codeError(e.getMessage());
        });

    }

    /**
     * Passes the caller's params unchanged; on success the whole response bean, not just its data,
     * goes to addAdressSuccess.
     */
    public void addAddress(ArrayMap<String, Object> params) {
        String header = Util.getBearerHeader();
        RetrofitManager.create(RetrofitService.class).addAdress(header,params).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(proviceBeanBaseBean -> {
            if (proviceBeanBaseBean.getCode() == 200) {
                mView.addAdressSuccess(proviceBeanBaseBean);
            } else {
                mView.codeError(proviceBeanBaseBean.getMsg());
            }
        }, e -> {
            e.printStackTrace();
            mView.codeError(e.getMessage());
        });
    }
}
