/*
 * Groups the web page's view, presenter and model marker interfaces, all empty, extending the MVP
 * library's contracts.
 */
package com.brivitia.university.web.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface UniversityWebViewContract {
    interface IView extends IViewContract {

    }

    interface IPresenter extends IPresenterContract {

    }

    interface IModel extends IModelContract {

    }
}
