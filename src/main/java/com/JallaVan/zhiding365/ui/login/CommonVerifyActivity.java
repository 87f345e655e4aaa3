/*
 * Drives the phone verification-code screen for the login, registration, password-reset and WX
 * (WeChat) flows, choosing the flow from the TYPE extra that getLayoutId reads before initView
 * runs. A code request goes through a slider captcha dialog, then the presenter, then a 60-second
 * countdown that gates the request button; the speak tips dialog is a second request path. When
 * the code view reports completion, the type decides whether to show the login button, open
 * SettingPhonePwdActivity, or ask the presenter whether the WX user already has an account.
 * Presenter results arrive in the onResponse callbacks, and a successful login stores the user and
 * posts a LOGIN event, which this activity also receives in order to finish itself.
 */
package com.JallaVan.zhiding365.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.login.bean.SpeakTipsBean;
import com.JallaVan.zhiding365.ui.login.contract.CommonVerifyContract;
import com.JallaVan.zhiding365.ui.login.presenter.CommonVerifyPresenter;
import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.JallaVan.zhiding365.utils.MeasureUtils;
import com.JallaVan.zhiding365.widget.CaptchaDialog;
import com.JallaVan.zhiding365.widget.VerifyCodeView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.TimeCount;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.UserBean;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bean.LoginBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View side of the contract; mPresenter and mStateView come from BaseMVPActivity,
 * and every showLoading here is matched by a showContent in a response callback or in onError.
 */
public class CommonVerifyActivity extends BaseMVPActivity<CommonVerifyPresenter> implements CommonVerifyContract.View {

    /**
     * Intent extra keys, also used as the keys when handing data to SettingPhonePwdActivity and to
     * the /login/invitecode route.
     */
    public static final String TYPE = "type";
    public static final String PHONE = "phone";
    public static final String UNIONID = "unionid";
    public static final String OPENID = "openid";
    public static final String INVITE_CODE = "invite_code";
    public static final String VERIFY_CODE = "verify_code";

    /**
     * Values of the TYPE extra, compared with equals in getLayoutId, initView and inputComplete,
     * so type must be non-null when the activity starts.
     */
    public static final String WX = "wx";//微信登录
    public static final String PHONE_VERIFY_LOGIN = "phone_verify_login";//手机号验证码登录
    public static final String REGISTER = "register";//注册
    public static final String ONE_KEY = "to_register";
    public static final String RESET_PWD = "resetPwd";  //重置密码

    @BindView(R.id.padding_view)
    View paddingView;

