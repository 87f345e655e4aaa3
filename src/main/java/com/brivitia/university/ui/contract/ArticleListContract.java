/*
 * Pairs a view that receives a column's articles or an error message with a presenter asked for
 * them by typeId, page, page size and mid, all passed as strings.
 */
package com.brivitia.university.ui.contract;

import com.brivitia.university.ui.bean.ArticleBean;
import com.example.baselib.base.BaseContract;

public class ArticleListContract {

    public interface View extends BaseContract.BaseView {
        /**
         * The articles of the asked column with the column's sub-tabs.
         */
        void getRealArticleList(ArticleBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestArticleList(String typeId, String page, String pageSize, String mid);
    }
}
