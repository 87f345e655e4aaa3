/*
 * Hosts the app's four bottom-tab fragments and acts as the central hub for login, payment, update
 * and deep-link events. It registers on the EventBus once its saved state is handled and
 * unregisters in onDestroy; String Message events drive login and logout bookkeeping and open the
 * payment picker. android.os.Message events drive the WeChat and one-click login flows.
 * EventBusPay events start WeChat mini-program or Alipay payments, and the order number and type
 * they leave in fields are read again in onRestart to open a result screen. Presenter callbacks
 * (MainContract.View) feed back login results, VIP state, gift-order dialogs and update prompts.
 */
package com.JallaVan.zhiding365;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.JallaVan.zhiding365.bean.AppKeyBean;
import com.JallaVan.zhiding365.bean.PatchApp;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.login.PhoneVerifyLoginActivity;
import com.JallaVan.zhiding365.ui.main.contract.MainContract;
import com.JallaVan.zhiding365.ui.main.presenter.MainPresenter;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.PayResponse;
import com.JallaVan.zhiding365.utils.AliPayUtils;
import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.JallaVan.zhiding365.utils.LoginUtils;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.JallaVan.zhiding365.wxapi.WXEntryActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.bean.UserBean;
import com.example.baselib.constant.AppConstant;
import com.example.baselib.event.Message;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.utils.utils.Util;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.example.bean.HotelOrder;
import com.example.bean.LocationEvent;
import com.example.bean.LoginBean;
import com.example.util.ZhiDingAppStore;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mpaas.hotpatch.adapter.api.MPHotpatch;
import com.mpaas.mas.adapter.api.MPLogger;
import com.open.OpenAppAnyWhere;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.listener.HyperlinkListener;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.ys.bottom.bottombar.BottomBarItem;
import com.ys.bottom.bottombar.BottomBarLayout;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;
import com.brivitia.business.home.view.fragment.ZhiDingHomeFragment;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.jd.business.jd.view.fragment.ZhiDingJdFragment;
import com.brivitia.mine.business.mine.view.fragment.ZhiDingMineFragment;
import com.brivitia.vip.business.vip.view.fragment.ZhiDingVipFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 主界面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/mainApp")
public class ZhiDingMainActivity extends BaseMVPActivity<MainPresenter> implements MainContract.View {

    /**
     * Window, in milliseconds, within which a second back press closes the activity; see
     * onKeyDown.
     */
    private static final long WAIT_TIME = 2000L;
    int WRITE_COARSE_LOCATION_REQUEST_CODE = 100;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always falls outside WAIT_TIME.
     */
    private long TOUCH_TIME = 0;
    private final static int LOCATION_CODE = 1;
    private final static int NOTIFICATION_CODE = 2;
    BottomBarLayout bblNavigation;
    List<Fragment> mFragmentList = new ArrayList<>();
    private int imageHeight = 330;
    /**
     * Index of the selected tab. It indexes both the bottom bar and mFragmentList, and it survives
     * recreation through the "position" key in onSaveInstanceState.
     */
    private int currentPos = 0;
    float scale = 0.0F;

    /**
     * Gift-order dialog created by showOrderDialog and dismissed by receiveGoods, so receiveGoods
     * relies on showOrderDialog having run first.
     */
    private DialogView loading;
    private DialogView bindWechatloading;
    /**
     * Order number of the payment last started in onEvent, read in onRestart and in the result
     * messages.
     */
    private String wxOrderSn;
    /**
     * Payment type as it arrived in onEvent, kept before any remapping, so onRestart and
     * PayResultAct see the caller's original value.
     */
    private String orderType;
    /**
     * Set when a payment should lead to the result screen once this activity restarts. onRestart
     * clears it only after it opens that screen.
     */
    private boolean isPayClick;

