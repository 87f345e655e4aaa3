/*
 * Wraps the one-tap phone-number login SDK in a singleton that keeps one context for every call.
 * init and checkOnKeyLogin start the SDK, and checkOnKeyLogin also runs a pre-fetch and reports
 * the outcome to a CanOneKeyLogin. getToken keeps a successful result in mPreLogin, which
 * isSuccessToLogin requires along with network support and a missing or "0" user id. loginAuth
 * installs a custom authorization page and opens it; on success it saves code, token and operator
 * to shared preferences and hands the token to the caller's OnSuccessLoginToken, whose other
 * methods the page's extra buttons call. The getToken, preLogin and checkOnKeyLogin callbacks wipe
 * those saved entries first, so getLoginToken yields an empty string until the page succeeds
 * again.
 */
package com.JallaVan.zhiding365.utils;

import com.example.baselib.utils.utils.EmptyUtil;

import com.example.baselib.utils.utils.ScreenUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.service.login.CanOneKeyLogin;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.Constant;
import com.example.baselib.utils.utils.SPUtils;

public class JVerificationUtil {
    public static final String TAG = JVerificationUtil.class.getSimpleName();
    //请求超时时间
    private static final int TIME_OUT_REQUEST = 5000;
    private static final int CODE_RESULT_SUCCESS = 8000;//初始化成功
    private static final int CODE_RESULT_SUCCESS_7000 = 7000;//成功
    private static final int CODE_RESULT_SUCCESS_2000 = 2000;//已获取运营商配置
    /**
     * Shared-preference keys that saveOneKeyLoginInfo writes, clearOneKeyLoginInfo blanks and
     * getLoginToken reads for the last one-tap result.
     */
    private static final String LOGIN_CONTENT = "login_content";
    private static final String LOGIN_CODE = "login_code";//结果码
    private static final String LOGIN_OPERATOR = "login_operator";//运营商
    /**
     * Created lazily by getInstance and then reused, so every caller shares the fields below.
     */
    private static JVerificationUtil instance;
    private Context mContext;
    /**
     * Content of the last getToken result with code 2000; it stays null until then, which keeps
     * isSuccessToLogin false.
     */
    private String mPreLogin;
    /**
     * Callback from the latest loginAuth call; the token result and the custom view's three
     * buttons all read it when they fire, not when they are registered.
     */
    private OnSuccessLoginToken mSuccessLoginToken;
    private boolean isLoginTokenSuccess;

    private JVerificationUtil(Context context) {
        mContext = context;
    }

    /**
     * 存储一键登录信息到 sp
     */
    public void saveOneKeyLoginInfo(String loginCode, String loginToken, String loginOperator) {
        // Everything is stored as a string, so the numeric code 6000 from loginAuth is kept as
        // "6000".
        SPUtils.putParam(mContext, LOGIN_CODE, loginCode);
        SPUtils.putParam(mContext, LOGIN_CONTENT, loginToken);
        SPUtils.putParam(mContext, LOGIN_OPERATOR, loginOperator);
    }

    /**
     * 清空一键登录信息
     */
    public void clearOneKeyLoginInfo() {
        // The entries are blanked, not removed, so later reads get an empty string, the same value
        // getLoginToken falls back to when a key is absent.
        SPUtils.putParam(mContext, LOGIN_CODE, "");
        SPUtils.putParam(mContext, LOGIN_CONTENT, "");
        SPUtils.putParam(mContext, LOGIN_OPERATOR, "");
    }

