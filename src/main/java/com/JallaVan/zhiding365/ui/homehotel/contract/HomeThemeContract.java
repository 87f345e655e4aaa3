/*
 * Splits a theme list screen into a view and a presenter. The view receives result beans, paging
 * signals for load-more and end of data, share beans and error text. The presenter's requests
 * carry parameter maps, except getMemberGift, which takes none. Both getThemeData and getThemeList
 * carry an isRefresh flag, so a refreshed first page can be told apart from a further page.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeThemeBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.MemberGiftBean;
import com.example.baselib.base.BaseContract;

/**
 * @desc：酒店专题page层
 */
public class HomeThemeContract {

    public interface View extends BaseContract.BaseView {
        /**
         * 错误返回
         * @param msg
         */
        void codeError(String msg);
        /**
         * 获取酒店专题数据
         */
        void getThemeList(boolean isRefresh, HomeThemeBean themeBean);
        /**
         * 会员酒店数据
         */
        void getMemberGift(MemberGiftBean memberGiftBean);
        /**
         * 判断下页是否有数据
         */
        void getLoadMore();
        /**
         * 没有更多数据
         */
        void onLoadMoreComplete();
        /**
         * 分享专题小程序码
         */
        void getWxShare(ActivityShareBean shareBean);
        /**
         * 分享专题海报
         */
        void getPosterShare(ActivityShareBean shareBean);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Requires an android.util.ArrayMap rather than any Map, while the two share requests
         * below take String-to-String maps.
         */
        void getThemeData(boolean isRefresh, android.util.ArrayMap<String, Object> map);
        void getMemberGift();
        void getPosterShareActivity(java.util.Map<String, String> map);
        void getWxShareActivity(java.util.Map<String, String> map);


    }
}