    @Override
    protected void onDestroy() {
        // Paired with the register call in callBackSavedInstanceState, so this instance stops
        // receiving events once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Message message) {
        if ("LOGIN".equals(message.getMessage())) {
            // The token must be initialised before app_info is rebuilt, because the "mid" and
            // "token" entries below are read from TokenUtils.
            TokenUtils.getInstance().initAuthorization();
            /* 设置app_info */
            JSONObject object = JSON.parseObject(YsHttpUtil.getInstance().getApp_info());
            object.put("mobile", SPUtils.getUser(ZhiDingMainActivity.this).getMobile());
            object.put("mid", TokenUtils.getInstance().getUserId());
            object.put("token", TokenUtils.getInstance().getAuthorization());
            YsHttpUtil.getInstance().setApp_info(object.toJSONString());
            // After login, the presenter refreshes VIP state and the order dialog, and checks
            // whether the user ID already has a WeChat binding; the result comes back in
            // onBindWxCode.
            mPresenter.getVipState();

            mPresenter.requestOrderDialog();
            mPresenter.oneIsBind(SPUtils.getUserId());
            /* 埋点 */
            MPLogger.setUserId(TokenUtils.getInstance().getUserId());
            MPLogger.reportUserLogin(TokenUtils.getInstance().getUserId());
        } else if ("LOGOUT".equals(message.getMessage())) {
            // Logout clears the analytics user and resets every stored VIP flag to the non-member
            // state: the preference, the app store and level 0.
            MPLogger.setUserId(null);
            MPLogger.reportUserLogin(null);
            SPUtils.setVip(false);
            ZhiDingAppStore.getInstance().setVip(false);
            SPUtils.putParam(LibApp.getInstance(), "VIP_LEVEL_STATE", 0);
            /* 退出登录将咨询关掉 */
            ZCSobotApi.outCurrentUserZCLibInfo(this);
        } else if ("GO_LOGIN".equals(message.getMessage())) {
            /* 请登录的时候*/
            startLogin();
        } else if ("SEND_MEMBER".equals(message.getMessage())) {
            mPresenter.getVipState();
        } else if ("LOGOUT_LOGIN".equals(message.getMessage())) {
            // Clears the local login before opening the login entry, so the user is forced through
            // a fresh login.
            LoginUtils.INSTANCE.exitLogin();
            startLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(android.os.Message message) {
        switch (message.what) {
            case 12:
                String code = message.getData().getString("code");
                // The code from the message bundle goes to the presenter for WeChat login; the
                // result arrives in onResponseWxLogin.
                mPresenter.wxLogin(code);
                break;
            case 11:
                //极光一键登录
                JVerificationUtil.getInstance().loginAuth(new JVerificationUtil.OnSuccessLoginToken() {
                    @Override
                    public void getLoginToken(String token) {
                        // Shows the loading state before the request; onResponseOneClickLogin and
                        // onError switch it back to content.
                        ZhiDingMainActivity.this.mStateView.showLoading();
                        mPresenter.oneClickLogin(token);
                    }

                    @Override
                    public void smLogin() {
                        Intent intent = new Intent(getApplicationContext(), PhoneVerifyLoginActivity.class);
                        intent.putExtra("type", "phone_verify_login");
                        startActivity(intent);
                    }

                    @Override
                    public void loginWx() {
                        if (WxUtils.isAvailableWeChat(ZhiDingMainActivity.this)) {
                            WxUtils.wxLogin();
                        }
                    }

                    @Override
                    public void phoneLogin() {
                        ARouter.getInstance().build("/login/loginMan").greenChannel().navigation();
                    }
                });
                break;
            case 17:
                /* 微信绑定 */
                String codes = message.getData().getString("code");
                // Binds WeChat to the stored user ID using the code from the bundle; the result
                // comes back in onToBindWxCode.
                mPresenter.oneToBindWx(SPUtils.getUserId(), codes);
                break;

            case 14:
                RNClickUtil.clickGoodsOrdList();
                break;
        }
    }

    private void startLogin() {
        RNClickUtil.click_to_login(this);
    }

    @Override
    public void callBackSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Also does setup that must run once per instance: bus registration, WeChat registration
        // and fragment creation.
        super.callBackSavedInstanceState(savedInstanceState);
        EventBus.getDefault().register(this);
        WxUtils.regToWx(this);

        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        // On recreation, the system restores the old fragments. They are removed synchronously
        // before new ones are built, so the container never holds stale and fresh copies together.
        if (savedInstanceState != null) {
            // 重建前的fragment存储
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            List<Fragment> list = fm.getFragments();
            // 移除重建前的fragment
            for (Fragment fragment : list) {
                transaction.remove(fragment);
            }
            // commitNowAllowingStateLoss runs the removal immediately, so it has finished before
            // createFragment and the later tab loading.
            transaction.commitNowAllowingStateLoss();
            // Restores the tab saved in onSaveInstanceState. A fresh start always opens tab 0.
            currentPos = savedInstanceState.getInt("position");
        } else {
            currentPos = 0;
        }
        createFragment();


    }

    /**
     * 创建fragment
     *
     */
    private void createFragment() {
        // Clearing first keeps the list at four entries even if this runs again on the same
        // instance.
        mFragmentList.clear();
        // The list index is the tab position passed to FragmentUtils.loadMultipleFragment, so the
        // order here must match the bottom bar items.
        mFragmentList.add(ZhiDingHomeFragment.Companion.newInstance());
        mFragmentList.add(ZhiDingJdFragment.Companion.newInstance());
        mFragmentList.add(ZhiDingVipFragment.Companion.newInstance());
        mFragmentList.add(ZhiDingMineFragment.Companion.newInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired in each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The key must be written before super saves the state, and it must match the "position"
        // read in callBackSavedInstanceState.
        outState.putInt("position", currentPos);
        super.onSaveInstanceState(outState);
    }

    /**
     * Selects a tab from code by syncing both the bar and the fragment container to the new
     * position; onNewIntent uses it.
     */
    public void selectTab(int position) {
        currentPos = position;
        bblNavigation.setCurrentItem(currentPos);
        FragmentUtils.loadMultipleFragment(getSupportFragmentManager(), R.id.fl_main, currentPos, mFragmentList);

    }

    @Override
    protected int getLayoutId() {
        // Has a side effect: each call navigates to the TempReactRootActivity route before the
        // layout ID is returned.
        ARouter.getInstance().build("/module/TempReactRootActivity").greenChannel().navigation();

        return R.layout.activity_zhiding_main;

    }

    @Override
    protected void initInjector() {
        mPresenter = new MainPresenter();
    }

    @Override
    protected void initView() {
        // Startup setup: it tags the analytics user, then gates permission requests behind privacy
        // consent, wires the tabs, and requests VIP, order and update data.
        AppKeyBean.getInstance().setAppkey("YOUR_APP_KEY");
        /* 设置日志打印 */
        MPLogger.setUserId(TokenUtils.getInstance().getUserId());
        MPLogger.reportUserLogin(TokenUtils.getInstance().getUserId());
        LogUtil.Log("mPaaS更新所有小程序" + MPLogger.getUserId() + "++" + MPLogger.getDeviceId());

        Boolean isPrivacy = SPUtils.checkPrivacy();
        // Without stored consent, only the privacy dialog is shown. Permissions, location and the
        // bind check wait until the user agrees in showPrivacy.
        if (isPrivacy) {
            initPermission();

        } else {
            showPrivacy();
        }


        bblNavigation = findViewById(R.id.bbl_navigation);
        initTabListener();
        getVipState();
        isDebug();


        // The home tab shows its icon without a label, so its text is hidden whenever it is
        // selected. initTabListener keeps this rule on later switches.
        if (currentPos == 0) {
            bblNavigation.getBottomItem(currentPos).hideText();

        }
        bblNavigation.setCurrentItem(currentPos);

        // Launch extras are handled only after the tabs are ready, since a deep link may navigate
        // away at once.
        getIntentExtras();
        initbot();
    }

    private void initbot() {
        ZCSobotApi.setHyperlinkListener(new HyperlinkListener() {
            @Override
            public void onUrlClick(String url) {

            }

            @Override
            public void onPhoneClick(final String phoneNumber) {

            }

            @Override
            public void onEmailClick(String email) {

            }

        });
    }

    private void initTabListener() {
        // On each switch, this updates currentPos, hides the label of tab 0 when it becomes
        // selected and restores it when it is left, then shows the matching fragment. For example,
        // going from 0 to 2 shows text on item 0, while going from 2 to 1 leaves every label as it
        // is.
        bblNavigation.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                currentPos = currentPosition;
                if (currentPos == 0) {
                    bblNavigation.getBottomItem(currentPos).hideText();

                } else if (previousPosition == 0) {
                    bblNavigation.getBottomItem(previousPosition).showText();

                }
                FragmentUtils.loadMultipleFragment(getSupportFragmentManager(), R.id.fl_main, currentPos, mFragmentList);
            }
        });
    }

    private void isDebug() {
        /* 初始化补丁功能 */
        MPHotpatch.init();
        mPresenter.updateApp();
    }

    private void getIntentExtras() {
        // Two launch payloads are recognised. A "writableMap" HashMap whose nested "extras" map is
        // copied key by key into JSON, or an "appLinkData" Uri whose query string is parsed. A
        // bundle with neither key does nothing.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                JSONObject jsonObject = new JSONObject();
                if (bundle.containsKey("writableMap")) {
                    HashMap map = (HashMap) bundle.get("writableMap");
                    if (map != null && map.containsKey("extras")) {
                        HashMap map1 = (HashMap) map.get("extras");
                        // Each extras entry becomes a field of the JSON, with its value kept as
                        // is. For example, {id=5, type=hotel} becomes {"id":5,"type":"hotel"}.
                        Iterator<String> it = map1.keySet().iterator();
                        while (it.hasNext()) {
                            String key = it.next();
                            jsonObject.put(key, map1.get(key));
                        }
                        // goDetail runs only when the "extras" key exists; a writableMap without
                        // it is ignored.
                        goDetail(jsonObject);
                    }
                } else if (bundle.containsKey("appLinkData")) {
                    Uri uri = bundle.getParcelable("appLinkData");
                    getSchemeData(uri);
                }
            }
        }
    }

    private void goDetail(JSONObject jsonObject) {
        // The JSON is serialized to one string and handed to OpenAppAnyWhere.open, which does the
        // routing.
        String param = jsonObject.toJSONString();
        OpenAppAnyWhere.open(param);
    }

    /**
     * Runs only after privacy consent, from initView or from the agree button. Login-dependent
     * work is skipped for users who are not logged in.
     */
    private void initPermission() {
        quanxian();
        requestOverlays();
        if (SPUtils.getIsLogin()) {
            mPresenter.oneIsBind(SPUtils.getUserId());
        }

    }


    //请求危险权限
    public void quanxian() {
        //判断是否有权限
        if (AndPermission.hasPermissions(ZhiDingMainActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            initLocation();

        } else {
            //没有权限发起请求
            AndPermission.with(ZhiDingMainActivity.this)
                    .runtime()
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            initLocation();
                        }
                    })
                    .onDenied(permissions -> {
                        // On denial, a settings dialog opens with request code 10001.
                        // onActivityResult matches that code and retries location whatever the
                        // user chose.
                        ZhiDingMainActivity.this.showSettingDialog(ZhiDingMainActivity.this, permissions, 10001);
                    })
                    .start();
        }

    }

    private void initLocation() {

        // The location service is looked up by route at each call. Only the four-argument success
        // callback does anything: it forwards the coordinates, city and address as a LocationEvent
        // for other screens.
        IModuleService iModuleService = (IModuleService) ARouter.getInstance().build("/app/locationService").navigation();
        iModuleService.nativeLocation(new LocationCallBack() {
            @Override
            public void locationSuccess(@Nullable String lon, @Nullable String lat) {

            }

            @Override
            public void locationSuccess(@Nullable String lon, @Nullable String lat, @Nullable String cityName, @Nullable String address) {
                LocationEvent locationEvent = new LocationEvent();
                locationEvent.setAddress(address);
                locationEvent.setLon(lon);
                locationEvent.setLat(lat);
                locationEvent.setCityName(cityName);
                EventBus.getDefault().post(locationEvent);


            }

            @Override
            public void locationFail() {
                // When location fails, a confirm dialog offers to open the device location
                // settings. Cancelling it does nothing more.
                new XPopup.Builder(ZhiDingMainActivity.this)
                        .asConfirm("提示", "您定位服务暂未开启，是否去开启", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Util.openLocationService();
                            }
                        })
                        .show();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the code passed to showSettingDialog in quanxian. Location is retried after the
        // user returns, and resultCode is not checked.
        if (requestCode == 10001) {
            initLocation();
        }

    }

    private void requestOverlays() {
        AndPermission.with(this)
                .overlay()
                .onGranted(view -> {
                })
                .onDenied(view -> {
                    // Settings.canDrawOverlays and ACTION_MANAGE_OVERLAY_PERMISSION exist only
                    // from API 23, hence the version check. The settings screen opens only if
                    // overlay permission is still missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(this)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            startActivity(intent);
                        }
                    }
                });
    }


    /* 刷新数据 */
    private void getVipState() {
        // Refreshes member state and the pending gift-order dialog; the presenter answers through
        // the View callbacks.
        mPresenter.getVipState();
        mPresenter.requestOrderDialog();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Measures time since the last toast-producing press. For example, a press at t=0
            // shows the toast, a press at t=1500 ms finishes the activity, and a press at t=2500
            // ms shows the toast again.
            long touchTime = System.currentTimeMillis() - TOUCH_TIME;
            if (touchTime < WAIT_TIME) {
                finish();
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                ToastUtils.show(getApplicationContext(), "再按一次退出应用");
            }
            // Returning true consumes every back press, so the default handling never finishes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResponseWxLogin(BaseBean<LoginBean> stringBaseBean) {
        // Code 200 completes the login. Code 402 means the WeChat account has no phone linked, so
        // the openid and unionid are handed to phone verification. Any other code is ignored.
        if (stringBaseBean.getCode() == 200) {
            loginSuccess(stringBaseBean);
        } else if (stringBaseBean.getCode() == 402) {
            Intent intent = new Intent(ZhiDingMainActivity.this, PhoneVerifyLoginActivity.class);
            intent.putExtra("type", "wx");
            intent.putExtra("openid", stringBaseBean.getData().getOpenid());
            intent.putExtra("unionid", stringBaseBean.getData().getUnionid());
            startActivity(intent);

        }
    }

    @Override
    public void onResponseOneClickLogin(BaseBean<LoginBean> baseBeanBaseBean) {
        // Clears the loading state shown in getLoginToken before any branch runs.
        mStateView.showContent();
        if (baseBeanBaseBean.getCode() == 200) {
            loginSuccess(baseBeanBaseBean);

        } else if (baseBeanBaseBean.getCode() == 402) {
            // Code 402 closes the one-click auth page and opens registration with the returned
            // mobile prefilled.
            JVerificationUtil.getInstance().dismissLoginAuthActivity();
            // 去注册
            ARouter.getInstance().build("/login/invitecode").withString("type", "to_register").withString("phone", baseBeanBaseBean.getData().getMobile()).greenChannel().navigation();
        }
    }

    @Override
    public void onError(String error) {
        mStateView.showContent();
        com.blankj.utilcode.util.ToastUtils.showShort(error);
    }

    private void loginSuccess(BaseBean<LoginBean> baseBeanBaseBean) {
        // Persists the returned profile as the logged-in user, reinitialises the token from it,
        // then posts LOGIN. receiveMessage in this class picks that up to rebuild app_info and
        // refresh member data.
        JVerificationUtil.getInstance().dismissLoginAuthActivity();
        UserBean userBean = new UserBean();
        userBean.setHeadImgUrl(baseBeanBaseBean.getData().getHeadImgUrl());
        userBean.setInviteCode(baseBeanBaseBean.getData().getInviteCode());
        userBean.setLogin(true);
        userBean.setMemberId(baseBeanBaseBean.getData().getMemberId());
        userBean.setNickName(baseBeanBaseBean.getData().getNickName());
        userBean.setToken(baseBeanBaseBean.getData().getToken());
        userBean.setMobile(baseBeanBaseBean.getData().getMobile());
        SPUtils.putUser(this, userBean);
        TokenUtils.getInstance().initAuthorization();
        EventBus.getDefault().post(new Message("LOGIN"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventBusPay msg) {
        if (msg.getPayMode().equals("wx")) {
            // Original order number and type are stored before wxType is remapped, for onRestart
            // and the result messages below.
            wxOrderSn = msg.getWxOrderSn();
            orderType = msg.getWxType();
            // For WeChat, only the raw types "oil" and "fictitious" arm isPayClick. onRestart then
            // opens the result screen for "oil" but not for "fictitious".
            if (msg.getWxType().equals("oil") || msg.getWxType().equals("fictitious")) {
                isPayClick = true;
                /* 表示用引导电加油支付 */
                EventBus.getDefault().post(new Message("isPayClick"));
            }
            // Maps the caller's type onto the type expected by the WeChat mini-program. For
            // example, "HOTEL_VIP_CARD" becomes "member", "OLI_TYPE" becomes "oil", "GOODS_TYPE"
            // becomes "merchant", and anything unlisted falls back to "merchant".
            if ("fictitious".equals(msg.getWxType()) || "HOTEL_CARD_GOODS_TYPE".equals(msg.getWxType())) {
                /* 表示虚拟商品支付 */
                msg.setWxType("fictitious");
            } else {
                if ("hotel".equals(msg.getWxType())) {
                    msg.setWxType("hotel");
                } else if ("HOTEL_VIP_CARD".equals(msg.getWxType())) {
                    msg.setWxType("member");
                } else if ("OLI_TYPE".equals(msg.getWxType())) {
                    msg.setWxType("oil");
                } else if ("GOODS_TYPE".equals(msg.getWxType())) {
                    msg.setWxType("merchant");
                } else if ("VIDEO_TYPE".equals(msg.getWxType())) {
                    msg.setWxType("video");
                } else if ("MOBILE_TYPE".equals(msg.getWxType())) {
                    msg.setWxType("mobile");
                } else if ("plane".equals(msg.getWxType())) {
                    msg.setWxType("plane");
                } else if ("merchant".equals(msg.getWxType())) {
                    msg.setWxType("merchant");
                    // The message type joins order number and original type with a dash; for
                    // example, order 123 of type merchant gives "123-merchant".
                    Message message = new Message("HOTEL_SHOP_PAY_RESULT");
                    message.setMessageType(wxOrderSn + "-" + orderType);
                    EventBus.getDefault().post(message);

                } else if (msg.getWxType().equals("member")) {
                    /* 开会员支付成功后界面刷新 */
                    msg.setWxType("member");
                    Message message = new Message("SEND_MEMBER_RESULT");
                    message.setMessageType(wxOrderSn + "-" + orderType);
                    EventBus.getDefault().post(message);

                } else {
                    msg.setWxType("merchant");
                }
            }
            // Opens the WeChat mini-program payment with the remapped type plus the stored user ID
            // and token.
            WxUtils.goMiniProChatPay(getApplicationContext(), msg.getWxOrderSn(), msg.getWxType(), SPUtils.getUserId(), SPUtils.getToken());
        } else if (msg.getPayMode().equals("aLi")) {
            wxOrderSn = msg.getWxOrderSn();
            orderType = msg.getWxType();
            // For Alipay, only "fictitious" arms isPayClick, and types are not remapped. Merchant
            // and member payments still announce their result messages before the pay call.
            if (msg.getWxType().equals("fictitious")) {
                isPayClick = true;
            }
            if (msg.getWxType().equals("merchant")) {
                Message message = new Message("HOTEL_SHOP_PAY_RESULT");
                message.setMessageType(wxOrderSn + "-" + orderType);
                EventBus.getDefault().post(message);
            } else if (msg.getWxType().equals("member")) {
                Message message = new Message("SEND_MEMBER_RESULT");
                message.setMessageType(wxOrderSn + "-" + orderType);
                EventBus.getDefault().post(message);

            }
            // The Alipay call takes the prepared order body from the event instead of an order
            // number.
            AliPayUtils.toZfbPay(getApplicationContext(), msg.getAliPayBody());
        }
    }

    @Override
    public void showOrderDialog(HotelOrder order) {
        // The dialog is kept in the loading field so receiveGoods can dismiss it after the claim
        // succeeds.
        loading = loading(R.layout.dialog_show_goods);
        loading.setOutside(true);
        loading.setCancelable(true);
        Button button = loading.findViewById(R.id.btn_receive);
        TextView tv_goods_name = loading.findViewById(R.id.tv_name);
        ImageView iv_bg_image = loading.findViewById(R.id.iv_bg_image);
        tv_goods_name.setText(order.getGoods_name());

        GlideUtils.getInstance().with().displayImage(order.getGoods_image(), iv_bg_image);
        // Claiming goes through the presenter, which calls receiveGoods on success.
        button.setOnClickListener(v -> {
            /* 领取商品 */
            mPresenter.receive(order);
        });
    }

    @Override
    public void receiveGoods(HotelOrder order) {
        loading.dismiss();
        // Opens order creation with the claimed order passed as a Serializable extra.
        ARouter.getInstance().build("/order/createOrder").withSerializable("hotelOrder", order).navigation();
    }

    @Override
    public void updateAppOnResponse(JSONObject jsonObject) {
        showUpdateApp(jsonObject);
    }

    @Override
    public void onBindWxCode(String code) {
        // "400" means no WeChat binding yet, so a prompt is shown. Any other code does nothing.
        if (code.equals("400")) {
            bindWechatloading = loading(R.layout.dialog_bindwechat);
            bindWechatloading.setOutside(true);
            //返回键可否点击
            bindWechatloading.setCancelable(true);
            ImageView img_wechtclose = bindWechatloading.findViewById(R.id.img_wechtclose);
            ImageView img_wecht = bindWechatloading.findViewById(R.id.img_wecht);
            img_wechtclose.setOnClickListener(v -> {
                bindWechatloading.dismiss();
            });
            img_wecht.setOnClickListener(v -> {
                if (WxUtils.isAvailableWeChat(this)) {
                    // bindType is a static field that WXEntryActivity reads, and it must be set
                    // before wxLoginBind so that the WeChat callback is treated as a bind and not
                    // a login.
                    WXEntryActivity.bindType = "2";
                    WxUtils.wxLoginBind();
                    bindWechatloading.dismiss();

                }
            });

        }
    }

    @Override
    public void onToBindWxCode(String code) {
        if (code.equals("400")) {
        } else if (code.equals("200")) {
        }
    }

    private void showUpdateApp(JSONObject jsonObject) {
        LogUtil.Log("-------更新app" + jsonObject.toJSONString());
        // A dialog appears only when data.isNeedUp equals 1 and downUrl is non-empty. isForce is
        // then unboxed, so that key must be present too.
        if (jsonObject.containsKey("data")) {
            JSONObject data = jsonObject.getJSONObject("data");
            if (data.containsKey("isNeedUp") && 1 == data.getInteger("isNeedUp")) {
                if (data.containsKey("downUrl") && !TextUtils.isEmpty(data.getString("downUrl"))) {
                    //是否强制更新 is_force 1是
                    Integer is_force = data.getInteger("isForce");
                    //版本号
                    String version = data.getString("version");
                    //更新内容
                    JSONArray text = data.getJSONArray("text");
                    //弹出是否更新app
                    DialogView loading = loading(R.layout.dialog_update_app);
                    TextView tv_version_name = loading.findViewById(R.id.tv_version_name);
                    LinearLayout linearLayout = loading.findViewById(R.id.ll_update_info);
                    tv_version_name.setText("v" + version);

                    //强制更新
                    if (is_force == 1) {
                        loading.setOutside(false);
                        loading.setCancelable(false);
                        loading.findViewById(R.id.ll_update_cancel).setVisibility(View.GONE);
                    }
                    TextView tv_update_cancel = loading.findViewById(R.id.tv_update_cancel);
                    LinearLayout ll_update_ok = loading.findViewById(R.id.ll_update_ok);
                    TextView tv_update_ok = loading.findViewById(R.id.tv_update_ok);
                    tv_update_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loading.cancel();
                        }
                    });

                    String appPackage = "";
                    boolean avilible;
                    // A missing appPackage falls back to an empty package name, and
                    // Util.isAvilible decides for both cases whether the store route is tried.
                    if (data.containsKey("appPackage")) {
                        appPackage = data.getString("appPackage");
                        avilible = Util.isAvilible(getApplicationContext(), appPackage);
                    } else {
                        appPackage = "";
                        avilible = Util.isAvilible(getApplicationContext(), appPackage);
                    }
                    String finalAppPackage = appPackage;
                    tv_update_ok.setOnClickListener(v -> {
                        String downUrl = data.getString("downUrl");
                        if (avilible) {
                            try {
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.setPackage(finalAppPackage);//传包名后打开指定的应用商店
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Uri uri = Uri.parse(downUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        } else {
                            Uri uri = Uri.parse(downUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    });

                    // Old rows are cleared so each entry of the "text" array becomes exactly one
                    // row.
                    linearLayout.removeAllViews();
                    for (Object object : text
                    ) {
                        TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_update_app_info, null);
                        item.setText(object.toString());
                        linearLayout.addView(item);
                    }


                }

            }
        }
    }


    /**
     * 处理跳转url scheme
     *
     * @param uri
     */
    private void getSchemeData(Uri uri) {
        // A null Uri or an empty query does nothing, so only links that carry parameters are
        // routed.
        if (uri != null) {
            String schemeData = uri.getQuery();
            if (TextUtils.isEmpty(schemeData)) {
                return;
            }
            parseJson(schemeData);
        }
    }

    private void parseJson(String data) {
        // Splits the query on '&' and each pair on '='. For example, "id=5&type=hotel&flag" gives
        // {"id":"5","type":"hotel"}: "flag" has no value and is skipped, and for "a=b=c" only "b"
        // is kept.
        String[] strings = data.split("&");
        JSONObject jsonObject = new JSONObject();
        for (String s : strings
        ) {
            String[] strings1 = s.split("=");
            if (strings1.length < 2) {
                continue;
            }
            jsonObject.put(strings1[0], strings1[1]);
        }
        System.out.println("scheme跳转----" + jsonObject.toJSONString());
        goDetail(jsonObject);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing "position" extra defaults to 0, so a new intent without it returns the
            // user to the home tab.
            int postion = intent.getIntExtra("position", 0);
            selectTab(postion);
        }
        // A deep link in the new intent is routed after the tab switch, just as in
        // getIntentExtras.
        if (intent.getExtras() != null && intent.getExtras().containsKey("appLinkData")) {
            Bundle bundle = intent.getExtras();
            Uri uri = bundle.getParcelable("appLinkData");
            getSchemeData(uri);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patchApp(PatchApp patchApp) {
        // Only an updateApp value of 1 shows the restart prompt; any other value is ignored.
        if (1 == patchApp.getUpdateApp()) {
            showPatchApp();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startPay(Message message) {

        if ("GO_VIP_PAY".equals(message.getMessage())) {
            showPayDialog(message, "member");
        } else if ("HOTEL_SHOP_PAY".equals(message.getMessage())) {
            showPayDialog(message, "merchant");
        } else if ("PLATFORM_SHOP_PAY".equals(message.getMessage())) {
            showPayDialog(message, "GOODS_TYPE");
        }
    }

    private void showPayDialog(Message message, final String type) {
        YsPayUtil.YsPayBuilder ysPayBuilder = new YsPayUtil.YsPayBuilder();
        YsPayUtil ysPayUtil = ysPayBuilder.build();
        ysPayUtil.showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int position) {
                /* position为1时微信，否则支付宝 */
                startPayMain(message.getMessageType(), position == 1 ? "WX_APP" : "ALI_APP", type);
            }

            @Override
            public void cancelPay() {

            }
        });
    }

    /**
     * Asks the server to start payment for the order. On success, the result is posted as an
     * EventBusPay, which onEvent in this class picks up to open WeChat or Alipay.
     */
    private void startPayMain(final String orderNo, final String tradeType, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("tradeType", tradeType);
        RetrofitManager.create(RetrofitService.class)
                .startPay(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<PayResponse>(mStateView) {
                    @Override
                    public void onResponse(PayResponse payResponse) {
                        if (tradeType.equals("WX_APP")) {
                            // The WeChat event carries the token, order number, type and user ID.
                            // The Alipay event below carries the gateway URL from the response.
                            EventBus.getDefault().post(new EventBusPay("wx", "", "", SPUtils.getToken(), orderNo, type, SPUtils.getUserId(), ""));

                        } else {
                            EventBus.getDefault().post(new EventBusPay("aLi", "", payResponse.getGetwayUrl() + "", "", "", type, SPUtils.getUserId(), ""));
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure, the loading state is cleared and nothing is posted, so no
                        // payment app opens.
                        mStateView.showContent();
                    }
                });
    }

    private void showPatchApp() {
        // Reuses the update layout as a restart prompt that cannot be closed by tapping outside.
        // Its rows come from AppConstant.patchString.
        DialogView loading = new DialogView(this, R.style.DialogTheme, R.layout.dialog_update_app).setOutsideClose(false);
        loading.show();
        TextView tv_version_name = loading.findViewById(R.id.tv_version_name);
        LinearLayout linearLayout = loading.findViewById(R.id.ll_update_info);
        tv_version_name.setText("v1.7.3");

        //强制更新
        TextView tv_update_cancel = loading.findViewById(R.id.tv_update_cancel);
        tv_update_cancel.setText("稍后重启");
        // The cancel row is hidden, so the restart button is the only action offered.
        loading.findViewById(R.id.ll_update_cancel).setVisibility(View.GONE);
        LinearLayout ll_update_ok = loading.findViewById(R.id.ll_update_ok);
        TextView tv_update_ok = loading.findViewById(R.id.tv_update_ok);
        tv_update_ok.setText("立即重启");
        linearLayout.removeAllViews();
        for (int i = 0; i < AppConstant.patchString.length; i++) {
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_update_app_info, null);
            item.setText(AppConstant.patchString[i]);
            linearLayout.addView(item);
        }
        tv_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.cancel();
            }
        });

        tv_update_ok.setOnClickListener(v -> {
            // Finishes the activity, lets Umeng save its data before the process dies, then ends
            // the process with System.exit(0).
            finish();
            MobclickAgent.onKillProcess(ZhiDingMainActivity.this);
            System.exit(0);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from the payment app. The result screen opens only for orders
        // not typed "fictitious", and isPayClick is cleared only in that case.
        if (isPayClick) {
            if (!orderType.equals("fictitious")) {
                Intent intent = new Intent(this, PayResultAct.class);
                intent.putExtra("payOrder", wxOrderSn);
                intent.putExtra("payType", orderType);
                startActivity(intent);
                isPayClick = false;
            }
        }
    }

    private void showPrivacy() {
        // Builds the consent text with two tappable, coloured ranges. The character offsets are
        // fixed, so any edit to the show_privacy string must move them, and setSpan throws if an
        // end offset exceeds the text length.
        int color = getResources().getColor(R.color.main_0170C7);
        String privacy = getResources().getString(R.string.show_privacy);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacy);
        ClickableSpan clickableSpan1 = clickableSpan(1);
        ClickableSpan clickableSpan2 = clickableSpan(2);
        spannableStringBuilder.setSpan(clickableSpan1, 123, 129, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 130, 136, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 123, 129, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 130, 136, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        DialogView dialogView = loading(R.layout.dialog_privacy);
        // Tapping outside does not close the dialog, so consent needs an explicit choice.
        dialogView.setOutside(false);

        TextView tv_privacy_refuse = dialogView.findViewById(R.id.tv_privacy_refuse);
        TextView tv_privacy = dialogView.findViewById(R.id.tv_privacy);
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText(spannableStringBuilder);
        // A fully transparent highlight stops the tapped link from flashing a background colour.
        tv_privacy.setHighlightColor(Color.parseColor("#00000000"));
        TextView tv_privacy_agree = dialogView.findViewById(R.id.tv_privacy_agree);
        tv_privacy_refuse.setOnClickListener(v -> {
            dialogView.dismiss();
            // Refusing closes the main activity without storing anything, so the dialog appears
            // again at the next launch.
            finish();
        });
        tv_privacy_agree.setOnClickListener(v -> {
            dialogView.dismiss();
            /* 隐私协议已经同意了 */
            QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(getApplicationContext());
            SPUtils.setPrivacy(getApplicationContext());
            initPermission();
        });

    }

    private ClickableSpan clickableSpan(int type) {
        // Type 1 or 2 tells RNClickUtil.clickPrivacy which document to open. The underline is
        // removed so only the colour span marks the link.
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RNClickUtil.clickPrivacy(type);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }

}
