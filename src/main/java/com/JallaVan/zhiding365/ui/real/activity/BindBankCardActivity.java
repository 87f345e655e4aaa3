/*
 * Lets the user bind a bank card. On start it asks the presenter for the verified identity and
 * shows the returned name and ID number. The code button sends the trimmed phone number to the
 * presenter, and a 60-second countdown locks that button once responseSend comes back. The bind
 * button checks four fields in order and hands them to the presenter as a map; responseBind then
 * routes to /bind/WithdrawActivity. The countdown timer is the one piece of state that clicks,
 * callbacks and onDestroy all share.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.real.bean.CertificationBean;
import com.JallaVan.zhiding365.ui.real.contract.BindBankCardContract;
import com.JallaVan.zhiding365.ui.real.presenter.BindBankCardPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.CountDownTimerUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/bind/BindBankCardActivity")
public class BindBankCardActivity extends BaseTitleMVPActivity<BindBankCardPresenter> implements BindBankCardContract.View {

    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvIdentityNumber)
    TextView mTvIdentityNumber;
    @BindView(R.id.mEtCard)
    EditText mEtCard;
    @BindView(R.id.mEtBankName)
    EditText mEtBankName;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mEtCode)
    EditText mEtCode;
    @BindView(R.id.mTvCode)
    TextView mTvCode;
    @BindView(R.id.mCvCode)
    CardView mCvCode;
    /**
     * Holds the running countdown, or null when none runs; onFinish and onDestroy both cancel and
     * clear it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Set only by responseVerified with a non-null result.
     */
    private CertificationBean mCertificationBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void initInjector() {
        // initView calls mPresenter, so this must run before it.
        mPresenter = new BindBankCardPresenter();
    }

    @Override
    protected void initView() {
        // Asks for the verified identity; the answer arrives in responseVerified, which fills the
        // name and ID views.
        mPresenter.getBind();
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("绑定银行卡");
    }

    @Override
    @OnClick({R.id.mCvBind, R.id.mCvCode})
    public void onClick(View v) {
        // Any id other than the two buttons is passed to the base class handler.
        switch (v.getId()) {
            default:
                super.onClick(v);
                break;
            case R.id.mCvBind:
                // Checks run in the order card, bank name, phone, code; the first blank field
                // shows its toast and returns, so one tap gives at most one message.
                if (TextUtils.isEmpty(mEtCard.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入卡号");
                    return;
                }
                if (TextUtils.isEmpty(mEtBankName.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入开户支付名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }

                // Values are the same trimmed strings that were checked, so " 123 " is sent as
                // "123".
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", mEtPhone.getText().toString().trim());
                map.put("bankCardNo", mEtCard.getText().toString().trim());
                map.put("subBankAddr", mEtBankName.getText().toString().trim());
                map.put("code", mEtCode.getText().toString().trim());
                mPresenter.requestBind(map);
                break;
            case R.id.mCvCode:
                // A blank phone stops here; any non-blank text goes on to onSend.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入正确手机号码");
                    return;
                }
                onSend();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from calling back into views after the screen is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    @Override
    public void responseSend() {
        // The countdown starts only when the presenter reports the code was sent, not on the tap
        // itself.
        onTimer();
    }

    @Override
    public void responseVerified(CertificationBean certificationBean) {
        // A null result leaves the name and ID views as they were.
        if (certificationBean != null) {
            mCertificationBean = certificationBean;
            mTvName.setText(mCertificationBean.getRealName());
            mTvIdentityNumber.setText(mCertificationBean.getIdCard());
        }
    }

    @Override
    public void responseBind() {
        // On success it opens the withdraw screen; nothing here finishes this activity.
        ARouter.getInstance().build("/bind/WithdrawActivity").navigation();
    }

    @Override
    public void codeError(String error) {
    }

    private void onTimer() {
        // Cancels any earlier countdown so two timers never write the button label at once.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        // Runs 60000 ms in total with a tick every 1000 ms, so the label counts down from about 60
        // before onFinish.
        mCountDownTimerUtils = new CountDownTimerUtils(
                new CountDownTimerUtils.CallBackListener() {
                    @Override
                    public void onTick(long l) {
                        // Each tick disables the button again and shows whole seconds left, e.g.
                        // 59400 ms gives 59 by integer division.
                        mCvCode.setClickable(false);
                        mTvCode.setText(l / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        // Re-enables the button and restores its label so a new code can be
                        // requested.
                        mCvCode.setClickable(true);
                        mTvCode.setText("获取验证码");
                        //清除资源
                        mCountDownTimerUtils.cancel();
                        // Null marks that no countdown is running, so a later onDestroy skips the
                        // cancel.
                        mCountDownTimerUtils = null;
                    }
                }
                , 60 * 1000, 1000);
        mCountDownTimerUtils.start();
    }

    private void onSend() {
        // Only the trimmed phone number is sent; success is reported through responseSend, which
        // starts the countdown.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mEtPhone.getText().toString().trim());
        mPresenter.getSendCode(map);
    }
}
