/*
 * Runs the account-and-password login screen: the user fills two EditTexts, ticks the privacy
 * CheckBox and taps login, and onClick validates the input before handing it to
 * PhoneLoginPresenter, whose result comes back through onResponsePhonePwdLogin or onError. A
 * successful login stores the user through SPUtils, sets up the token and posts a "LOGIN" Message
 * on EventBus, which this activity receives itself and answers by finishing. The same bus carries
 * a sticky MessageAccount that pre-fills both fields, so registration in initView and
 * unregistration in onDestroy bracket all event handling. Other buttons open
 * PhoneVerifyLoginActivity in one of two modes or start a WeChat login.
 */
package com.JallaVan.zhiding365.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.login.bean.MessageAccount;
import com.JallaVan.zhiding365.ui.login.contract.PhoneLoginContract;
import com.JallaVan.zhiding365.ui.login.presenter.PhoneLoginPresenter;
import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.JallaVan.zhiding365.utils.MeasureUtils;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.bean.UserBean;
import com.example.baselib.event.Message;
import com.example.baselib.fragmentation.SupportHelper;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bean.LoginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入账号 密码登录
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/login/loginMan")
public class EnterLoginActivity extends BaseMVPActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_show_hide)
    TextView tvShowHide;
    @BindView(R.id.linear_pwd_show_hide)
    LinearLayout linearPwdShowHide;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_phone_verify_login)
    TextView tvPhoneVerifyLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_privacy)
    CheckBox tvPrivacy;
    @BindView(R.id.wxlogin)
    ImageView wxlogin;

    /**
     * Hold the account and password from the last register_finish_to_login event; in this class
     * they are only written, in that handler.
     */
    private String phone,pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated EnterLoginActivity_ViewBinding,
        // searching the window's decor view; every handler below that touches a view depends on
        // this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInjector() {
        // The presenter is created directly here, and onClick depends on mPresenter being set
        // before any login tap.
        mPresenter = new PhoneLoginPresenter();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        // Handles every "LOGIN" broadcast, including the one loginSuccess posts: this screen
        // finishes and JVerificationUtil's one-tap auth page is dismissed too. Other message
        // strings are ignored, and a null message string would make the String switch throw
        // NullPointerException.
        String event = message.getMessage();
        switch (event) {
            case "LOGIN":
                finish();
                JVerificationUtil.getInstance().dismissLoginAuthActivity();
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecive(android.os.Message msg) {
        // EventBus tells this handler apart from the others only by its parameter type; only a
        // message whose what is 11 closes the screen, and all other values are ignored.
        switch (msg.what) {
            case 11:
                LogUtils.Log("MineNewFragment", "finish login______________");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 粘性事件
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventReceive(MessageAccount bean) {
        // Being sticky, an account posted before this activity registered is still delivered when
        // register runs in initView, so the fields must already be bound when that happens.
        String event = bean.getMessage();
        switch (event) {
            case "register_finish_to_login":
                //注册完成 到登录页面
                 phone = bean.getPhone();
                 pwd = bean.getPwd();
                // When this arrives during registration, initListener has not yet attached the
                // TextWatchers, so setText does not recolor the login button and the next lines do
                // it by hand.
                etZhanghao.setText(phone);
                etPwd.setText(pwd);
                //登录按钮 高亮显示
                tvLogin.setBackgroundResource(R.drawable.bg_login_bt_red_20);
                tvLogin.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    protected void initView() {
        setStatusBarHeight();
        initPrivacy();
        // Registration comes after initPrivacy and before initListener, so a pending sticky
        // MessageAccount is handled inside this call while no TextWatcher is listening yet.
        EventBus.getDefault().register(this);
        initListener();
    }

    /**
     * 阴影点击的部分 用正常颜色
     */
    private void initPrivacy() {
        // Makes characters 7 to 13 and 14 to 20 of the string resource (end exclusive) clickable
        // and white, sending 1 or 2 to RNClickUtil.clickPrivacy; the offsets are fixed, so the
        // text must be at least 20 characters or setSpan throws, and rewording it shifts which
        // words are clickable.
        int appColor = getResources().getColor(R.color.white);
        SpannableStringBuilder ssb = new SpannableStringBuilder(getResources().getString(R.string.tv_login_privacy_policy));
        ssb.setSpan(clickableSpan(1),7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpan(2), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(appColor), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(appColor), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets taps on the ClickableSpans reach their onClick; without it the
        // spans are only drawn.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(ssb);
    }

    private void initListener() {
        // Both watchers run the same check over both fields, so editing either one re-evaluates
        // the pair: red with white text only when neither is empty, gray otherwise. Only the look
        // changes; the button stays clickable and onClick repeats the emptiness checks.
        etZhanghao.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etZhanghao.getText().toString())|| TextUtils.isEmpty(etPwd.getText().toString())) {
                    tvLogin.setBackgroundResource(R.drawable.bg_login_bt_gray_20);
                    tvLogin.setTextColor(getResources().getColor(R.color.base_black_0_8));
                } else {
                    tvLogin.setBackgroundResource(R.drawable.bg_login_bt_red_20);
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Mirror of the account watcher so that clearing the password also turns the button gray.
        etPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etZhanghao.getText().toString())|| TextUtils.isEmpty(etPwd.getText().toString())) {
                    tvLogin.setBackgroundResource(R.drawable.bg_login_bt_gray_20);
                    tvLogin.setTextColor(getResources().getColor(R.color.base_black_0_8));
                } else {
                    tvLogin.setBackgroundResource(R.drawable.bg_login_bt_red_20);
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    /**
     * Overriding updateDrawState without calling super drops the default link color and underline,
     * leaving the color to the ForegroundColorSpan set in initPrivacy.
     */
    private ClickableSpan clickableSpan(int i) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RNClickUtil.clickPrivacy(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }


    /**
     * 设置 状态栏高度
     */
    private void setStatusBarHeight() {
        // The cast requires paddingView's parent to be a RelativeLayout; its height becomes the
        // status bar height so the content below it clears the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = MeasureUtils.getStatusBarHeight(this);
        paddingView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.linear_back, R.id.linear_pwd_show_hide, R.id.tv_login,
            R.id.tv_phone_verify_login, R.id.tv_forget_pwd, R.id.wxlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.linear_back:
                finish();
                break;
            //隐藏 显示密码
            case R.id.linear_pwd_show_hide:
                // The selected state of tvShowHide is the only record of password visibility:
                // selected means plain text via HideReturnsTransformationMethod, unselected means
                // masked.
                if (tvShowHide.isSelected()) {
                    tvShowHide.setSelected(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    tvShowHide.setSelected(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            //登录
            case R.id.tv_login:
                // Checks run in the order privacy tick, account, password; the first that fails
                // shows a toast and returns without calling the presenter.
                SupportHelper.hideSoftInput(etPwd);
                if (!tvPrivacy.isChecked()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请勾选用户协议与隐私政策");
                    return;
                }
                if (TextUtils.isEmpty(etZhanghao.getText().toString())) {
                    com.blankj.utilcode.util.ToastUtils.showShort(getResources().getString(R.string.please_enter_zhanghao));
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.please__enter_pwd));
                    return;
                }
                mPresenter.phonePwdLogin(etZhanghao.getText().toString(), etPwd.getText().toString());
                break;
            //验证码登录
            case R.id.tv_phone_verify_login:
                // Both links open the same PhoneVerifyLoginActivity and differ only in the "type"
                // extra, phone_verify_login here and resetPwd below.
                Intent intent = new Intent(this, PhoneVerifyLoginActivity.class);
                intent.putExtra("type", "phone_verify_login");
                startActivity(intent);
                break;
            //忘记密码
            case R.id.tv_forget_pwd:
                Intent intent2 = new Intent(this, PhoneVerifyLoginActivity.class);
                intent2.putExtra("type", "resetPwd");
                startActivity(intent2);
                break;
            //微信登录
            case R.id.wxlogin:
                SupportHelper.hideSoftInput(etPwd);
                // WeChat login needs the same privacy tick and is skipped without a message when
                // WxUtils reports WeChat unavailable; this class does not handle the result of
                // wxLogin.
                if (!tvPrivacy.isChecked()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请勾选用户协议与隐私政策");
                    return;
                }
                if (WxUtils.isAvailableWeChat(this)) {
                    WxUtils.wxLogin();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponsePhonePwdLogin(LoginBean result) {
        // Leaves the login button clickable and hands the response to loginSuccess.
        tvLogin.setClickable(true);
        loginSuccess(result);
    }

    private void loginSuccess(LoginBean result) {
        // Copies the response into a new UserBean marked as logged in, saves it, then calls
        // initAuthorization once the user is stored; the final "LOGIN" post reaches
        // onEventReceive(Message), which finishes this activity.
        JVerificationUtil.getInstance().dismissLoginAuthActivity();
        UserBean userBean = new UserBean();
        userBean.setHeadImgUrl(result.getHeadImgUrl());
        userBean.setInviteCode(result.getInviteCode());
        userBean.setLogin(true);
        userBean.setMemberId(result.getMemberId());
        userBean.setNickName(result.getNickName());
        userBean.setToken(result.getToken());
        userBean.setMobile(result.getMobile());
        SPUtils.putUser(this, userBean);
        TokenUtils.getInstance().initAuthorization();
        EventBus.getDefault().post(new Message("LOGIN"));
    }

    @Override
    public void onError(String error) {
        // On failure the button is left clickable, the error text is shown as a toast, and the
        // base class's state view returns to showing content.
        tvLogin.setClickable(true);
        com.blankj.utilcode.util.ToastUtils.showShort(error);
        mStateView.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops all three subscriber methods from being called on a destroyed activity, pairing
        // with the register in initView.
        EventBus.getDefault().unregister(this);
        // The account is dropped only here, so the login page opened after a reset still gets it
        // while an earlier login page behind it receives the same event first.
        EventBus.getDefault().removeStickyEvent(MessageAccount.class);
    }
}
