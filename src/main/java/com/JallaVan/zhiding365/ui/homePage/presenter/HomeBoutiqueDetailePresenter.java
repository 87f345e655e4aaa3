package com.JallaVan.zhiding365.ui.homePage.presenter;

import android.util.Log;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBoutiqueDetailaBean;
import com.JallaVan.zhiding365.ui.homePage.contract.HomeBoutiqueDetailsContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class HomeBoutiqueDetailePresenter extends BasePresenter<HomeBoutiqueDetailsContract.View> implements HomeBoutiqueDetailsContract.Presenter {

    private static final String TAG = "HomeBoutiqueDetailePresenter";

    /**
     * Shows loading, then posts the caller's map with the headers from Util.sysHeader. The
     * response goes to the view through the schedulers from RxSchedulers and the view's bindToLife
     * transformer. A code of 200 hands the bean to showHomeBoutiqueBean; any other code passes its
     * msg to codeError.
     */
    public void getBoutiqueDetails(Map<String,Object> map){
        mView.showLoading();
        Log.i("ssss", "getBoutiqueDetails: "+map );
        RetrofitManager.create(RetrofitService.class)
                .getBoutiqueDetails(Util.sysHeader(),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(homeBoutiqueDetailaBean -> {
                    // hideLoading is called here and again inside each branch, so the view may get
                    // it twice for one response.
                    mView.hideLoading();
                    if (homeBoutiqueDetailaBean.getCode() == 200){
                        mView.showHomeBoutiqueBean(homeBoutiqueDetailaBean);
                        mView.hideLoading();
                    }else {
                        mView.codeError(homeBoutiqueDetailaBean.getMsg());
                        mView.hideLoading();
                    }
                }, throwable -> {
                    // A thrown error only hides loading and prints the stack trace. codeError is
                    // not called, so the view shows no message for it.
                    mView.hideLoading();
                    throwable.printStackTrace();
                });
    }


}
