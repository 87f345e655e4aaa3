/*
 * Presenter for the signed-in user's profile: setSex saves the chosen sex and getUserInfo reloads
 * the profile. Both read the member id from the UserInfoBean singleton and send it with the header
 * from Util.getBearerHeader(). They therefore need a logged-in user whose id and token are already
 * stored. Responses with code 200 go to the view, any other code passes the server's msg to
 * codeError, and exceptions pass their message there as well.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.bean.InfoBean;
import com.JallaVan.zhiding365.ui.mine.contract.UserInfoContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BaseBean;
import com.example.bean.LoginBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

import io.reactivex.functions.Consumer;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter{

    public void setSex(int sex) {
        Map<String,Object> map = new ArrayMap<>();
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        // The integer is sent unchanged; no range check is made here.
        map.put("sex",sex);
        RetrofitManager.create(RetrofitService.class)
                .setSex(Util.getBearerHeader(),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<InfoBean>() {
                    @Override
                    public void accept(InfoBean bean) throws Exception {
                        if (bean.getCode() == 200) {
                            // The whole InfoBean goes back to the view, not just a data field.
                            mView.getSex(bean);
                        } else {
                            mView.codeError(bean.getMsg());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // getMessage can be null, and codeError then receives null.
                    mView.codeError(e.getMessage());
                });
    }

    public void getUserInfo() {
        Map<String,Object> map = new ArrayMap<>();
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getUserInfo(Util.getBearerHeader(),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseBean<LoginBean>>() {
                    @Override
                    public void accept(BaseBean<LoginBean> bean) throws Exception {
                        if (bean.getCode() == 200) {
                            // Only the unwrapped LoginBean payload reaches the view; code and msg
                            // stay here.
                            mView.getUserInfo(bean.getData());
                        } else {
                            mView.codeError(bean.getMsg());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });
    }
}
