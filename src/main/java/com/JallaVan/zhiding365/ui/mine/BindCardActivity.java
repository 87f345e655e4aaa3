/*
 * Binds a card to the signed-in account using a card number and a six-character verification code.
 * Tapping the timer text asks the presenter to send a code, and responseSend then starts a
 * countdown on that same text. A watcher on the code field makes the submit card clickable once
 * the code is six characters and a card number is present. Submitting goes through isVipAgain,
 * which decides whether a confirm dialog must come before onBind sends the bind request. A
 * non-null bind result opens a coupon dialog whose buttons lead to the coupon page or to the
 * membership tab.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.BindCardBean;
import com.JallaVan.zhiding365.bean.VipAgainUpBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.BindCardContract;
import com.JallaVan.zhiding365.ui.mine.presenter.BindCardPresenter;
import com.JallaVan.zhiding365.utils.Util;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.meltalor.module.RnRouterManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:实体绑卡
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/bind/BindCardActivity")
public class BindCardActivity extends BaseTitleMVPActivity<BindCardPresenter> implements BindCardContract.View {
    /**
     * Card number typed by the user. Both click paths and the watcher require it to be non-empty,
     * and onBind sends it under the key activationCode.
     */
    @BindView(R.id.etCardNum)
    EditText etCardNum;
    /**
     * Despite the name this is a TextView that only displays the stored phone. The code request
     * reads SPUtils.getPhone() directly, not this view.
     */
    @BindView(R.id.tvPhone)
    TextView etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    /**
     * Serves as both the tap target for requesting a code and the display that the countdown timer
     * from Util writes into.
     */
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Submit button. Its clickability and color are switched only by the code field's watcher.
     */
    @BindView(R.id.cvButton)
    CardView cvButton;

    @Override
    protected void initInjector() {
        // The presenter created here is the one used by onClick, for the code request, and by
        // onBind.
        mPresenter = new BindCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void initView() {
        etPhone.setText(SPUtils.getPhone());
        // Starts out unclickable, so submitting waits until the watcher sees a six-character code.
        cvButton.setClickable(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when both the code and the card number hold text; otherwise the button
                // keeps its current state. The card-number field has no watcher of its own, so the
                // state is recomputed only on code edits.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (TextUtils.isEmpty(etCardNum.getText().toString())) {
                    return;
                }
                // 验证码满 6 位时按钮才可点击
                if (s.toString().length() == 6) {
                    cvButton.setClickable(true);
                    cvButton.setCardBackgroundColor(Color.parseColor("#E74146"));
                } else {
                    // Example: typing the sixth digit enables the button; typing a seventh or
                    // deleting one disables it again and switches back to the other color.
                    cvButton.setClickable(false);
                    cvButton.setCardBackgroundColor(Color.parseColor("#DDDDDD"));
                }
            }
        });
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("实体绑卡");
    }

    @OnClick({R.id.tvTime, R.id.cvButton})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTime:
                // A card number is required even to request a code, although the request itself
                // sends only the phone.
                if (TextUtils.isEmpty(etCardNum.getText().toString())) {
                    ToastUtil.show(this, "请输入卡号");
                    return;
                }
                // The mobile value comes from SPUtils, not from the displayed text; sendType and
                // appType are fixed values passed as they stand.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", SPUtils.getPhone());
                map.put("sendType", "1");
                map.put("appType", "3");
                mPresenter.getSendCode(map);
                break;
            case R.id.cvButton:
                if (TextUtils.isEmpty(etCardNum.getText().toString())) {
                    ToastUtil.show(this, "请输入卡号");
                    return;
                }
                // The code is checked only for being non-empty here; the six-character rule lives
                // in the watcher.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                // Binding is never sent directly from here; isVipAgain decides whether a confirm
                // dialog comes first.
                isVipAgain();
                break;
            default:
                // Any other id falls through to the base activity's click handling.
                super.onClick(view);
                break;
        }
    }

    /**
     * Shows the returned coupon's price, title, time text and description. Close only dismisses.
     * Look dismisses and opens the coupon page. Now dismisses and calls onMember.
     */
    private void onDialog(BindCardBean myPreCouponBean) {
        DialogUtils dialogUtils = new DialogUtils(this);
        dialogUtils.loading(R.layout.dialog_bind_card, new DialogView.DialogViewListener() {
            @Override
            public void onView(View inflate) {
                ((TextView) inflate.findViewById(R.id.tvPrice)).setText(myPreCouponBean.getCoupon().getPrice());
                ((TextView) inflate.findViewById(R.id.tvName)).setText(myPreCouponBean.getCoupon().getTitle());
                ((TextView) inflate.findViewById(R.id.tvTime)).setText(myPreCouponBean.getCoupon().getTimeDesc());
                ((TextView) inflate.findViewById(R.id.tv)).setText(myPreCouponBean.getCoupon().getDesc());
                inflate.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                    }
                });
                inflate.findViewById(R.id.cvLook).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                        // The parameters are serialized with fastjson and handed to
                        // RnRouterManager as a string, together with the page name
                        // CouponCenterPage.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("tabIndex", "1");
                        jsonObject.put("title", "我的兑换券");
                        RnRouterManager.jumpToRnWithParams(BindCardActivity.this, "CouponCenterPage", jsonObject.toJSONString());
                    }
                });
                inflate.findViewById(R.id.cvNow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                        onMember();
                    }
                });
            }
        });
    }

    @Override
    public void codeError(String msg) {

    }

    @Override
    public void responseBindCard(BindCardBean bindCardBean) {
        // A null result shows nothing and gives no message.
        if (bindCardBean != null) {
            onDialog(bindCardBean);
        }
    }

    @Override
    public void responseSend() {
        // Starts the countdown on tvTime for the code that was just sent.
        Util.getInstance().getCountTimer(tvTime).start();
    }

    /**
     * Sends the typed code and the card number, untrimmed; the outcome arrives through
     * responseBindCard.
     */
    private void onBind() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", etCode.getText().toString());
        map.put("activationCode", etCardNum.getText().toString());
        mPresenter.getBindCard(map);
    }

    /**
     * Posts an AppCommonEvents with tag CLICK_VIP_GOODS and then opens the main screen at position
     * 2. greenChannel makes ARouter skip its interceptors for this jump.
     */
    private void onMember() {
        AppCommonEvents appCommonEvents = new AppCommonEvents();
        appCommonEvents.tag = "CLICK_VIP_GOODS";
        appCommonEvents.t = "1";
        EventBus.getDefault().post(appCommonEvents);
        ARouter.getInstance().build("/main/mainApp")
                .withInt("position", 2)
                .greenChannel()
                .navigation();
    }

    /**
     * If isUp is "1", a confirm dialog is shown. Any other value, including null, binds at once.
     * On failure nothing is bound and the failure message is shown.
     */
    private void isVipAgain() {
        // The check is keyed only by the stored user id, not by the card number.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", SPUtils.getUserId());
        // The request runs on the schedulers from RxSchedulers and is tied to the activity
        // lifecycle by bindToLife. LoadingSubscribe receives mStateView.
        RetrofitManager.create(RetrofitService.class).getHotelGoodsAgainUp(
                map).compose(RxSchedulers.applySchedulers()).
                compose(bindToLife()).subscribe(new LoadingSubscribe<VipAgainUpBean>(mStateView) {
            @Override
            public void onResponse(VipAgainUpBean vipGoodsBean) {
                if ("1".equals(vipGoodsBean.getIsUp())) {
                    dataDialog(vipGoodsBean);
                } else {
                    onBind();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(BindCardActivity.this, msg);
            }
        });
    }

    /**
     * Shows the server's title and description joined by a newline. The close button only
     * dismisses, while the confirm button dismisses and then calls onBind.
     */
    private void dataDialog(VipAgainUpBean vipGoodsBeans) {
        DialogView dialog = loading(R.layout.dialog_goods);
        dialog.setOutside(false);
        dialog.setOutside(true);
        TextView textView = dialog.findViewById(R.id.tv_title);
        textView.setText(vipGoodsBeans.getTitle() + "\n" + vipGoodsBeans.getDesc());
        dialog.findViewById(R.id.tv_goods_clos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_goods_sye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBind();
            }
        });
    }

}
