/*
 * Declares one request that takes a string-keyed parameter map, and a View that receives either an
 * error message or a refund-commit result bean.
 */
package com.example.air.contract;

import com.example.air.bean.RefundCommitBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class RefundCommitContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataList(Map<String, Object> params);

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(RefundCommitBean data);

    }
}
