/*
 * Fetches and deletes the user's saved addresses for the address management view. Both requests go
 * through a LoadingSubscribe built on the view's state view, and both replies are an address list
 * that is handed to getAddressManageList. The boolean passed with it tells the view whether the
 * list came from a plain fetch (false) or from a delete (true).
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.AddressManageContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.List;

public class AddressManagePresenter extends BasePresenter<AddressManageContract.View> implements AddressManageContract.Presenter {
    public void getAddressList() {
        RetrofitManager.create(RetrofitService.class)
                .getAddressList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<AddressManageBean.DataBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<AddressManageBean.DataBean> data) {
                        mView.getAddressManageList(data,false);
                    }

                    // A failed fetch calls nothing on the view from this presenter.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    public void deleteAddress(String addressId) {
        RetrofitManager.create(RetrofitService.class)
                .deleteAddress(addressId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<AddressManageBean.DataBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<AddressManageBean.DataBean> data) {
                        // The delete reply carries the address list, which replaces the shown list
                        // along with the true flag.
                        mView.getAddressManageList(data,true);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }


}
