/*
 * Shows the result screen after a pre-sale order has been paid, using the order state passed in
 * the starting intent. ButterKnife binds the annotated views in onCreate, and initView reads the
 * "statemessage" bean and the "classify" int. initView fills the fields according to classify and
 * keeps a copy of the order data in payStateBean. The click handler uses that copy and classIfy to
 * pass the same two extras on to the cancel screen, or it returns to the details screen or closes.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PayStateBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderCreateBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellStayPayContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.PreSellStayPayPresenter;
import com.example.baselib.base.BaseMVPActivity;

/**
 * 支付成功页面
 */

public class PreSellPaySucceedActivity extends BaseMVPActivity<PreSellStayPayPresenter> implements PreSellStayPayContract.View {


    /**
     * Filled by ButterKnife.bind in onCreate; the ids must exist in activity_order_paysucceed.
     */
    @BindView(R.id.odd_succeed_back)
    AppCompatImageView oddSucceedBack;
    @BindView(R.id.odd_succeed_price)
    TextView oddSucceedPrice;
    @BindView(R.id.odd_succeed_pricedetails)
    TextView oddSucceedPricedetails;
    @BindView(R.id.odd_succeed_pay)
    RelativeLayout oddSucceedPay;
    @BindView(R.id.odd_succeed_people)
    TextView oddSucceedPeople;
    @BindView(R.id.odd_succeed_tel)
    TextView oddSucceedTel;
    @BindView(R.id.odd_succeed_number)
    TextView oddSucceedNumber;
    @BindView(R.id.odd_succeed_vailddata)
    TextView oddSucceedVailddata;
    @BindView(R.id.odd_succeed_reap_people)
    TextView oddSucceedReapPeople;
    @BindView(R.id.odd_succeed_reap_address)
    TextView oddSucceedReapAddress;
    @BindView(R.id.odd_succeed_reap_tel)
    TextView oddSucceedReapTel;
    @BindView(R.id.odd_succeed_reap)
    LinearLayout oddSucceedReap;
    @BindView(R.id.odd_succeed_ordertime)
    TextView oddSucceedOrdertime;
    @BindView(R.id.odd_succeed_ordernumber)
    TextView oddSucceedOrdernumber;
    @BindView(R.id.odd_succeed_nestedsl)
    NestedScrollView oddSucceedNestedsl;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.odd_succeed_again)
    TextView oddSucceedAgain;
    @BindView(R.id.odd_succeed_cancel)
    TextView oddSucceedCancel;
    /**
     * Remains -1 if the intent has no "classify" extra; then neither branch in initView runs and
     * the bound views keep their layout defaults.
     */
    private int classIfy = -1;
    /**
     * Holds the copy built at the end of initView; it is null until initView runs and is sent on
     * to the cancel screen.
     */
    private PayStateBean payStateBean;

    /**
     * Nothing to inject here.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_paysucceed;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Both extras are required: PreSellStayPayActivity passes the state and classify as an int.
        PayStateBean payStateBean = (PayStateBean) intent.getSerializableExtra("statemessage");
        // The current value -1 is the default, so a missing extra leaves classIfy unchanged.
        classIfy = intent.getIntExtra("classify", classIfy);
        payStateBean.getOrderDate();
        // Kind 1 hides the pick-up block and shows "无" (none) for the booker's name and phone.
        if (classIfy == 1) {
            oddSucceedReap.setVisibility(View.GONE);
            oddSucceedPeople.setText("无");
            oddSucceedTel.setText("无");
        }
        if (classIfy == 0) {

            // Appending "" turns each value into a String; a null getter result shows as the text
            // "null".
            oddSucceedPeople.setText(payStateBean.getName() + "");
            oddSucceedTel.setText(payStateBean.getTel() + "");
            oddSucceedNumber.setText(payStateBean.getNum() + "");
            oddSucceedPrice.setText(payStateBean.getPrice() + "");
            //取货时间
            oddSucceedVailddata.setText(payStateBean.getVaildDate() + "");
            //取货人姓名
            oddSucceedReapPeople.setText(payStateBean.getName() + "");
            //取货人电话
            oddSucceedReapTel.setText(payStateBean.getTel() + "");
            //取货人地址
            oddSucceedReapAddress.setText(payStateBean.getReapAddress() + "");
            // The order time and order number are only shown for kind 0.
            oddSucceedOrdertime.setText(payStateBean.getOrderDate() + "");
            //订单编号
            oddSucceedOrdernumber.setText(payStateBean.getOrderNumber() + "");

        }

        // The copy takes both the recipient fields and the booker fields from getName and getTel,
        // so the two sets always match in it.
        PayStateBean payStateBeans = new PayStateBean();

        //收件人地址
        payStateBeans.setReapAddress(payStateBean.getReapAddress() + "");
        //收件人姓名
        payStateBeans.setReapName(payStateBean.getName() + "");
        //收件人电话
        payStateBeans.setReapTel(payStateBean.getTel() + "");

        //取货时间
        payStateBeans.setVaildDate(payStateBean.getVaildDate() + "");
        payStateBeans.setOrderDate(payStateBean.getOrderDate() + "");
        //订单编号
        payStateBeans.setOrderNumber(payStateBean.getOrderNumber() + "");
        //订单数量
        payStateBeans.setNum(payStateBean.getNum() + "");
        //支付价格
        payStateBeans.setPrice(payStateBean.getPrice());

        //预定人姓名
        payStateBeans.setName(payStateBean.getName() + "");
        //预定人电话
        payStateBeans.setTel(payStateBean.getTel() + "");
        this.payStateBean = payStateBeans;

    }


    /**
     * The presenter callbacks below have empty bodies, so presenter results do not change this
     * screen.
     */
    @Override
    public void stayPayBean(PreSellOrderCreateBean bean) {

    }

    @Override
    public void getOrderData(final GoToPayByH5Bean bean) {


    }

    @Override
    public void codeError(String msg) {

    }

    @OnClick({R.id.odd_succeed_again, R.id.odd_succeed_back, R.id.odd_succeed_cancel})
    public void onViewClicked(View view) {
        // The ids match the three handled in @OnClick; no other views come here.
        switch (view.getId()) {
            case R.id.odd_succeed_again:
                // finish is called before the details screen starts, so Back from that screen does
                // not return here.
                finish();
                startActivity(new Intent(this, PreSellPayDetailsActivity.class));
                break;
            case R.id.odd_succeed_back:
                finish();
                break;
            case R.id.odd_succeed_cancel:
                // The extra keys match the ones initView reads, so the cancel screen gets the same
                // format; this screen stays open underneath.
                Intent intent = new Intent(this, PreSellPayCancelActivity.class);
                intent.putExtra("statemessage", payStateBean);
                intent.putExtra("classify", classIfy);
                startActivity(intent);
                break;
        }
    }
}
