/*
 * Runs the first step of invite-code registration: it shows the profile fetched for the scanned
 * code, checks the typed mobile against that code, then moves on to code entry. initView requests
 * the profile, and the reply comes back through onResponseMessagegerCode. Tapping tv_sure sends
 * the mobile and invite code to getCheckMobile, whose result either calls getParentInfo or opens
 * an explanation dialog. onResponseParentInfo then either raises a captcha, whose success repeats
 * getParentInfo with "1", or starts ScanSendLoginActivity with the code and phone. The screen
 * closes itself when a "LOGIN" message arrives on the event bus.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.CheckMobilInviteBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.GrenBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.LogindataBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.YanzheBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.ScanSendCodeContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.ScanSendCodePresenter;
import com.JallaVan.zhiding365.widget.CaptchaDialog;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zrq.spanbuilder.Spans;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/Scan")
public class ScanSendCodeActivity extends BaseTitleMVPActivity<ScanSendCodePresenter> implements ScanSendCodeContract.View {


    @BindView(R.id.iv_user)
    RoundedImageView mIvUser;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * The ARouter injector also fills this from the same extra, and initView reads it again, so it
     * holds the launching Intent's "codeNumber" either way.
     */
    String codeNumber;
    /**
     * Mirrors the phone field's text. It stays null until the text changes at least once, and that
     * null is what getCheckMobile and getParentInfo would then receive.
     */
    private String Phone;
    @Override
    protected void initInjector() {
        mPresenter = new ScanSendCodePresenter();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        codeNumber = getIntent().getStringExtra("codeNumber");
        mPresenter.getZxinghuoq(codeNumber);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copying on every edit keeps Phone current for both the check request and the
                // extra handed to ScanSendLoginActivity.
                Phone=mEtPhone.getText().toString();
            }
        });
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("注册");
    }


    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_send_code;
    }

    @Override
    public void onError(String error) {
        ToastUtil.show(this,error);
    }


    @Override
    public void onResponseParentInfo(YanzheBean  yanzheBean) {
        // Code 405 asks for a captcha first. Every other code, whatever it is, goes straight to
        // the code-entry screen carrying the invite code and phone.
        if(yanzheBean.getCode()==405){
            showDialog();
        }
        else {
            Intent intent = new Intent(this, ScanSendLoginActivity.class);
            intent.putExtra("codeNumber",codeNumber);
            intent.putExtra("Phone",Phone);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Message msg) {
        // ScanSendLoginActivity posts "LOGIN" after storing the user, so this screen leaves the
        // back stack once login completes; other messages are ignored.
        if (msg.getMessage().equals("LOGIN")) {
            finish();
        }
    }

    @Override
    public void onResponseMessageCode(LogindataBean  LogindataBean) {

    }

    @Override
    public void onResponseMessagegerCode(GrenBean  grenBean) {
        LogUtil.Log(JSON.toJSONString(grenBean));
        // getData() must be non-null here, or these lines throw.
        Glide.with(this).load(grenBean.getData().getHeadImgUrl()).into(mIvUser);
        mTvName.setText(grenBean.getData().getNickName());
    }

    public void showDialog() {
        // A new dialog is built on each call, so the listeners below belong to this instance only.
        final CaptchaDialog mCaptDialog = new CaptchaDialog(this);
        mCaptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //验证码关闭监听
            }
        });
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent event, Map eventData) {
                switch (event) {
                    // Only a successful captcha acts here; other events are ignored by this
                    // listener.
                    case DXCAPTCHA_SUCCESS:
                        mCaptDialog.dismiss();
                        //获取验证码回调
                        String token = (String) eventData.get("token");
                        // The loading state is shown before the request goes out; its result
                        // returns through onResponseParentInfo.
                        mStateView.showLoading();
                        sendMessage(token);
                        break;
                    default:
                        break;
                }
            }
        });
        mCaptDialog.init("YOUR_DX_CAPTCHA_APP_ID", getConfig(), getTokenConfig(), 0x50);

        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }

    private void sendMessage(String token) {
        // Repeats the parent-info request with "1" as the second argument instead of the empty
        // string sent after a type-0 check, so another 405 reply would raise the captcha again.
        mPresenter.getParentInfo(Phone,"1");
    }

    /**
     * Holds empty customLanguage and customStyle maps with language "cn", and is passed as the
     * second argument of the captcha init.
     */
    public HashMap<String, Object> getConfig() {
        HashMap<String, Object> config = new HashMap<>();
        HashMap<String, Object> customLanguage = new HashMap<>();
        HashMap<String, String> customStyle = new HashMap<>();

        config.put("customLanguage", customLanguage);
        config.put("customStyle", customStyle);
        config.put("language", "cn");
        return config;
    }
    /**
     * Holds a single entry setting PRIVATE_CLEAR_TOKEN to "true", and is passed as the third
     * argument of the captcha init.
     */
    public HashMap<String, String> getTokenConfig() {
        HashMap<String, String> config = new HashMap<>();
        config.put("PRIVATE_CLEAR_TOKEN", "true");
        return config;
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The phone goes out as "mobile" and the scanned code as "inviteCode"; the reply
                // lands in onResponseCheckMobile.
                Map<String, Object> checkphone = new HashMap<>();
                checkphone.put("mobile", Phone);
                checkphone.put("inviteCode", codeNumber);
                mPresenter.getCheckMobile(checkphone);
                break;
        }
    }
    /**
     * Kept in a field because onDialog's view callback reads it again to choose how the dialog
     * text is laid out.
     */
    private Integer checkType;
    @Override
    public void onResponseCheckMobile(CheckMobilInviteBean checkMobilInviteBean) {
        // A null bean does nothing and leaves the user on this screen. Type 0 continues to
        // getParentInfo with an empty second argument; any other type only shows the dialog and
        // sends no request.
        if(checkMobilInviteBean!=null) {
            checkType = checkMobilInviteBean.getType();
            switch (checkType){
                case 0:
                    mPresenter.getParentInfo(Phone,"");
                    break;
                default:
                    onDialog(checkMobilInviteBean);
                    break;
            }

        }
    }

    /**
     * Builds the explanation dialog from the check result, with a title line shown unless
     * checkType is 2 and the bean's list rendered into tvInfo. The close button only dismisses the
     * dialog.
     */
    public void   onDialog(CheckMobilInviteBean checkMobilInviteBean){
        DialogUtils dialogUtils = new DialogUtils(this);
        dialogUtils.loading(R.layout.dialog_scan_send_code, new DialogView.DialogViewListener() {
            @Override
            public void onView(View view) {
                TextView tv = view.findViewById(R.id.tv);
                TextView tvInfo = view.findViewById(R.id.tvInfo);
                view.findViewById(R.id.cvClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       dialogUtils.dismiss();
                    }
                });
                switch (checkType) {
                    case 2:
                        tv.setVisibility(View.GONE);
                        break;
                    default:
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(checkMobilInviteBean.getTitle());
                        break;
                }
                SpannableStringBuilder s = new SpannableStringBuilder();
                // Each entry ends with a newline. Type 2 appends entries as plain lines, while
                // other types prefix each entry with a grey " · " span at size 20. For a list of
                // "a" and "b" with type 1, the text is " · a" and " · b", each followed by a
                // newline.
                for(int i=0;i<checkMobilInviteBean.getList().size();i++){
                    if(i==checkMobilInviteBean.getList().size()){
                        s.append(checkMobilInviteBean.getList().get(i));
                    }else{
                        switch (checkType) {
                            case 2:
                                s.append(checkMobilInviteBean.getList().get(i)).append("\n");
                                break;
                            default:
                                s.append(Spans.builder()
                                        .text(" · ", 20, getResources().getColor(R.color.color_999))
                                        .build()).append(checkMobilInviteBean.getList().get(i)).append("\n");
                                break;
                        }
                    }
                }
                tvInfo.setText(s);
            }
        });
    }

    /**
     * Filled from the "type" Intent extra by the ARouter injector.
     */
    public String type;
}
