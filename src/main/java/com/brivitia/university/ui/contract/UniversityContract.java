/*
 * Pairs the university home view with its presenter. requestUniversityList asks for the category
 * icons and requestNewUserList for a page of the course list. The view has a result method for
 * each request, plus onError.
 */
package com.brivitia.university.ui.contract;

import com.brivitia.university.ui.bean.UniversityBean;
import com.brivitia.university.ui.bean.UniversityListBean;
import com.example.baselib.base.BaseContract;

public class UniversityContract {

    public interface View extends BaseContract.BaseView {
        /**
         * The university home's category icons.
         */
        void onResponse(UniversityBean bean);

        /**
         * A page of the training course list.
         */
        void onUserList(UniversityListBean bean);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestUniversityList();

        /**
         * Page and page size are passed as strings.
         */
        void requestNewUserList(String page, String pageSize);
    }
}
