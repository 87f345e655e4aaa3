/*
 * Presenter for the edit-name view contract, with a single editName entry point that takes the
 * entered text.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.ui.mine.contract.EditNameContract;
import com.example.baselib.base.BasePresenter;

public class EditNamePresenter extends BasePresenter<EditNameContract.View> implements EditNameContract.Presenter {
    public void editName(String editStr) {
    }
}
