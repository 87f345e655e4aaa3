/*
 * Presenter with no behaviour of its own. registerModel hands the base presenter
 * UniversityWebViewModel as the model class paired with this presenter.
 */
package com.brivitia.university.web.presenter;

import com.brivitia.university.web.contract.UniversityWebViewContract;
import com.brivitia.university.web.model.UniversityWebViewModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class UniversityWebViewPresenter extends BaseMvpPresenter<UniversityWebViewContract.IView, UniversityWebViewContract.IModel> implements UniversityWebViewContract.IPresenter {
    @Override
    public Class<? extends UniversityWebViewContract.IModel> registerModel() {
        return UniversityWebViewModel.class;
    }
}
