/*
 * Loads a paged hotel list, a banner and a home list for a hotel list screen. getNewHotelList
 * sends no header, while the other two send the authorization string held in the header field.
 * getHeader fills that field from the user id and the stored token, and only getRequestHomeList
 * calls getHeader. getRequestbanner therefore sends the value left by the last getRequestHomeList
 * call, which is null before the first such call.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HotelListContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import java.util.List;
import java.util.Map;

public class HotelListPresenter extends BasePresenter<HotelListContract.View> implements HotelListContract.Presenter {
    /**
     * The page size is 20. On a refresh, a reply with 12 hotels calls onLoadMoreEnd, while 20 or
     * more leaves the load-more state untouched. A null recommend list skips the size check, so on
     * load-more it is treated like a full page and onLoadMoreComplete is called.
     */
    @Override
    public void getNewHotelList(boolean isRefresh,Map<String, Object> map,String lat,String lng) {
        RetrofitManager.create(RetrofitService.class)
                .getHotelInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        List<HotelNewBean.RecommendBean> beans = bean.getData().getRecommend();
                        // Both branches show the data. Only the load-more branch calls
                        // onLoadMoreComplete for a full page of 20 or more.
                        if (isRefresh) {
                            mView.hideLoading();
                            mView.showHotelInfoList(isRefresh, bean.getData());
                            if (beans != null && beans.size() < 20) {
                                mView.onLoadMoreEnd();
                            }
                        } else {
                            mView.hideLoading();
                            mView.showHotelInfoList(isRefresh, bean.getData());
                            if (beans != null && beans.size() < 20) {
                                mView.onLoadMoreEnd();
                            } else {
                                mView.onLoadMoreComplete();
                            }
                        }
                        mView.hideLoading();
                    } else {
                        mView.hideLoading();
                        mView.codeError(bean.getMsg());
                    }

                }, e -> {
                    // Errors hide the loader and pass the exception message, which may be null, to
                    // codeError.
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(e.getMessage());
                });


    }

    /**
     * Fields that hold the inputs and the result of the last getHeader call; each call overwrites
     * all three.
     */
    private String user_id;
    private String token;
    private String header;

    /**
     * Reads the user id and the token saved under "token" in shared preferences. It then builds
     * header with MD5.getAuthorization, passing 1 and an empty string as the fixed first and last
     * arguments.
     */
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1, user_id, token, "");

    }

    /**
     * Sends mid from SPUtils together with the header field as it stands; this method does not
     * call getHeader. Only a 200 reply is logged and forwarded, while other codes and errors are
     * silent.
     */
    @Override
    public void getRequestbanner() {
        Map<String, String> map = new ArrayMap<>();
        map.put("mid", SPUtils.getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getRequestbanner(header, map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(banner -> {
                    if (banner != null) {
                        if (banner.getCode() == 200) {
                            LogUtil.Log("--//--//--//", JSON.toJSONString(banner));
                            mView.sendCodebanner(banner);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });

    }

    /**
     * Refreshes header first, so this request carries the current token. The reply is logged as
     * JSON before the code check. A non-200 reply sends the bean's toString to codeError rather
     * than its message.
     */
    @Override
    public void getRequestHomeList() {
        getHeader();
        Map<String, Object> map = new ArrayMap<>();
        map.put("mid", SPUtils.getUserId());
        RetrofitManager.create(RetrofitService.class)
                .getRequestHomeList(header, map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(beans -> {
                    if (beans != null) {
                        LogUtil.Log("--//--//--//", JSON.toJSONString(beans));
                        if (beans.getCode() == 200) {
                            mView.sendCodeHomeList(beans);
                        } else {
                            mView.codeError(beans.toString());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });

    }
}
