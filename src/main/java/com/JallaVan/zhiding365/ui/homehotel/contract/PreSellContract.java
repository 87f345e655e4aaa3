/*
 * Contract for a pre-sale screen: the presenter's two requests take parameter maps, and the view
 * gets a list bean, a kind bean or an error message.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellListBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderKindBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class PreSellContract {
    public interface View extends BaseContract.BaseView {
        void showVipBean(PreSellListBean bean);

        void showKindBean(PreSellOrderKindBean kindBean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getOddIndentDetails(Map<String, Object> map);

        /**
         * Unlike getOddIndentDetails, this map holds String values only.
         */
        void getOddGoodKind(Map<String, String> map);
    }
}
