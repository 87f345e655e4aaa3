/*
 * Loads hotel rankings and toggles a hotel's saved state for a ranking view. The ranking request
 * sends the stored longitude, latitude, requested type and current user id, and gives 200
 * responses to sendCodeHotelRanking. checkCollect goes through the routed LoginService. It issues
 * the modifyCollect request only when the user is logged in, and passes the header field as the
 * authorization argument.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.contract.HotelRanlingContract;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.Collect;

import java.util.Map;

public class HotelRankingPresenter extends BasePresenter<HotelRanlingContract.View> implements HotelRanlingContract.Presenter {

    private String user_id;
    private String token;
    private String header;

    /**
     * The ranking type from the caller goes out as "type", and the user id is sent as "mid".
     */
    public void getRequestHotelRanking(String type) {
        Map<String, String> map = new ArrayMap<>();
        map.put("lon", SPUtils.getLon());
        map.put("lat", SPUtils.getLat());
        map.put("type", type);
        map.put("mid", TokenUtils.getInstance().getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getRequestHotelRanking("", map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(response -> {
                    // Logs the full response as JSON before it is checked.
                    LogUtil.Log("--//--//排行", JSON.toJSONString(response));
                    // A null response triggers no view callback. A non-200 code passes the
                    // response's toString text, not its message, to codeError.
                    if (response != null) {
                        if (response.getCode() == 200) {
                            mView.sendCodeHotelRanking(response);
                        } else {
                            mView.codeError(response.toString());
                        }
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void checkCollect( final Map<String, String> params) {
        // The caller's params map is changed in place: "mid" is set from TokenUtils, not from the
        // userId the callback receives. If the user is not logged in, no request is made and the
        // view hears nothing.
        ARouter.getInstance()
                .navigation(LoginService.class)
                .loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String userId) {
                        params.put("mid", TokenUtils.getInstance().getUserId());
                        RetrofitManager.create(HotelRetrofitService.class)
                                .modifyCollect(header,params)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(mView.bindToLife())
                                .subscribe(new NoLoadingSubscribe<Collect>() {
                                    @Override
                                    public void onResponse(Collect result) {
                                        // Only the isCollect flag from the response reaches the
                                        // view.
                                        mView.responseCollcect(result.getIsCollect());
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {

                                    }
                                });

                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }
}