    @BindView(R.id.linear_back)
    LinearLayout linearBack;

    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_speak_verify)
    TextView tv_speak_verify;

    @BindView(R.id.et_verfiy)
    VerifyCodeView et_verify;

    @BindView(R.id.tv_hint_send_to_phone)
    TextView tv_hint_send_to_phone;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.tv_privacy)
    TextView tv_privacy;

    /**
     * Becomes false on the first countdown tick and true again on finish; onClick checks it
     * because onResponseGetVerifyCode makes the button clickable again while the countdown is
     * still running.
     */
    private boolean isFinishCountDown = true;//验证码按钮功能的标识
    private String type;
    private String inviteCode;
    /**
     * Display form of the number; every request sends phone.split(" ")[1], so it must contain a
     * space before the digits, e.g. "+86 123" sends "123".
     */
    private String phone;
    private String unionid;
    private String openid;
    /**
     * Created for each successful captcha, then cancelled and cleared in onDestroy so that no
     * ticks reach views after the screen is gone.
     */
    private TimeCount timeCount;
    /**
     * Holds the speak tips dialog so that the response and error callbacks can dismiss it; it
     * stays null until the first speak tips response.
     */
    private DialogUtils dialogUtils;

    @Override
    protected int getLayoutId() {
        // Extras are read here because getLayoutId runs before initView, which already branches on
        // type; unionid and openid are read only for WX, and start() never supplies them.
        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        phone = intent.getStringExtra(PHONE);
        inviteCode = intent.getStringExtra(INVITE_CODE);
        if (type.equals(WX)) {
            unionid = intent.getStringExtra(UNIONID);
            openid = intent.getStringExtra(OPENID);
        }

        return R.layout.activity_common_verify;
    }

    /**
     * Puts only type, phone and invite code into the intent, so a WX launch needs an intent that
     * also carries UNIONID and OPENID.
     */
    public static void start(Context context, String type, String phone, String invite_code) {
        Intent intent = new Intent(context, CommonVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(PHONE, phone);
        bundle.putString(INVITE_CODE, invite_code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        mPresenter = new CommonVerifyPresenter();
    }

    @Override
    protected void initView() {
        // Reset-password mode shows a title and hides the privacy line, although initPrivacy still
        // builds its text.
        if (type.equals(RESET_PWD)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText("手机重置密码");
            tv_privacy.setVisibility(View.GONE);
        }
        initPrivacy();
        tv_hint_send_to_phone.setText(getString(R.string.tv_hint_send_to_phone, phone));
        setStatusBarHeight();
        initTvSpeakTips();
        initListener();
        // Registered here and unregistered in onDestroy, so the LOGIN event posted by loginSuccess
        // can close this screen.
        EventBus.getDefault().register(this);
    }

    private void initPrivacy() {
        int highStyleColor = getResources().getColor(R.color.white);
        SpannableStringBuilder privacy = new SpannableStringBuilder(getResources().getString(R.string.tv_login_privacy_policy));
        // Characters 7–13 and 14–20 of the policy string become two white links that pass 1 and 2
        // to RNClickUtil.clickPrivacy; the string must be at least 20 characters long or setSpan
        // throws.
        privacy.setSpan(clickableSpan(1), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(clickableSpan(2), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ForegroundColorSpan(highStyleColor),
                7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ForegroundColorSpan(highStyleColor),
                14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText(privacy);
    }

    private ClickableSpan clickableSpan(int index) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RNClickUtil.clickPrivacy(index);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Skipping super drops the default link colour and underline, so the
                // ForegroundColorSpan colour is what shows.
                ds.setUnderlineText(false);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        // Only "LOGIN" is handled and any other message is ignored; this also catches this
        // activity's own post from loginSuccess, so a successful login ends here.
        switch (message.getMessage()) {
            case "LOGIN":
                finish();
                break;
        }
    }

    private void initTvSpeakTips() {
        // Colours and underlines the layout's text from index 8 to its end; a text shorter than 8
        // characters would make setSpan throw.
        SpannableString spannableString = new SpannableString(tv_speak_verify.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#68c1ff")),
                8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_speak_verify.setText(spannableString);
    }

    private void initListener() {
        et_verify.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // A type that matches no branch, such as ONE_KEY, does nothing when input
                // completes.
                if (type.equals(PHONE_VERIFY_LOGIN))//手机验证码登录
                    tv_login.setVisibility(View.VISIBLE);
                else if (type.equals(RESET_PWD)) {//重置密码
                    // The entered code is not sent to the server here; it goes with the bare
                    // digits to SettingPhonePwdActivity.
                    Intent intent = new Intent(CommonVerifyActivity.this, SettingPhonePwdActivity.class);
                    intent.putExtra(TYPE, RESET_PWD);
                    intent.putExtra(PHONE, phone.split(" ")[1]);
                    intent.putExtra(VERIFY_CODE, et_verify.getEditContent());
                    startActivity(intent);
                } else if (type.equals(REGISTER)) {//填写完验证码，设置登录密码
                    Intent intent = new Intent(CommonVerifyActivity.this, SettingPhonePwdActivity.class);
                    intent.putExtra(TYPE, type);
                    intent.putExtra(PHONE, phone.split(" ")[1]);
                    intent.putExtra(INVITE_CODE, inviteCode);
                    intent.putExtra(VERIFY_CODE, et_verify.getEditContent());
                    startActivity(intent);
                } else if (type.equals(WX)) {//微信登录请求是否有账号
                    // Loading stays on screen until onResponseCheckIsNewUser or onError calls
                    // showContent.
                    mStateView.showLoading();
                    String phone2 = phone.split(" ")[1];
                    mPresenter.checkIsNewUser(phone2, et_verify.getEditContent(), openid, unionid);
                }
            }

            @Override
            public void invalidContent() {
                // Hides the login button again once the code falls below six characters, undoing
                // the reveal in inputComplete.
                if (et_verify.getEditContent().length() < 6) {
                    tv_login.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置状态栏的偏移值
     */
    private void setStatusBarHeight() {
        // The cast requires paddingView to sit in a RelativeLayout; its height is set to the
        // status bar height so that the content starts below the bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = MeasureUtils.getStatusBarHeight(this);
        paddingView.setLayoutParams(params);
    }

    @OnClick({R.id.linear_back, R.id.tv_get_verify_code,
            R.id.tv_speak_verify, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.tv_get_verify_code:
                // While the countdown runs, a click does nothing, even if the button has been made
                // clickable again.
                if (!isFinishCountDown)
                    return;
                showDialog();
                break;
            case R.id.tv_login:
                // Disabled to stop duplicate requests; onResponsePhoneVerifyLogin or onError
                // enables it again.
                tv_login.setClickable(false);
                String phone2 = phone.split(" ")[1];
                mStateView.showLoading();
                mPresenter.phoneVerifyLogin(phone2, "", et_verify.getEditContent());
                break;
            case R.id.tv_speak_verify:
                mStateView.showLoading();
                mPresenter.getSpeakTips();
                break;
        }
    }

    /**
     * 弹出滑动验证
     */
    public void showDialog() {
        // A new captcha dialog is built on every call, with fresh listeners.
        CaptchaDialog mCaptDialog = new CaptchaDialog(this);
        mCaptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Re-enables the request button whenever the captcha dialog closes, however it was
                // closed.
                tvGetVerifyCode.setClickable(true);
            }
        });
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent eventId, Map map) {
                switch (eventId) {
                    case DXCAPTCHA_SUCCESS:
                        mCaptDialog.dismiss();
                        String token = (String) map.get("token");
                        tvGetVerifyCode.setClickable(false);
                        String phone2 = phone.split(" ")[1];
                        // This path sends 1 as the second argument and is the only one that starts
                        // the countdown.
                        mPresenter.getVerifyCode(phone2, 1);
                        mStateView.showLoading();
                        countDown();
                        break;
                    case DXCAPTCHA_FAIL:
                        // 验证失败回调方法
                        tvGetVerifyCode.setClickable(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // The dialog is configured with the two maps below and shown at the bottom, only if it is
        // not already showing.
        mCaptDialog.init("YOUR_CAPTCHA_APP_ID", getConfig(), getTokenConfig(), Gravity.BOTTOM);
        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }

    /**
     * 开始倒计时
     */
    private void countDown() {
        // Runs for 60000 ms with 1000 ms ticks; onTick shows whole seconds by integer division,
        // e.g. 59400 ms shows "59s".
        timeCount = new TimeCount(new TimeCount.CallBackListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                isFinishCountDown = false;
                tvGetVerifyCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // Restores the button text and clickability and reopens the guard in onClick.
                isFinishCountDown = true;
                tvGetVerifyCode.setClickable(true);
                tvGetVerifyCode.setText(getResources().getString(R.string.get_verify_code));
            }
        }, 60000, 1000);
        timeCount.start();
    }

    public HashMap<String, String> getTokenConfig() {
        //更多配置项
        HashMap<String, String> moreConfig = new HashMap<String, String>();
        // Extra option map passed as the third argument to CaptchaDialog.init.
        moreConfig.put("PRIVATE_CLEAR_TOKEN", "true");
        return moreConfig;
    }

    public HashMap<String, Object> getConfig() {
        //自定义样式
        HashMap<String, Object> customStyle = new HashMap<String, Object>();
        //自定义语言
        HashMap<String, Object> customLanguage = new HashMap<String, Object>();

        //配置项
        HashMap<String, Object> config = new HashMap<String, Object>();
        // Both nested maps are empty; only language carries a value.
        config.put("customLanguage", customLanguage);
        config.put("customStyle", customStyle);
        config.put("language", "cn");
        return config;
    }

    @Override
    public void onResponseSpeakTips(SpeakTipsBean speakTipsBean) {
        // A new DialogUtils replaces any earlier one on each response, so later dismiss calls
        // reach only the newest dialog.
        dialogUtils = new DialogUtils(this, true);
        dialogUtils.loading2(R.layout.layout_speak_tips, new DialogView.DialogViewListener() {
            @Override
            public void onView(View view) {
                // This local tv_title, found inside the dialog layout, shadows the activity's
                // field.
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_close = view.findViewById(R.id.tv_close);
                TextView tv_receive_speak_verify_code = view.findViewById(R.id.tv_receive_speak_verify_code);
                SpeakTipsBean.notReviceVerify notReviceVerify = speakTipsBean.getNotReviceVerify();
                tv_title.setText(notReviceVerify.getTitle());
                tv_content.setText(notReviceVerify.getContent());
                tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                    }
                });
                tv_receive_speak_verify_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This path sends 2 and starts no countdown; the dialog stays open until
                        // onResponseGetVerifyCode or onError dismisses it.
                        mStateView.showLoading();
                        String phone2 = phone.split(" ")[1];
                        mPresenter.getVerifyCode(phone2, 2);
                    }
                });
            }
        });
        dialogUtils.showLoading2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // Stops pending ticks so that onTick and onFinish no longer touch tvGetVerifyCode
            // after destruction.
            timeCount.cancel();
            timeCount = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResponseCheckIsNewUser(BaseBean<LoginBean> baseBean) {
        mStateView.showContent();
        // 200 logs in with the returned data, and 402 routes to the invite-code screen with the WX
        // ids; any other code only hides the loading view.
        if (baseBean.getCode() == 200)//有账号，登录
            loginSuccess(baseBean.getData());
        else if (baseBean.getCode() == 402) {//无账号,去注册
            String phone2 = phone.split(" ")[1];
            ARouter.getInstance().build("/login/invitecode")
                    .withString(TYPE, WX)
                    .withString(PHONE, phone2)
                    .withString(OPENID, openid)
                    .withString(UNIONID, unionid)
                    .greenChannel().navigation();
        }
    }

    @Override
    public void onResponsePhoneVerifyLogin(BaseBean<LoginBean> baseBean) {
        // The toast shows the server message for every code, and the login button is re-enabled
        // whatever the outcome.
        tv_login.setClickable(true);
        mStateView.showContent();
        ToastUtils.showShort(baseBean.getMsg());
        if (baseBean.getCode() == 200) {//登录成功
            loginSuccess(baseBean.getData());
        } else if (baseBean.getCode() == 402) {//未注册
            String phone2 = phone.split(" ")[1];
            ARouter.getInstance().build("/login/invitecode")
                    .withString(TYPE, REGISTER)
                    .withString(PHONE, phone2)
                    .greenChannel()
                    .navigation();
        }
    }

    private void loginSuccess(LoginBean data) {
        // Copies the returned fields into a UserBean, saves it with SPUtils and refreshes the
        // authorization; LOGIN is posted last so the stored user is already in place when
        // subscribers run; data must be non-null.
        JVerificationUtil.getInstance().dismissLoginAuthActivity();
        UserBean userBean = new UserBean();
        userBean.setHeadImgUrl(data.getHeadImgUrl());
        userBean.setInviteCode(data.getInviteCode());
        userBean.setLogin(true);
        userBean.setMemberId(data.getMemberId());
        userBean.setNickName(data.getNickName());
        userBean.setToken(data.getToken());
        userBean.setMobile(data.getMobile());
        SPUtils.putUser(this, userBean);
        TokenUtils.getInstance().initAuthorization();
        EventBus.getDefault().post(new Message("LOGIN"));
    }

    @Override
    public void onResponseGetVerifyCode(BaseBean baseBean) {
        // Re-enabling here does not reopen requests during the countdown, because onClick also
        // checks isFinishCountDown.
        tvGetVerifyCode.setClickable(true);
        mStateView.showContent();
        ToastUtils.showShort(baseBean.getMsg());
        if (dialogUtils != null)
            dialogUtils.dismiss();
    }

    @Override
    public void onError(String msg) {
        // Resets every control a request could have disabled, and closes any speak tips dialog.
        tvGetVerifyCode.setClickable(true);
        tv_login.setClickable(true);
        ToastUtils.showShort(msg);
        mStateView.showContent();
        if (dialogUtils != null)
            dialogUtils.dismiss();
    }
}
