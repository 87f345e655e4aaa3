/*
 * Handles manual identity verification: the user enters a name and ID card number, ticks an
 * agreement box, and taps mCv to send them to CertificationPresenter. On success the user goes to
 * bank-card binding in the withdrawal flow, and otherwise sees a success toast and goes to the
 * /order/play page.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.real.contract.CertificationContract;
import com.JallaVan.zhiding365.ui.real.presenter.CertificationPresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/bind/VerifiedActivity")
public class VerifiedActivity extends BaseTitleMVPActivity<CertificationPresenter> implements CertificationContract.View  {
    /**
     * Filled from the isWithdraw extra passed by RealNameActivity; decides where a successful
     * certification goes.
     */
    @Autowired
    public boolean isWithdraw;

    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mEtCardNumber)
    EditText mEtCardNumber;
    @BindView(R.id.wx_selscter)
    CheckBox wxSelscter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    protected void initInjector() {
        mPresenter = new CertificationPresenter();
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("实名认证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the mCv click to this activity.
        ButterKnife.bind(this);
    }


    @Override
    @OnClick({R.id.mCv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mCv:
                // Checks run in order and stop at the first failure: name, then ID number, then
                // the agreement box, each with its own toast. Input is trimmed, so text made only
                // of spaces counts as empty.
                if(TextUtils.isEmpty(mEtName.getText().toString().trim())){
                    ToastUtils.show(this,"请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(mEtCardNumber.getText().toString().trim())){
                    ToastUtils.show(this,"请输入身份证号码");
                    return;
                }
                if(!wxSelscter.isChecked()){
                    ToastUtils.show(this,"请阅读同意以下内容");
                    return;
                }
                // Sends the trimmed values under the keys realName and idCard; the reply arrives
                // in responseCertification.
                Map<String, Object> params = new HashMap<>();
                params.put("realName",mEtName.getText().toString().trim());
                params.put("idCard",mEtCardNumber.getText().toString().trim());
                mPresenter.requestCertification(params);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void responseCertification() {
        // Neither branch finishes this page, so it stays beneath the next one.
        if (isWithdraw) {
            ARouter.getInstance().build("/bind/BindBankCardActivity").navigation();
        } else {
            ToastUtils.show(this,"上传成功");
            ARouter.getInstance().build("/order/play").navigation();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void codeError(String msg) {

    }
}
