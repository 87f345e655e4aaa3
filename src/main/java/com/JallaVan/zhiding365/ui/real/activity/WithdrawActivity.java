/*
 * Shows the withdrawal screen and submits withdrawals through WithdrawPresenter. Each onResume
 * requests page data for the user and amountMoney. responseWithdrawPage then fills the labels,
 * stores ifVerify, and either enables the submit card or greys it out. Tapping submit validates
 * the typed amount. While isBind is true, the tap first runs a check request, and only that
 * request's success callback sends the withdrawal. Once a "WithdrawPage" EventBus message clears
 * isBind, later taps send the withdrawal directly. The activity registers with EventBus in
 * initInjector and unregisters in onDestroy.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.real.bean.WithdrawBean;
import com.JallaVan.zhiding365.ui.real.contract.WithdrawContract;
import com.JallaVan.zhiding365.ui.real.presenter.WithdrawPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.example.dialog.RealDialog;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe :提现页面
 */

@com.alibaba.android.arouter.facade.annotation.Route(path = "/bind/WithdrawActivity")
public class WithdrawActivity extends BaseTitleMVPActivity<WithdrawPresenter> implements WithdrawContract.View {
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mCvBind)
    CardView mCvBind;
    @BindView(R.id.mTvMention)
    TextView mTvMention;
    @BindView(R.id.mTvInfo)
    TextView mTvInfo;
    @BindView(R.id.mTvToast)
    TextView mTvToast;
    @BindView(R.id.mCv)
    CardView mCv;
    @BindView(R.id.mTvDescription)
    TextView mTvDescription;
    @BindView(R.id.mEtMoney)
    EditText mEtMoney;
    @BindView(R.id.mTvText)
    TextView mTvText;


    /**
     * Copied from the page data. The bind card treats 0 as "needs real-name verification", and 0
     * is also the default before any page data arrives.
     */
    private int ifVerify;
    /**
     * Starts true, so every submit first goes through requestCheck. Only onEventReceive changes
     * it, and nothing sets it back to true for this instance.
     */
    private boolean isBind = true;
    public String amountMoney;//总金额


    @Override
    protected void initInjector() {
        mPresenter = new WithdrawPresenter();
        // The guard keeps EventBus from registering the same subscriber twice if initInjector runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the page data each time the screen comes back, for example after returning from
        // the real-name or bank-card screens, so ifVerify and the labels are current.
        onRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("提现");
    }

    @OnClick({R.id.mCvBind, R.id.mCv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCvBind:
                // With ifVerify 0, a dialog is shown first and its OK button opens real-name entry
                // flagged as coming from withdrawal. Any other value goes straight to card
                // binding.
                if (ifVerify == 0) {
                    new XPopup.Builder(WithdrawActivity.this).asCustom(new RealDialog(this, new RealDialog.RealListener() {
                        @Override
                        public void clickOk() {
                            ARouter.getInstance().build("/bind/RealNameActivity").withBoolean("isWithdraw", true).navigation();
                        }
                    })).show();
                } else {
                    ARouter.getInstance().build("/bind/BindBankCardActivity").navigation();
                }
                break;
            case R.id.mCv:
                // Blank or whitespace-only input stops here with a toast, and no request is made.
                if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入金额");
                    return;
                }
                String s = mEtMoney.getText().toString().trim();
                // Rejects forms such as ".5" and "5." before the decimal check, so split always
                // sees digits on both sides of the first dot.
                if (s.startsWith(".") || s.endsWith(".")) {
                    ToastUtils.show(this, "金额非法");
                    return;
                }
                // Allows at most two decimals in the second dot-separated part. For example,
                // "12.34" splits into "12" and "34" and passes, while "12.345" gives "345", which
                // has length 3 and is rejected.
                if (s.contains(".")) {
                    String[] splits = s.split("\\.");
                    if (splits[1].length() > 2) {
                        ToastUtils.show(this, "金额非法");
                        return;
                    }
                }
                if (isBind) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("memberId", SPUtils.getUserId());
                    param.put("appType", "2");
                    mPresenter.requestCheck(param);
                } else {
                    Map<String, Object> param = new HashMap<>();
                    param.put("mid", SPUtils.getUserId());
                    // The amount goes to the server as the trimmed text, not as a parsed number.
                    param.put("tradeAmount", mEtMoney.getText().toString().trim());
                    mPresenter.requestWithdraw(param);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }


    @Override
    public void responseCheck(int ifChangeInvite) {
        // Only code 401 acts, opening the invite-code page with from=replace. Every other value is
        // ignored, and no withdrawal is sent.
        if (ifChangeInvite == 401) {
            ARouter.getInstance().build("/login/invitecode").withString("from", "replace").navigation();
        }
    }

    /**
     * Reads the amount from the field again when the check succeeds, so any edit made while the
     * check was pending is what gets submitted.
     */
    @Override
    public void responseCheckSuccess() {
        Map<String, Object> param = new HashMap<>();
        param.put("mid", SPUtils.getUserId());
        param.put("tradeAmount", mEtMoney.getText().toString().trim());
        mPresenter.requestWithdraw(param);
    }

    @Override
    public void responseWithdraw() {
        ToastUtils.show(this, "提现成功");
        // After success the app returns to the main screen and does not stay here.
        ARouter.getInstance().build("/main/mainApp").navigation();
    }

    @Override
    public void responseWithdrawPage(WithdrawBean withdrawBean) {
        // A null bean leaves the screen as it was.
        if (withdrawBean != null) {
            ifVerify = withdrawBean.getIfVerify();
            mTvDesc.setText(withdrawBean.getIsBandingCardDesc());
            // isIsBandingCard and isIsClick return Boolean objects that are unboxed here, so the
            // page data has to carry both flags.
            if (withdrawBean.isIsBandingCard()) {
                mCvBind.setVisibility(View.GONE);
            } else {
                mCvBind.setVisibility(View.VISIBLE);
                // The check description is only shown while the bind card is visible, which means
                // no card is bound yet.
                mTvText.setText(withdrawBean.getIsCheckDesc());
            }
            mTvMention.setText(withdrawBean.getCanWithdrawalAmount());
            mTvInfo.setText(withdrawBean.getMaxAmountDesc());
            mTvToast.setText(withdrawBean.getWithdrawalTips());
            // The server's isClick flag decides whether the submit card responds to taps; red
            // marks it active and grey marks it inactive.
            if (withdrawBean.isIsClick()) {
                mCv.setClickable(true);
                mCv.setCardBackgroundColor(Color.parseColor("#E74D47"));
            } else {
                mCv.setClickable(false);
                mCv.setCardBackgroundColor(Color.parseColor("#999999"));
            }
            mTvDescription.setText(withdrawBean.getExplain());
        }

    }


    private void onRequest() {
        Map<String, Object> param = new HashMap<>();
        param.put("mid", SPUtils.getUserId());
        // amountMoney comes from the intent extra set by ARouter injection and may be null.
        param.put("totalAmount", amountMoney);
        mPresenter.requestWithdrawPage(param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        // Matches on the message text; only "WithdrawPage" switches later submits to the direct
        // withdrawal path.
        switch (message.getMessage()) {
            case "WithdrawPage":
                isBind = false;
                break;
            default:
                break;
        }
    }


    @Override
    public void codeError(String msg) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the fields and click handlers through WithdrawActivity_ViewBinding. Each id is
        // required, so the content view must already contain them all.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initInjector so EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
