/*
 * Collects a phone number, requires an agreement checkbox (when shown) and an 11-character entry,
 * then shows a captcha dialog and, on captcha success, asks the presenter to send a verification
 * code. The "type" intent extra drives the whole flow: "wx", "resetPwd" or "phone_verify_login"
 * relabel the screen in initView and decide in onResponseGetVerifyCode how CommonVerifyActivity is
 * opened. getLayoutId stores type, openid and unionid, and initView and the response callback both
 * read those fields. The activity registers with EventBus in initInjector and unregisters in
 * onDestroy, and a "LOGIN" message closes it.
 */
package com.JallaVan.zhiding365.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.login.contract.PhoneVerifyLoginContract;
import com.JallaVan.zhiding365.ui.login.presenter.PhoneVerifyLoginPresenter;
import com.JallaVan.zhiding365.utils.MeasureUtils;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.JallaVan.zhiding365.widget.CaptchaDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.event.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//手机验证码登录
public class PhoneVerifyLoginActivity extends BaseMVPActivity<PhoneVerifyLoginPresenter> implements PhoneVerifyLoginContract.View {

    private static final String TAG = "PhoneVerifyLoginActivit";

    @BindView(R.id.padding_view)
    View paddingView;

    @BindView(R.id.linear_back)
    LinearLayout linearBack;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tv_get_verify_code)
    TextView tv_get_verify_code;

    @BindView(R.id.tv_86)
    TextView tv_86;

    @BindView(R.id.tv_phone_number_login)
    TextView tv_phone_number_login;

    @BindView(R.id.tv_privacy)
    CheckBox tv_privacy;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.wxlogin)
    ImageView wxlogin;

    /**
     * Filled only when type is "wx"; both ids are forwarded unchanged to CommonVerifyActivity
     * after the code is sent.
     */
    private String unionid;
    private String openid;
    private String type;
    /**
     * Private and never reassigned in this class, so the empty string is what getVerifyCode and
     * every CommonVerifyActivity launch receive.
     */
    private String inviteCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView id in this activity's window and attaches onClick, so the
        // layout must already be inflated when super.onCreate returns; the returned Unbinder is
        // not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // getLayoutId is the hook used to read the launch extras, so type, openid and unionid are
        // set before initView and the presenter callbacks read them.
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if (type.equals("wx")) {
            openid = intent.getStringExtra("openid");
            unionid = intent.getStringExtra("unionid");
        }
        return R.layout.activity_phone_verify_login;
    }

    @Override
    protected void initInjector() {
        mPresenter = new PhoneVerifyLoginPresenter();
        // Registration here is paired with the unregister in onDestroy; skipping either leaks the
        // activity or misses the "LOGIN" event.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        // Only "LOGIN" has an effect; it closes this screen once a login has finished elsewhere,
        // and any other message text is ignored.
        switch (message.getMessage()) {
            case "LOGIN":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        setStatusBarHeight();
        // Hiding tv_privacy also lifts the agreement check in onClick, which tests visibility
        // first. For "wx" and "resetPwd" no box is needed; any other type, such as
        // "phone_verify_login", keeps the layout's defaults.
        if (type.equals("wx")) {
            tv_title.setText("绑定手机");
            tv_privacy.setVisibility(View.GONE);
        } else if (type.equals("resetPwd")) {
            tv_top_title.setVisibility(View.VISIBLE);
            tv_top_title.setText("手机重置密码");
            tv_title.setText("输入手机号");
            tv_privacy.setVisibility(View.GONE);
            tv_phone_number_login.setVisibility(View.GONE);
        }
        initPrivacy();
        initListener();
    }






    /**
     * The offsets 7–13 and 14–20 index into the tv_login_privacy_policy string. They must match
     * where the two linked titles sit in every translation of it. A string shorter than 20
     * characters makes setSpan throw. The link color comes from R.color.white.
     */
    private void initPrivacy() {
        int linkColor = getResources().getColor(R.color.white);
        String originStr = getResources().getString(R.string.tv_login_privacy_policy);
        SpannableStringBuilder styledText = new SpannableStringBuilder(originStr);
        styledText.setSpan(clickableSpan(1), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(clickableSpan(2), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(linkColor), 7, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(linkColor), 14, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText(styledText);
    }

    /**
     * The parameter shadows the type field. 1 is passed for the first linked title and 2 for the
     * second, and clickPrivacy receives that number when the span is tapped.
     */
    private ClickableSpan clickableSpan(final int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RNClickUtil.clickPrivacy(type);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the underline is switched off, and the link colour comes from the separate
                // ForegroundColorSpan set in initPrivacy.
                ds.setUnderlineText(false);//去掉下划线
            }
        };
    }

    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty entry turns the button red and shows the clear icon. The
                // 11-character rule is enforced only when the button is clicked.
                if (etPhone.getText().length() > 0) {
                    tv_get_verify_code.setBackgroundResource(R.drawable.bg_login_bt_red_20);
                    tv_get_verify_code.setTextColor(getResources().getColor(R.color.white));
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.INVISIBLE);
                    tv_get_verify_code.setBackgroundResource(R.drawable.bg_login_bt_gray_20);
                    tv_get_verify_code.setTextColor(getResources().getColor(R.color.base_black_0_8));
                }
            }
        });
    }

    private void setStatusBarHeight() {
        // The cast requires paddingView's parent to be a RelativeLayout. Giving the view the
        // status bar's height pushes the content below the bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = MeasureUtils.getStatusBarHeight(this);
        paddingView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.linear_back, R.id.tv_get_verify_code, R.id.tv_phone_number_login, R.id.iv_clear, R.id.wxlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.tv_get_verify_code:
                // A shown agreement box must be ticked before the captcha is shown and a code
                // requested; the box hidden for "wx" and "resetPwd" counts as accepted.
                if (tv_privacy.getVisibility() == View.VISIBLE && !tv_privacy.isChecked()) {
                    Toast toast = Toast.makeText(PhoneVerifyLoginActivity.this, "请勾选用户协议与隐私政策", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The entry must be exactly 11 characters. For example, a 10-digit entry shows the
                // "correct phone number" toast and no captcha.
                if (!etPhone.getText().toString().isEmpty() && etPhone.getText().toString().length() == 11) {
                    showDialog();
                } else {
                    ToastUtils.showShort(getString(R.string.please_enter_corrent_phone_number));
                }
                break;
            case R.id.tv_phone_number_login:
                startActivity(new Intent(this, EnterLoginActivity.class));
                break;
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.wxlogin:
                // This is the same agreement gate as for the code button, so WeChat login is
                // blocked only while the box is visible and unticked.
                if (tv_privacy.getVisibility() == View.VISIBLE && !tv_privacy.isChecked()) {
                    Toast toast = Toast.makeText(PhoneVerifyLoginActivity.this, "请勾选用户协议与隐私政策", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // If WeChat is not available, the click does nothing and shows no message.
                if (WxUtils.isAvailableWeChat(PhoneVerifyLoginActivity.this))
                    WxUtils.wxLogin();
                break;
        }
    }

    public void showDialog() {
        // A new captcha dialog is built on every click. Its dismiss and fail handlers make the
        // code button clickable again.
        final CaptchaDialog mCaptDialog = new CaptchaDialog(this);
        mCaptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tv_get_verify_code.setClickable(true);
            }
        });
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent event, Map data) {
                // On success the dialog is dismissed and the phone text is read at that moment, so
                // an edit made during the captcha is what gets sent. FAIL only re-enables the
                // button, and other events are ignored.
                if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                    mCaptDialog.dismiss();
                    mPresenter.getVerifyCode(etPhone.getText().toString(), inviteCode);
                } else if (event == DXCaptchaEvent.DXCAPTCHA_FAIL) {
                    tv_get_verify_code.setClickable(true);
                }
            }
        });
        String appId = "YOUR_DX_CAPTCHA_APP_ID";
        mCaptDialog.init(appId, getConfig(), getTokenConfig(), Gravity.BOTTOM);
        // The guard keeps show() from being called on a dialog that init already displayed.
        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }


    public HashMap<String, String> getTokenConfig() {
        HashMap<String, String> tokenConfig = new HashMap<>();
        // This map is passed as the third argument of CaptchaDialog.init and carries the single
        // PRIVATE_CLEAR_TOKEN flag.
        tokenConfig.put("PRIVATE_CLEAR_TOKEN", "true");
        return tokenConfig;
    }


    public HashMap<String, Object> getConfig() {
        // The custom style and language maps are left empty, so only the "cn" language setting
        // changes the captcha's defaults.
        HashMap<String, Object> style = new HashMap<>();
        HashMap<String, List> ctm = new HashMap<>();
        HashMap<String, Object> config = new HashMap<>();
        config.put("customLanguage", ctm);
        config.put("customStyle", style);
        config.put("language", "cn");
        return config;
    }


    @Override
    public void onResponseGetVerifyCode(Object object) {
        etPhone.setClickable(true);
        // "wx" builds the intent by hand to add openid and unionid, while "resetPwd" and
        // "phone_verify_login" use CommonVerifyActivity.start, and any other type opens nothing.
        // The phone is the tv_86 text, a space, then the entry; for example "+86" and
        // "12345678901" give "+86 12345678901".
        if (type.equals("wx")) {
            Intent intent = new Intent(this, CommonVerifyActivity.class);
            intent.putExtra("type", "wx");
            intent.putExtra("phone", tv_86.getText().toString() + " " + etPhone.getText().toString());
            intent.putExtra("invite_code", inviteCode);
            intent.putExtra("openid", openid);
            intent.putExtra("unionid", unionid);
            startActivity(intent);
        } else if(type.equals("resetPwd")||type.equals("phone_verify_login")){
            CommonVerifyActivity.start(PhoneVerifyLoginActivity.this, type, tv_86.getText().toString() + " " + etPhone.getText().toString(), inviteCode);
        }
    }

    @Override
    public void onError(String msg) {
        etPhone.setClickable(true);
        // After the error toast, mStateView is switched back to its content so the form is shown
        // again.
        ToastUtils.showShort(msg);
        mStateView.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in initInjector, so a "LOGIN" message no longer reaches a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
