/*
 * Declares the boutique details screen's contract: a view that receives a boutique details bean or
 * an error message, and a presenter interface adding nothing to its base.
 */
package com.JallaVan.zhiding365.ui.homePage.contract;

import com.JallaVan.zhiding365.ui.homePage.bean.HomeBoutiqueDetailaBean;
import com.example.baselib.base.BaseContract;

public class HomeBoutiqueDetailsContract {
    public interface View extends BaseContract.BaseView{

        void showHomeBoutiqueBean(HomeBoutiqueDetailaBean homeBoutiqueDetailaBean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{

    }
}
