/*
 * Sets up the screen where a user chooses a password after registration ("register",
 * "to_register"), a password reset ("resetPwd") or the "wx" flow, as chosen by the "type" intent
 * extra. getLayoutId reads the extras, and initView shows the title or the privacy line for that
 * type and wires the listeners. The finish button sends the phone number, the password and the
 * fields for that type to SettingPhonePwdPresenter. The presenter answers through
 * onResponseResetPwd, onReponseRegister or onError. A successful registration stores the user and
 * posts a "LOGIN" message over EventBus, which this activity also receives and answers by
 * finishing; it is registered from initView until onDestroy.
 */
package com.JallaVan.zhiding365.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.login.bean.MessageAccount;
import com.JallaVan.zhiding365.ui.login.contract.SettingPhonePwdContract;
import com.JallaVan.zhiding365.ui.login.presenter.SettingPhonePwdPresenter;
import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.JallaVan.zhiding365.utils.MeasureUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.bean.UserBean;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.bean.LoginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPhonePwdActivity extends BaseMVPActivity<SettingPhonePwdPresenter> implements SettingPhonePwdContract.View {
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_show_hide)
    TextView tvShowHide;
    @BindView(R.id.linear_pwd_show_hide)
    LinearLayout linearPwdShowHide;

    @BindView(R.id.tv_setting_pwd_finish)
    TextView tvSettingPwdFinish;

    //type:判断从哪里跳进来的
    private String type;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;

    private String phone;//验证码登录用的手机号
    private String verifyCode;//重置密码用的验证码
    private String inviteCode;//注册用的邀请码
    /**
     * openid and unionid are filled only for type "wx" and are passed to register; the other
     * register types pass empty strings in their place.
     */
    private String openid;
    private String unionid;

    @Override
    protected int getLayoutId() {
        Intent intent=getIntent();
        type=intent.getStringExtra("type");
        phone=intent.getStringExtra("phone");//只要是从手机登录的都要输入该字段
        // type must be present, because switching on a null String throws NullPointerException. A
        // type outside these cases leaves every code field null and matches no branch in initView
        // or onClick, so the finish button then does nothing.
        switch (type){
            case "register":
            case "to_register":
                inviteCode=intent.getStringExtra("invite_code");
                break;
            case "resetPwd":
                verifyCode=intent.getStringExtra("verify_code");
                break;
            case "wx":
                inviteCode=intent.getStringExtra("invite_code");
                unionid=intent.getStringExtra("unionid");
                openid=intent.getStringExtra("openid");
        }
        return R.layout.activity_setting_phone_pwd;
    }

    @Override
    protected void initInjector() {
        mPresenter=new SettingPhonePwdPresenter();
    }

    @Override
    protected void initView() {
        // Only resetPwd shows the title. The sign-up types hide it with INVISIBLE, which keeps its
        // space in the layout, and show the privacy text instead.
        if(type.equals("resetPwd")){
            tv_title.setVisibility(View.VISIBLE);
            tv_privacy.setVisibility(View.GONE);
        }else if(type.equals("register")||type.equals("to_register")||type.equals("wx")){
            tv_title.setVisibility(View.INVISIBLE);
            tv_privacy.setVisibility(View.VISIBLE);
        }

        initPrivacy();
        setStatusBarHeight();
        initListener();
        // Registration lets onEventReceive get "LOGIN". It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initPrivacy(){
        int linkColor=getResources().getColor(R.color.white);
        SpannableStringBuilder spannableString=new SpannableStringBuilder(getResources().getString(R.string.tv_login_privacy_policy));
        ClickableSpan clickableSpan1=clickableSpan(1);
        ClickableSpan clickableSpan2=clickableSpan(2);
        // Offsets 7–13 and 14–20 index into the tv_login_privacy_policy string, so they must match
        // its text. If that string has fewer than 20 characters, setSpan throws.
        spannableString.setSpan(clickableSpan1,7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2,14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(linkColor),7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(linkColor),14,20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText(spannableString);
    }

    /**
     * Builds a link span that passes position (1 for the first range, 2 for the second) to
     * RNClickUtil.clickPrivacy. updateDrawState removes the underline, so only the white
     * ForegroundColorSpan marks the link.
     */
    private ClickableSpan clickableSpan(int position){
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                RNClickUtil.clickPrivacy(position);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        // Only "LOGIN" is acted on, and other messages are ignored. loginSuccess posts it, so a
        // successful registration here also finishes this screen.
        switch (message.getMessage()){
            case "LOGIN":
                finish();
                break;
        }
    }

    private void initListener(){
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only the style changes: non-empty text gives the red button with white text, and
            // empty text gives the gray one. Whether the button can be clicked is not touched
            // here.
            @Override
            public void afterTextChanged(Editable editable) {
                //只改变button的背景和文字颜色
                if(etPwd.getText().length()>0){
                    tvSettingPwdFinish.setBackgroundResource(R.drawable.bg_login_bt_red_20);
                    tvSettingPwdFinish.setTextColor(getResources().getColor(R.color.white));
                }else {
                    tvSettingPwdFinish.setBackgroundResource(R.drawable.bg_login_bt_gray_20);
                    tvSettingPwdFinish.setTextColor(getResources().getColor(R.color.base_black_0_8));
                }
            }
        });
    }

    private void setStatusBarHeight() {
        // The cast requires padding_view's parent to be a RelativeLayout, or it throws
        // ClassCastException. Its height is set to the status bar height so the content below
        // starts under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = MeasureUtils.getStatusBarHeight(this);
        paddingView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.linear_back,R.id.linear_pwd_show_hide,R.id.tv_setting_pwd_finish})
    public void onClick(View view){
        switch (view.getId()){
                case R.id.linear_back:
                    finish();
                    break;
                case R.id.linear_pwd_show_hide:
                    // The selected state of tvShowHide records whether the password is visible.
                    // Selected means plain text through HideReturnsTransformationMethod, and
                    // unselected means masked through PasswordTransformationMethod.
                    if(tvShowHide.isSelected()){
                        tvShowHide.setSelected(false);
                        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }else {
                        tvShowHide.setSelected(true);
                        etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    break;
                case R.id.tv_setting_pwd_finish:
                    // For example, type "resetPwd" calls resetPwd(phone, password, verifyCode),
                    // while "register" calls register(phone, inviteCode, password, "", "").
                    if(type.equals("register")||type.equals("to_register")){
                        mPresenter.register(phone,inviteCode,etPwd.getText().toString(),"","");
                    }else if (type.equals("resetPwd")){
                        mPresenter.resetPwd(phone,etPwd.getText().toString(),verifyCode);
                    }else if (type.equals("wx")){
                        //type是"wx"时已有inviteCode、openid、unionid
                        mPresenter.register(phone,inviteCode,etPwd.getText().toString(),openid,unionid);
                    }
                    break;
            }
    }

    @Override
    public void onResponseResetPwd(String msg) {
        // Makes the finish button clickable again and shows the content state before reporting the
        // server message.
        tvSettingPwdFinish.setClickable(true);
        mStateView.showContent();
        ToastUtils.showShort(msg);
        //发message提醒登录界面输入账号,密码
        MessageAccount messageAccount=new MessageAccount("register_finish_to_login",phone,etPwd.getText().toString());
        EventBus.getDefault().postSticky(messageAccount);
        //跳转到登录界面
        Intent intent_login=new Intent(this, EnterLoginActivity.class);
        this.startActivity(intent_login);

    }

    @Override
    public void onReponseRegister(LoginBean loginBean) {
        tvSettingPwdFinish.setClickable(true);
        mStateView.showContent();
        // Makes the finish button clickable again and shows the content state before loginSuccess
        // stores the user.
        loginSuccess(loginBean);
    }

    private void loginSuccess(LoginBean loginBean){
        // Copies the returned account fields into a UserBean marked as logged in and saves it with
        // SPUtils. After initAuthorization, it posts "LOGIN", which reaches every subscriber,
        // including this activity's onEventReceive.
        JVerificationUtil.getInstance().dismissLoginAuthActivity();

        UserBean userBean=new UserBean();
        userBean.setHeadImgUrl(loginBean.getHeadImgUrl());
        userBean.setInviteCode(loginBean.getInviteCode());
        userBean.setLogin(true);
        userBean.setMemberId(loginBean.getMemberId());
        userBean.setNickName(loginBean.getNickName());
        userBean.setToken(loginBean.getToken());
        userBean.setMobile(loginBean.getMobile());

        SPUtils.putUser(this,userBean);
        TokenUtils.getInstance().initAuthorization();
        EventBus.getDefault().post(new Message("LOGIN"));
    }

    @Override
    public void onError(String errorCode) {
        ToastUtils.showShort(errorCode);
        mStateView.showContent();
        tvSettingPwdFinish.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so a later "LOGIN" message is not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
