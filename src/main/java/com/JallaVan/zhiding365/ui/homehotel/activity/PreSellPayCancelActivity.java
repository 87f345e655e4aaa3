/*
 * Shows a pre-sale order's details, taken from the launching Intent, and lets the user cancel that
 * order. initView reads a PayStateBean and a classify number, hides the pay and buy-again buttons,
 * fills the text rows and wires the back and cancel buttons. cancelOrder sends the order number to
 * the presenter. The presenter answers through cancelSucceed, which closes the screen, or through
 * codeError, which only shows a toast.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.PayStateBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellPayCancelContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.PreSellPayCancelPresenter;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 预售 取消订单：显示传来的订单状态，确认后取消
 */
public class PreSellPayCancelActivity extends BaseMVPActivity<PreSellPayCancelPresenter> implements PreSellPayCancelContract.View {

    /**
     * Read once in initView from the "statemessage" extra. It stays null when that extra is
     * absent, and both initView and cancelOrder check for that.
     */
    private PayStateBean payStateBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_paysucceed;
    }

    @Override
    protected void initInjector() {
        mPresenter = new PreSellPayCancelPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        payStateBean = (PayStateBean) intent.getSerializableExtra("statemessage");
        // Defaults to -1 when the extra is missing, so neither classify branch below runs and the
        // receiver block keeps its layout defaults.
        int classIfy = intent.getIntExtra("classify", -1);
        findViewById(R.id.odd_succeed_pay).setVisibility(View.GONE);
        findViewById(R.id.odd_succeed_again).setVisibility(View.GONE);
        // The listeners are set before the null return, so back and cancel still respond when no
        // order was passed; cancel then does nothing.
        findViewById(R.id.odd_succeed_back).setOnClickListener(v -> finish());
        findViewById(R.id.odd_succeed_cancel).setOnClickListener(v -> cancelOrder());
        if (payStateBean == null) return;
        setText(R.id.odd_succeed_price, payStateBean.getPrice() + "");
        setText(R.id.odd_succeed_number, payStateBean.getNum());
        setText(R.id.odd_succeed_people, payStateBean.getName());
        setText(R.id.odd_succeed_tel, payStateBean.getTel());
        setText(R.id.odd_succeed_ordertime, payStateBean.getOrderDate());
        setText(R.id.odd_succeed_ordernumber, payStateBean.getOrderNumber());
        // Classify 1 hides the whole receiver section, while classify 0 fills it in using the
        // booker's name and phone number.
        if (classIfy == 1) {
            findViewById(R.id.odd_succeed_reap).setVisibility(View.GONE);
        }
        if (classIfy == 0) {
            setText(R.id.odd_succeed_vailddata, payStateBean.getVaildDate());
            setText(R.id.odd_succeed_reap_people, payStateBean.getName());
            setText(R.id.odd_succeed_reap_tel, payStateBean.getTel());
            setText(R.id.odd_succeed_reap_address, payStateBean.getReapAddress());
        }
    }

    /**
     * The id must name a TextView in the inflated layout, because the cast is unchecked.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void cancelOrder() {
        // Without an order number there is nothing to identify the order, so no request is sent.
        // For example, a bean with an empty order number returns here.
        if (payStateBean == null || TextUtils.isEmpty(payStateBean.getOrderNumber())) return;
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", payStateBean.getOrderNumber());
        mPresenter.cancelOrder(map);
    }

    @Override
    public void cancelSucceed(BaseBean bean) {
        // The screen closes only on success; on an error (codeError) it stays open so the user can
        // try again.
        ToastUtils.show(this, "订单已取消");
        finish();
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }
}
