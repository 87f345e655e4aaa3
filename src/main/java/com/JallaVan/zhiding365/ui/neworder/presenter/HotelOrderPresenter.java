/*
 * Backs the hotel booking screen. getOrderBook loads booking details for a chosen room, rate plan
 * and dates; postOrder submits the order with guests, coupon and invoice data; hotelOrderPay
 * requests payment for the resulting order number. These three rebuild an authorization header
 * from the stored login before each request, while the two share calls go to HotelRetrofitService
 * without one. Responses with code 200 hand their data to the view, and other codes and thrown
 * errors pass their message to an error callback, except that share failures are only printed.
 */
package com.JallaVan.zhiding365.ui.neworder.presenter;

import android.util.Log;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.neworder.bean.CustomersBean;
import com.JallaVan.zhiding365.ui.neworder.contract.HotelOrderContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.service.HotelRetrofitService;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelOrderPresenter extends BasePresenter<HotelOrderContract.View> implements HotelOrderContract.Presenter {

    private String user_id;
    private String token;
    private String header;

    /**
     * Rereads the user id and stored token on every call, so the authorization header matches the
     * current login. getOrderBook, postOrder and hotelOrderPay run this before building their
     * request.
     */
    private void getHeader(){
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token","");
        header = MD5.getAuthorization(1,user_id,token,"");
    }
    @Override
    public void getOrderBook(String mid , String hotelId, String roomTypeId, String ratePlanId, String sourceType,
                             String arrivalDate, String departureDate, String rpType, String discountType,
                             String roomNum , String CouponId) {

        // The mid parameter is not used: the user id stored by SPUtils is sent as mid. Every value
        // in this map is a String.
        HashMap<String, String> orderMap =new HashMap<>();
        orderMap.put("mid",SPUtils.getUserId());
        orderMap.put("hotelId", hotelId);
        orderMap.put("roomTypeId", roomTypeId);
        orderMap.put("ratePlanId", ratePlanId);
        orderMap.put("sourceType",sourceType);
        orderMap.put("arrivalDate",arrivalDate);
        orderMap.put("departureDate",departureDate);
        orderMap.put("rpType", rpType);
        orderMap.put("discountType", discountType);
        orderMap.put("roomNum",roomNum);
        // The coupon key is left out entirely when the id is null, empty or the literal text
        // "null". For example, a CouponId of "" sends no CouponId key at all.
        if (CouponId!=null && CouponId.length()!=0 && !CouponId.equals("null")){
            orderMap.put("CouponId",CouponId);
        }

        // getHeader fills the header field that the next call reads, so it must run before the
        // request is built.
        getHeader();
        RetrofitManager.create(RetrofitService.class)
                .getHotelOrderBook(header, orderMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Only code 200 counts as success, and the view then gets just the data part
                    // of the response. Any other code shows the server message through onError.
                    if (200==bean.getCode()){
                        mView.onResponseBook(bean.getData());
                    }else mView.onError(bean.getMsg());
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void postOrder(String mid, String hotelId, String roomTypeId, String ratePlanId, String roomId,
                          String arrivalDate, String departureDate, String sourceType, String roomNum, String arriveTime,
                          List<CustomersBean> customers, String rpType, String discountType, String idCard,
                          String couponId, String discountHash, String invoiceTitleId, String remark) {
        // Loading is shown before the request and hidden at the start of both the success handler
        // and the error handler, so it closes whatever the outcome.
        mView.showLoading();
        getHeader();
        // The values must be Objects because customers is a list placed into the map as-is, next
        // to plain strings.
        HashMap<String, Object> orderMap =new HashMap<>();
        orderMap.put("mid",SPUtils.getUserId());
        orderMap.put("hotelId", hotelId);
        orderMap.put("roomTypeId", roomTypeId);
        orderMap.put("ratePlanId", ratePlanId);
        orderMap.put("roomId",roomId);
        orderMap.put("remark",remark);
        orderMap.put("arrivalDate",arrivalDate);
        orderMap.put("departureDate",departureDate);
        orderMap.put("sourceType",sourceType);
        orderMap.put("roomNum",roomNum);
        orderMap.put("arriveTime",arriveTime);

        orderMap.put("customers",customers);

        orderMap.put("rpType", rpType);
        orderMap.put("discountType", discountType);
        orderMap.put("discountHash",discountHash);
        orderMap.put("idCard",idCard);//身份证
        // Unlike getOrderBook, this method always puts the coupon key, even when couponId is null
        // or empty.
        orderMap.put("CouponId",couponId);//优惠券ID
        orderMap.put("invoiceTitleId",invoiceTitleId);//发票抬头ID
        // Logs only the key set, not the values.
        Log.d("--JSON--",""+orderMap.keySet());
        RetrofitManager.create(RetrofitService.class)
                .postHotelOrder(header, orderMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (200 == bean.getCode()){
                        mView.onResponse(bean.getData());
                    }else mView.onOrderError(bean.getMsg());
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onOrderError(throwable.getMessage());
                    }
                });

    }

    @Override
    public void hotelOrderPay(String orderNo, String tradeType,String openID) {
        mView.showLoading();
        getHeader();
        HashMap<String, Object> orderMap =new HashMap<>();
        orderMap.put("orderNo", orderNo);
        orderMap.put("tradeType",tradeType);
        // The key is spelled openID here, while HotelOrderConfirmPresenter sends openId.
        orderMap.put("openID",openID);
        RetrofitManager.create(RetrofitService.class)
                .hotelOrderPay(header, orderMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (200 == bean.getCode()){
                        mView.onResponsePay(bean.getData());
                    }else mView.onOrderError(bean.getMsg());
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onOrderError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getSharePoster(String mid, String id, String prices, String url, String scene) {
        // Requests a poster with no header and no loading indicator, and the mid parameter is not
        // sent. A null bean or a code other than 200 leaves the view untouched, and errors are
        // only printed.
        RetrofitManager.create(HotelRetrofitService.class)
                .getPoster(id, prices, url, scene)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean != null && bean.getCode() == 200){
                        mView.onSharePoster(bean.getData());
                    }

                },error -> error.printStackTrace());
    }

    @Override
    public void getMiNiShare(String path, String id, String mid, String priced, String prices, String type, String cover) {
        // Loading is shown here and hidden in both handlers. As in the booking calls, mid comes
        // from the stored user id rather than the parameter.
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("cover",cover);
        map.put("mid",SPUtils.getUserId());
        map.put("priced",priced);
        map.put("prices",prices);
        map.put("type",type);
        map.put("id",id);
        // path goes to getMiNiShare as a separate argument from the map.
        RetrofitManager.create(HotelRetrofitService.class)
                .getMiNiShare(path,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200){
                        // The whole bean, not its data, is handed to onShareMini.
                        mView.onShareMini(bean);
                    }
                },error -> {
                    error.printStackTrace();
                    mView.hideLoading();
                });
    }

}
