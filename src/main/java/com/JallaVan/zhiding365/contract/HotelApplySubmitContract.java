/*
 * Defines the submit screen's presenter, which sends the submit, code and code-check requests as
 * key-value maps. The view gets a separate success callback for each request and one shared
 * onError.
 */
package com.JallaVan.zhiding365.contract;

import com.example.baselib.base.BaseContract;

import java.util.Map;

public class HotelApplySubmitContract {
    public interface Presenter extends BaseContract.BasePresenter<View>{
        void submit(Map<String,Object> map);

        void setCode(Map<String,Object> map);

        void setCheckCode(Map<String,Object> map);
    }

    public interface View extends BaseContract.BaseView{
        void onSuccess();

        void onSuccessCode();

        void onSuccessCheckCode();

        void onError(String msg);
    }
}
