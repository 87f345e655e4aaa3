/*
 * Runs the code-entry step that follows ScanSendCodeActivity: it reads the invite code and phone
 * from the launching Intent, shows the profile fetched for the code, and waits for a complete
 * verification code. Tapping tv_sure sends the phone, code and invite code through senMessageCode.
 * The reply in onResponseMessageCode saves the logged-in user, refreshes authorization, broadcasts
 * "LOGIN" and closes this screen. onResponseParentInfo and onResponseCheckMobile are empty here.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.CheckMobilInviteBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.GrenBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.LogindataBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.YanzheBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.ScanSendCodeContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.ScanSendCodePresenter;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.bean.UserBean;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.jyn.vcview.VerificationCodeView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class ScanSendLoginActivity extends BaseTitleMVPActivity<ScanSendCodePresenter> implements ScanSendCodeContract.View, View.OnClickListener {
    @BindView(R.id.iv_user)
    RoundedImageView mIvUser;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.v_code)
    VerificationCodeView mEtPhone;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Null unless the code view has reported that every digit has been entered and the digits have
     * not changed since.
     */
    private String verifyCode;
    /**
     * Phone number passed by ScanSendCodeActivity under the "Phone" extra; it is null if the extra
     * is absent.
     */
    private String Phone;
    @Override
    protected void initInjector() {
        mPresenter = new ScanSendCodePresenter();
    }

    @Override
    protected void initView() {
        codeNumber = getIntent().getStringExtra("codeNumber");
        Phone= getIntent().getStringExtra("Phone");
        mPresenter.getZxinghuoq(codeNumber);
        // onComplete stores the code once every cell is filled, and onTextChange clears it when
        // the text no longer matches, so a tap after a later edit is refused.
        mEtPhone.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                verifyCode = content;
            }

            @Override
            public void onTextChange(View v, String content) {
                // For example, after "1234" completes, deleting the last digit reports "123". That
                // differs from the stored code, so verifyCode becomes null.
                if (verifyCode != null && !verifyCode.equals(content)) {
                    verifyCode = null;
                }
            }
        });

    }
    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("输入验证码");
    }


    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    /**
     * Invite code from the "codeNumber" extra, used both for the profile request and as the third
     * argument of senMessageCode.
     */
    private String codeNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_register;
    }

    @Override
    public void onError(String error) {
        // Errors appear as a short toast centred on the screen.
        Toast toast = Toast.makeText(this, error, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onResponseParentInfo(YanzheBean yanzheBean) {

    }


    @Override
    public void onResponseCheckMobile(CheckMobilInviteBean checkMobilInviteBean) {

    }

    @Override
    public void onResponseMessageCode(LogindataBean logindataBean) {
        // Copies the login reply's fields into a UserBean marked as logged in; getData() must be
        // non-null.
        UserBean userBean = new UserBean();
        userBean.setHeadImgUrl(logindataBean.getData().getHeadImgUrl());
        userBean.setInviteCode(logindataBean.getData().getInviteCode());
        userBean.setLogin(true);
        userBean.setMemberId(logindataBean.getData().getMemberId());
        userBean.setNickName(logindataBean.getData().getNickName());
        userBean.setToken(logindataBean.getData().getToken());
        userBean.setMobile(logindataBean.getData().getMobile());
        // The user is saved before initAuthorization runs and before "LOGIN" is posted.
        // ScanSendCodeActivity finishes when it receives that message, so both screens close.
        SPUtils.putUser(this, userBean);
        TokenUtils.getInstance().initAuthorization();
        EventBus.getDefault().post(new Message("LOGIN"));
        ToastUtil.show(this, logindataBean.getMsg());
        finish();
    }

    @Override
    public void onResponseMessagegerCode(GrenBean grenBean) {

        Glide.with(this).load(grenBean.getData().getHeadImgUrl()).into(mIvUser);
        mTvName.setText(grenBean.getData().getNickName());
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Without a complete code, no request goes out and the user is prompted to enter
                // one.
                if(verifyCode!=null){
                    mPresenter.senMessageCode(Phone,verifyCode,codeNumber);
                }else {
                    ToastUtil.show(this,"输入验证码");
                }
                break;
        }
    }
}
