/*
 * Contract pairing the mine-page view, which receives a MineBean or an error message, with a
 * presenter that issues the request.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import com.example.baselib.base.BaseContract;
import com.brivitia.mine.business.mine.bean.MineBean;

public class MlneContract {

        public interface View extends BaseContract.BaseView {

            public void onMlneResponse(MineBean bean);
            public void onError(String errorMsg);
        }

        public interface Presenter extends BaseContract.BasePresenter<View> {
            /**
             * MlnePresenter treats this argument as a member id.
             */
            public void mlnerequest(String accessToken);
        }
}