    public static JVerificationUtil getInstance() {
        // The first call builds the instance with the object LibApp.getInstance() returns as its
        // context; later calls return that same object.
        if (null == instance) {
            instance = new JVerificationUtil(LibApp.getInstance());
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        setDebugMode(true);
        JVerificationInterface.init(mContext, TIME_OUT_REQUEST, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                if (code == CODE_RESULT_SUCCESS) {
                    LogUtils.Log(TAG, "极光一键登录初始化成功 VVVVVVVV");
                } else {
                    // Only failure touches the global flag: it is cleared here and is never set to
                    // true in this class.
                    Constant.canOneClickLogin = false;
                    LogUtils.Log(TAG, "极光一键登录初始化失败 XXXXXXXXXX");
                }
                LogUtils.Log(TAG + "-init:", "code = " + code + " msg = " + result);
            }
        });
    }

    public void checkOnKeyLogin(CanOneKeyLogin mCanOneKeyLogin) {
        // The SDK start-up runs again, and the pre-fetch runs only after start-up reports success,
        // so once the callbacks arrive exactly one of oneKeyLoginOK or oneKeyLoginFail is called.
        JVerificationInterface.init(mContext, TIME_OUT_REQUEST, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                if (code == CODE_RESULT_SUCCESS) {
                    JVerificationInterface.preLogin(mContext, TIME_OUT_REQUEST, new PreLoginListener() {
                        @Override
                        public void onResult(int code, String message) {
                            // Saved one-tap data is wiped whatever the pre-fetch result, before
                            // the caller is told.
                            clearOneKeyLoginInfo();
                            // Any code other than 7000 is reported as failure.
                            if (code == CODE_RESULT_SUCCESS_7000) {
                                LogUtils.Log(TAG, "极光一键登录初始化成功 VVVVVVVV");
                                mCanOneKeyLogin.oneKeyLoginOK();
                            } else {
                                mCanOneKeyLogin.oneKeyLoginFail();
                            }
                            LogUtils.Log(TAG + "-preLogin:", "code=[" + code + "]" + "message=" + message);
                        }
                    });

                } else {
                    // A start-up failure clears the global flag and reports failure without
                    // attempting the pre-fetch.
                    Constant.canOneClickLogin = false;
                    LogUtils.Log(TAG, "极光一键登录初始化失败 XXXXXXXXXX");
                    mCanOneKeyLogin.oneKeyLoginFail();

                }
                LogUtils.Log(TAG + "-init:", "code = " + code + " msg = " + result);
            }
        });
    }

    /**
     * 是否初始化成功
     */
    public boolean isInitSuccess() {
        return JVerificationInterface.isInitSuccess();
    }

    /**
     * 设置还是否允许调试
     */
    public void setDebugMode(boolean type) {
        JVerificationInterface.setDebugMode(type);
    }

    public boolean checkVerifyEnable(Context context) {
        // Returns false when the stored context is empty; otherwise it defers to the SDK, using
        // that stored context.
        if (EmptyUtil.isEmpty(mContext)) {
            return false;
        }
        return JVerificationInterface.checkVerifyEnable(mContext);
    }

    public String getPreLogin() {
        return mPreLogin;
    }

    /**
     * 是否一键登录拉起授权页
     */
    public boolean isSuccessToLogin() {
        // The result is true only when all three hold: the SDK says the network allows one-tap
        // login, getToken has filled mPreLogin, and no user is signed in.
        String userId = SPUtils.getUserId();
        //当前网络环境是否支持一键登录
        boolean canOneKeyLogin = checkVerifyEnable(mContext);
        //获取运营商配置信息
        boolean isPreLogin = !EmptyUtil.isEmpty(getPreLogin());
        // A stored user id of "0" counts the same as no id at all; any other value, such as "42",
        // means signed in and makes the result false.
        boolean isNotLogin = EmptyUtil.isEmpty(userId) || "0".equals(userId);
        return canOneKeyLogin && isPreLogin && isNotLogin;
    }

    public void openAuthLogin(OnSuccessLoginToken mSuccessToken) {
        loginAuth(mSuccessToken);
    }

    /**
     * 获取loginToken
     */
    public void getToken() {
        // Results arrive asynchronously; only code 2000 changes state, storing the content and
        // then starting a pre-fetch.
        JVerificationInterface.getToken(mContext, TIME_OUT_REQUEST, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // Runs on every result, success or not, so a token saved by an earlier loginAuth
                // is gone after this callback.
                clearOneKeyLoginInfo();
                if (code == CODE_RESULT_SUCCESS_2000) {
                    mPreLogin = content;
                    // Chained so a pre-fetch follows each successful token request; preLogin's own
                    // callback then clears the saved data once more.
                    preLogin();
                }
                LogUtils.Log(TAG + "-getToken:", "code=" + code + " content=" + content + " operator=" + operator);
            }
        });
    }

    /**
     * 得到登录Token
     */
    public String getLoginToken() {
        // Reads the token saved by a successful loginAuth; it returns an empty string if none was
        // saved or if it has since been cleared.
        return (String) SPUtils.getParam(mContext, LOGIN_CONTENT, "");
    }

    public void preLogin() {
        JVerificationInterface.preLogin(mContext, TIME_OUT_REQUEST, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                // Only clears saved data and logs; the pre-fetch result is not kept, so
                // getPreLogin is unaffected.
                clearOneKeyLoginInfo();
                LogUtils.Log(TAG + "-preLogin:", "code=[" + code + "]" + "message=" + message);
            }
        });
    }

    public void clearPreLoginCache() {
        JVerificationInterface.clearPreLoginCache();
    }

    /**
     * 拉起授权页
     */
    public void loginAuth(OnSuccessLoginToken mSuccessLoginToken) {
        // Stored before the page is built because the custom view's click handlers read this field
        // when tapped.
        this.mSuccessLoginToken = mSuccessLoginToken;
        setCustomUIWithConfig();
        JVerificationInterface.loginAuth(mContext, false, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                //6000 为获取 loginToken 成功
                if (code == 6000) {
                    LogUtils.Log(TAG, "code=" + code + ", loginToken=" + content + " ,operator=" + operator);
                    // Only code 6000 is handled; on any other code nothing is saved and the caller
                    // is not notified.
                    saveOneKeyLoginInfo(String.valueOf(code), content, operator);
                    // The callback is optional: with an empty one, the token is still persisted
                    // but no one is notified.
                    if (!EmptyUtil.isEmpty(JVerificationUtil.this.mSuccessLoginToken)) {
                        JVerificationUtil.this.mSuccessLoginToken.getLoginToken(content);
                    }
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                LogUtils.Log(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
                switch (cmd) {
                }
            }
        });
    }

    /**
     * 自定义授权页面样式
     */
    public void setCustomUIWithConfig() {

        // Created up front because the builder below takes the Toast object itself, not its text.
        Toast mToast = Toast.makeText(mContext, "请同意下方的协议内容", Toast.LENGTH_SHORT);


        RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        numberParams.setMargins(0, ScreenUtil.dp2px(mContext, 325), 0, 0);
        numberParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout.LayoutParams sloganParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sloganParams.setMargins(0, ScreenUtil.dp2px(mContext, 400), 0, 0);
        sloganParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Inflated with no parent, so it carries no layout params of its own, and the ones built
        // next are set explicitly.
        View authCustomTopView = LayoutInflater.from(mContext).inflate(R.layout.view_login_one_key_other, null);
        // The width 1000 is in pixels, not dp, unlike the 357 dp top margin that dp2px converts.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(1000, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, AbScreenUtils.dp2px(mContext, 357), 0, 0);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        authCustomTopView.setLayoutParams(layoutParam);

        // Each button forwards to the callback field at click time, so whichever
        // OnSuccessLoginToken the latest loginAuth stored receives the tap.
        authCustomTopView.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessLoginToken.loginWx();
            }
        });
        authCustomTopView.findViewById(R.id.ll_code_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessLoginToken.phoneLogin();
            }
        });
        authCustomTopView.findViewById(R.id.ll_sm_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessLoginToken.smLogin();
            }
        });

        // Hands one configuration object to the SDK; the privacy checkbox starts unticked through
        // setPrivacyState(false), and the inflated view is added with a null listener because its
        // buttons already have their own.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                        //授权页默认背景图片路径
                        .setAuthBGImgPath("")
                        .setNavColor(Color.WHITE)
                        //设置导航栏中间文字
                        .setNavText("").setNavTextColor(Color.WHITE)
                        .setNavReturnImgPath("umcsdk_return_bg1")
                        .setLogoWidth(74)
                        .setLogoHeight(41)
                        .setLogoHidden(false)
                        //设置校验手机号码文字颜色
                        .setNumberColor(0xFF333333)
                        //设置登录按钮文字
                        .setLogBtnText("本机号码一键登录").setLogBtnHeight(40)
                        .setLogBtnWidth(305)
                        .setLogBtnTextColor(Color.WHITE).setLogBtnImgPath("umcsdk_login_btn_bg")
                        .setAppPrivacyOne("《用户协议》", "https://m.hotel-booking.example/page/Agreement/CustomerPolicy.html")
                        .setAppPrivacyTwo("《隐私政策》", "https://m.hotel-booking.example/page/Agreement/PrivacyPolicy.html")
                        .setAppPrivacyColor(0xFF666666, mContext.getResources().getColor(R.color.colorPrimaryDark))
                        .setUncheckedImgPath("umcsdk_uncheck_image1")
                        .setCheckedImgPath("umcsdk_check_image1")
                        .setSloganTextColor(0xFF999999).setLogoOffsetY(80)
                        .setLogoImgPath("logo_cm").setNumFieldOffsetY(200)
                        .setSloganOffsetY(305)
                        .setLogBtnOffsetY(254)
                        .setNumberSize(20)
                        .setNumberTextBold(true).setPrivacyState(false)
                        .setNavTransparent(false).setPrivacyWithBookTitleMark(true).setPrivacyCheckboxSize(16)
                        //授权页点击号码按钮时,没有勾选隐私条款的toast提示
                        .enableHintToast(true, mToast)
                        //原生协议页面导航文字颜色
                        .setPrivacyNavTitleTextColor(mContext.getResources().getColor(R.color.black))
                        .setPrivacyNavColor(mContext.getResources().getColor(R.color.white))
                        .addCustomView(authCustomTopView, false, null)
                        .setPrivacyOffsetY(30)
                        .build());
    }

    /**
     * 隐藏授权页
     */
    public void dismissLoginAuthActivity() {
        try {
            // Any exception thrown while closing the page is caught and printed, so callers never
            // see it; the close result only reaches the log call.
            JVerificationInterface.dismissLoginAuthActivity(false, new RequestCallback<String>() {
                @Override
                public void onResult(int code, String result) {
                    LogUtils.Log("JVerificationInterface===>", "code" + code + "msg" + result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一键登录
     */
    public void oneKeyLogin(Activity activity) {
        // Returns without any notice when the SDK reports one-tap login unavailable for this
        // activity.
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            LogUtils.Log("JVerificationInterface===>", "" + JVerificationInterface.checkVerifyEnable(activity));
            return;
        }
        // Goes through the shared instance with a callback whose methods are all empty, so a
        // successful login only persists the token to preferences and the custom buttons do
        // nothing.
        JVerificationUtil.getInstance().openAuthLogin(new JVerificationUtil.OnSuccessLoginToken() {
            @Override
            public void getLoginToken(String loginToken) {
            }

            @Override
            public void loginWx() {

            }

            @Override
            public void phoneLogin() {

            }

            @Override
            public void smLogin() {

            }
        });
    }

    /**
     * Caller hooks: getLoginToken receives the token from a code-6000 result, and the buttons of
     * the custom view on the authorization page fire the other three.
     */
    public interface OnSuccessLoginToken {
        void getLoginToken(String loginToken);

        void loginWx();

        void phoneLogin();

        void smLogin();
    }
}
