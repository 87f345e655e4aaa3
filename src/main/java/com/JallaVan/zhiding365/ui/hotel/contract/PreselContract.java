/*
 * Presale contract covering three requests. The Presenter fetches presale info using an
 * object-valued map, and it creates orders and reports payment using string-valued maps. Each
 * request has a matching View callback that receives its result bean.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.PreSalBean;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.hotel.bean.PresalOrder;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class PreselContract {
    public interface View extends BaseContract.BaseView {
        //预售确认页信息
        void preSalInfo(PreSalBean commentBean);
        //创建预售订单
        void presalCreateOrder(PresalOrder presalOrder );
        //用户支付结果回调
        void preSalPayCallBack( PreSalPay preSalPay );
        //响应收藏
        void responseCollcect(int type);
        /**
         * The only error callback on this View takes a message alone, with no code.
         */
        void codeError(String msg );
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        //创建预售订单
        void presalCreateOrder(Map<String, String> map);
        // 用户支付回调
        void  presalPay(Map<String, String> map);
        //获取预售信息
        void getPresalInfoCollect(	Map<String, Object> param);
    }
}
