package com.JallaVan.zhiding365.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.EditNickNameContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class EditNickNamePresenter extends BasePresenter<EditNickNameContract.View> implements EditNickNameContract.Presenter {
    /**
     * Sends the new nickname with the current user's memberId under the bearer header. A code of
     * 200 passes the whole response to the view, other codes pass the message, and network errors
     * are printed and their message passed on as well.
     */
    public void updateNickName(String nickName) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("memberId", UserInfoBean.getInstance().getUserId());
        params.put("nickName", nickName);
        RetrofitManager.create(RetrofitService.class)
                .updateNickName(Util.getBearerHeader(), params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(proviceBeanBaseBean -> {
                    if (proviceBeanBaseBean.getCode() == 200) {
                       mView.updateNickName(proviceBeanBaseBean);
                    } else {
                        mView.codeError(proviceBeanBaseBean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });

    }
}
