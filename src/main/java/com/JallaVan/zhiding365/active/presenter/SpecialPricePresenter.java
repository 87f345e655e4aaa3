package com.JallaVan.zhiding365.active.presenter;

import com.JallaVan.zhiding365.active.bean.SpecialPrice;
import com.JallaVan.zhiding365.active.contract.SpecialPriceContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class SpecialPricePresenter extends BasePresenter<SpecialPriceContract.View> implements SpecialPriceContract.Presenter {


    /**
     * The parameters take pageSize before pageNo.
     */
    @Override
    public void getDataList(String startDate, String endDate,String cityId,String hotelName,int pageSize, int pageNo) {
        mView.showLoading();
        // The request takes pageNo before pageSize, the reverse of this method's parameter order.
        RetrofitManager.create(RetrofitService.class)
                .getSpecialPrice(startDate,endDate,cityId,hotelName,pageNo,pageSize)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(spe -> {
                    mView.hideLoading();
                    if (spe != null) {
                        mView.onSuccess(spe);
                    } else {
                        mView.onError("No data");
                    }

                }, th -> {
                    // The error path prints the stack trace, hides loading and reports the error to mView.
                    th.printStackTrace();
                    mView.hideLoading();
                    mView.onError(th.getMessage());
                });
    }
}
