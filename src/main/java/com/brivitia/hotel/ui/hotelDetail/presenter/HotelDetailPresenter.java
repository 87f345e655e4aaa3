/*
 * Drives a hotel detail screen: it loads the hotel detail and its coupons, toggles the favourite
 * state, claims coupons, fetches membership data and builds three kinds of share content. Each
 * method builds its request, passes it through RxSchedulers.applySchedulers and the view's
 * bindToLife, and forwards the reply to its own view method. The token, user_id and header fields
 * are shared state. getHeader rewrites them, and requestDetail and checkCollect call it before
 * sending header. The coupon, collect and receive-coupon requests go through the ARouter
 * LoginService and are sent only from its alreadyLogin callback.
 */
package com.brivitia.hotel.ui.hotelDetail.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.dialog.ShareLinkBean;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.Collect;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelCoupon;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelDetailContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailPresenter extends BasePresenter<HotelDetailContract.View> implements HotelDetailContract.Presenter {
    /**
     * token and user_id keep the values behind the most recent header and are overwritten on every
     * getHeader call.
     */
    private String token;
    private String user_id;
    /**
     * header is assigned only in getHeader, which requestDetail and checkCollect call just before
     * sending it.
     */
    private String header;
    @Override
    public void requestDetail(Map<String, String> map) {
        //获取酒店详情
        getHeader();
        // The header is rebuilt first so that it matches the current user id and stored token. The
        // user id argument is read from TokenUtils again here, not from user_id. A key missing
        // from map is sent as null, because Map.get returns null for it.
        RetrofitManager.create(HotelRetrofitService.class)
                .getHotelDetail(map.get("hotelId"), map.get("arrivalDate"), map.get("departureDate"), map.get("lng"),
                        map.get("lat"),TokenUtils.getInstance().getUserId(),map.get("hotelType"),header)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<HotelDetail>(){
                    @Override
                    public void onResponse(HotelDetail data) {
                        mView.responseDetail(data);
                    }

                    @Override
                    public void onFailure(String e) {
                        // The failure text e is dropped, so the view learns only that loading
                        // failed.
                        mView.onError();

                    }

                });
    }

    /**
     * The coupon request is sent only inside alreadyLogin, once the login service reports a
     * signed-in user. noLogin does nothing, and the map is sent unchanged. Failures produce no
     * view call.
     */
    @Override
    public void getHotelCoupon(Map<String,String> hashMap) {
        //获取酒店优惠券
        ARouter.getInstance()
                .navigation(LoginService.class)
                .canLogin(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String token) {
                        RetrofitManager.create(HotelRetrofitService.class)
                                .getHotelCoupons(hashMap)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(mView.bindToLife())
                                .subscribe(new NoLoadingSubscribe<List<HotelCoupon>>(){
                                    @Override
                                    public void onResponse(List<HotelCoupon> data) {
                                        mView.responseCoupon(data);
                                    }

                                    @Override
                                    public void onFailure(String e) {

                                    }
                                });
                    }
                    @Override
                    public void noLogin() {
                    }
                });
    }
    @Override
    public void checkCollect(Map<String,String> stringStringMap) {
        //修改当前的收藏状态
        ARouter.getInstance()
                .navigation(LoginService.class)
                .loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String token) {
                        // The caller's map is changed in place: any mid it already held is
                        // replaced by the current user id.
                        stringStringMap.put("mid",TokenUtils.getInstance().getUserId());
                        // header is recomputed after mid is set and right before modifyCollect
                        // reads it, so it uses the credentials present when the callback runs.
                        getHeader();
                        RetrofitManager.create(HotelRetrofitService.class)
                                .modifyCollect(header,stringStringMap)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(mView.bindToLife())
                                .subscribe(new LoadingSubscribe<Collect>(mView.getStateView()) {
                                    @Override
                                    public void onResponse(Collect data) {
                                        // Only the isCollect value of the reply reaches the view.
                                        // A failure produces no view call.
                                        mView.responseCollcect(data.getIsCollect());
                                    }
                                    @Override
                                    public void onFailure(String e) {

                                    }
                                });
                    }
                    @Override
                    public void noLogin() {
                    }
                });
    }

    /**
     * Reads the current user id and the token stored under the key "token", using an empty string
     * when none is stored. It then derives header from them with MD5.getAuthorization. Because the
     * value is rebuilt on every call, a token saved after the presenter was created is still used.
     */
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1,user_id,token,"");
    }

    @Override
    public void getSharePoster(String title, String dealer_id, String uurl, String dateIn, String dateOut) {
        RetrofitManager.create(HotelRetrofitService.class)
                .getPoster(dealer_id,TokenUtils.getInstance().getUserId(),dateIn,dateOut)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<SharePosterBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(SharePosterBean data) {
                        mView.onSharePoster(data);
                    }

                    @Override
                    public void onFailure(String e) {
                    }
                });
    }

    @Override
    public void getMiNiShare(String imagePath, String id, String name, String data, String price, String type, String imageUrl) {
        // A plain lambda subscriber is used here rather than LoadingSubscribe, so loading is shown
        // here and hidden on both callback paths.
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("cover",imageUrl);
        map.put("mid",TokenUtils.getInstance().getUserId());
        // The argument named data is sent as priced and price is sent as prices. imagePath travels
        // apart from the map.
        map.put("priced",data);
        map.put("prices",price);
        map.put("type",type);
        map.put("id",id);
        RetrofitManager.create(HotelRetrofitService.class)
                .getMiNiShare(imagePath,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(shareMiniBean -> {
                    mView.hideLoading();
                    // A reply is passed on only when it is non-null and has code 200. For any
                    // other code, say 500, the loading indicator is hidden and nothing else
                    // happens.
                    if (shareMiniBean!=null&&shareMiniBean.getCode()==200){
                        mView.onShareMini(shareMiniBean);
                    }
        },throwable -> {
                            // On error the stack trace is printed and loading is hidden, so the
                            // indicator does not stay on screen.
                            throwable.printStackTrace();
                            mView.hideLoading();
                        });
    }

    @Override
    public void receiveCoupon(Map<String, String> stringStringMap) {
        // As in checkCollect, the request goes out only from alreadyLogin, with the map unchanged.
        // The String reply itself is not used: success only calls receiveCouponSuccess, and
        // failure and noLogin do nothing.
        ARouter.getInstance()
                .navigation(LoginService.class)
                .loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String token) {
                        RetrofitManager.create(HotelRetrofitService.class)
                                .receiveCoupon(stringStringMap)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(mView.bindToLife())
                                .subscribe(new LoadingSubscribe<String>(mView.getStateView()) {
                                    @Override
                                    public void onResponse(String data) {
                                        mView.receiveCouponSuccess();
                                    }

                                    @Override
                                    public void onFailure(String e) {

                                    }
                                });
                    }

                    @Override
                    public void noLogin() {

                    }
                });

    }

    @Override
    public void getShareLink(String title, String hotelId, String mUrl, String mDataIn, String mDateOut) {
        // getLink receives its values as separate arguments in this order: arrival date, mUrl,
        // hotel id, departure date. The reply reaches onShareLink, and a failure produces no view
        // call.
        mView.showLoading();
        Map<String,String>map =  new HashMap<>();
        map.put("arrivalDate",mDataIn);
        map.put("departureDate",mDateOut);
        map.put("mid",mUrl);
        map.put("hotelId", hotelId);
        RetrofitManager.create(HotelRetrofitService.class)
                .getLink(mDataIn,mUrl,hotelId,mDateOut)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ShareLinkBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ShareLinkBean data) {
                        mView.onShareLink(data);
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
    }

    @Override
    public void getIsMember() {
        // Membership is looked up through getHotelGoodsListdialog, with member_id set to the
        // current user id. Only code 200 reaches responseMember; other codes are dropped, and an
        // error calls hideLoading.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", TokenUtils.getInstance().getUserId());
        RetrofitManager.create(HotelRetrofitService.class)
                .getHotelGoodsListdialog(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.responseMember(bean);
                    }
                }, throwable -> mView.hideLoading());
    }

}
