/*
 * Shows the personal-centre header and an order entry. initView reads the UserInfoBean singleton:
 * a signed-in user gets their nickname in tvUnLogin and their head image loaded into ivHg,
 * otherwise a not-logged-in label is shown. The fragment registers with the default EventBus in
 * onCreate and unregisters in onDestroy. A "LOGIN" message that arrives between the two refreshes
 * the nickname on the main thread. Tapping ll_order opens MeOrderActivity.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.order.activity.MeOrderActivity;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.example.baselib.utils.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.event.Message;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc : 个人中心页面
 */
public class MyFragment extends BaseMVPFragment<BasePresenter> {
    private static final String TAG = "MyFragment";
    private Intent intent;
    @BindView(R.id.iv_hg)
    AppCompatImageView ivHg;
    @BindView(R.id.iv_header)
    AppCompatImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_unLogin)
    TextView tvUnLogin;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    private UserInfoBean userInfoBean;
    private LinearLayout mLl_header;

    @Override
    protected void initInjector() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minepage;
    }

    @Override
    protected void initView(View view) {
        // Stored in a field so that onViewClicked and eventReceive later read this same instance.
        userInfoBean = UserInfoBean.getInstance();
        if (userInfoBean.isLogin()) {
            initUserView();
        } else {
            tvUnLogin.setVisibility(View.VISIBLE);
            tvUnLogin.setText("未登录");
        }
    }

    private void initUserView() {
        LogUtils.Log(TAG, "userInfoBean.getNickName()------" + userInfoBean.getNickName());
        // An empty nickname skips both the text and the image, so the label keeps the state it has
        // in the layout.
        if (!TextUtils.isEmpty(userInfoBean.getNickName())) {
            tvUnLogin.setText(userInfoBean.getNickName());
            tvUnLogin.setVisibility(View.VISIBLE);

            // override with a single size asks Glide for a square image 20dp wide, converted to
            // pixels by dp2px.
            Glide.with(this).load(userInfoBean.getHeadImgUrl())
                    .override(ScreenUtil.dp2px(mActivity, 20f))
                    .into(ivHg);
        }
    }


    /**
     * 绑定监听时间
     *
     * @param v
     */
    @OnClick({
            R.id.ll_header,
            R.id.ll_order,
            R.id.ll_modify
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_header:
            case R.id.ll_modify:
                if (userInfoBean.isLogin()) {
                }
                break;
            case R.id.ll_order:
                // A new Intent is built on each tap, so the field only holds the most recent one.
                intent = new Intent(mActivity, MeOrderActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN delivery runs this handler on the UI thread even when the message is posted from a
     * background thread, so it can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(Message event) {
        String message = event.getMessage();
        // Only the exact string "LOGIN" has an effect; every other message is ignored.
        switch (message) {
            case "LOGIN":
                //登录后显示昵称
                tvUnLogin.setVisibility(View.VISIBLE);
                // Reads the nickname from the shared singleton, so it must already be updated when
                // LOGIN is posted. Unlike initUserView, this path neither checks for an empty
                // nickname nor loads the head image.
                tvUnLogin.setText(userInfoBean.getNickName());
                break;
            default:
                break;
        }
    }
}
