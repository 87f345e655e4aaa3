package com.JallaVan.zhiding365.active.presenter;

import com.JallaVan.zhiding365.active.bean.SpecialPrice;
import com.JallaVan.zhiding365.active.contract.SpecialPriceContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class SpecialPricePresenter extends BasePresenter<SpecialPriceContract.View> implements SpecialPriceContract.Presenter {


    /**
     * The parameters take isRecommend before page.
     */
    @Override
    public void getDataList(String mid, String cityName,String lon,String lat,int isRecommend, int page) {
        mView.showLoading();
        // The request takes page before isRecommend, the reverse of this method's parameter order.
        RetrofitManager.create(RetrofitService.class)
                .getSpecialPrice(mid,cityName,lon,lat,page,isRecommend)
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
