/*
 * Shows one pre-sale coupon order, fetched by orderSn through MyPreCouponDetailPresenter. The user
 * can copy the order number, see the full package list, call the dealer or pay. initView asks for
 * the detail; response fills the screen and sets isPay, which decides whether the tvPhone button
 * pays or dials. Paying runs showPay, whose dialog sets couponType before asking the presenter to
 * pay. preSalPayCallBack then posts an EventBusPay and sets isPayClick, and onRestart uses that
 * flag to fetch the detail once more when the user comes back.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponDetailBean;
import com.JallaVan.zhiding365.ui.mine.contract.MyPreCouponDetailContract;
import com.JallaVan.zhiding365.ui.mine.presenter.MyPreCouponDetailPresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*预售券
 * */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/coupon/PreSaleCouponDetail")
public class MyPreSaleCouponDetailActivity extends BaseTitleMVPActivity<MyPreCouponDetailContract.Presenter> implements MyPreCouponDetailContract.View {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.tvVipPrice)
    TextView tvVipPrice;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTimer)
    TextView tvOrderTimer;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvPayStatus)
    TextView tvPayStatus;
    @BindView(R.id.tvPayInfo)
    TextView tvPayInfo;
    @BindView(R.id.tvPhone)
    TextView mTvPhoneOrPay;
    /**
     * Package lines from the last response, which the tvMore dialog shows; null until a response
     * arrives.
     */
    private List<String> content;
    private MyPreCouponDetailBean bean;
    /**
     * True only while the loaded order has orderStatus 0; it selects what the tvPhone button does.
     */
    private boolean isPay = false;
    /**
     * Set when a payment request is handed on, and cleared by the next onRestart once it has
     * triggered one refresh.
     */
    private boolean isPayClick =  false;
    /**
     * Filled from the Intent extra of the same name; public so the injector class can write it.
     */
    public String orderSn;
    /**
     * Either "wx" or "aLi", set in showPay's startPay; preSalPayCallBack reads it to choose which
     * payment event to post.
     */
    private String couponType;

    @Override
    protected void initInjector() {
        mPresenter = new MyPreCouponDetailPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.getCouponDetail(orderSn);
    }


    @Override
    public void codeError(String msg) {

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes only after a payment attempt, so the order status is read again when the user
        // returns from paying.
        if(isPayClick){
            isPayClick = false;
            mPresenter.getCouponDetail(orderSn);
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activiyt_coupon_detail;
    }

    @Override
    public boolean isBlackTitleBar() {
        return true;
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("订单详情");
        titleBar.setTitleColor(Color.parseColor("#FFFFFF"));
        titleBar.setBackgroundResource(R.drawable.bg_coupon_detail);
    }

    private String phone;
    @Override
    public void response(MyPreCouponDetailBean bean) {
        // A null bean leaves both the screen and the earlier bean as they were.
        if(bean!=null) {
            this.bean = bean;
            content = bean.getPackageContent();
            phone = bean.getPhone();
            tvPayStatus.setText(bean.getOrderStatusDesc());
            tvPayInfo.setText(bean.getOrderRemark());
            tvName.setText(bean.getDealerName());
            GlideUtils.loadRoundImg(this, bean.getPicture(), ivImage);
            tvInfo.setText(bean.getName());
            // getPackageContent() must not be null here. With one item, tvNumber shows it and
            // tvMore is hidden; with three, the first is shown and tvMore appears so all three can
            // be opened.
            if(bean.getPackageContent().size() > 0){
                tvNumber.setText(bean.getPackageContent().get(0));
            }
            if(bean.getPackageContent().size() > 1){
                tvMore.setVisibility(View.VISIBLE);
            }else{
                tvMore.setVisibility(View.GONE);
            }
            // Amounts are shown as returned, prefixed only with "￥"; for example, a couponAmount
            // of 199 displays as ￥199.
            tvShopPrice.setText("￥"+bean.getCouponAmount());
            tvDiscountPrice.setText("￥"+bean.getDiscount());
            tvVipPrice.setText("￥"+bean.getOrderAmount());
            quantity.setText("X "+bean.getNum());
            tvOrderNo.setText(bean.getOrderSn());
            tvOrderTimer.setText(bean.getCreateTime());
            // Status 0 labels the button "立即支付" and routes its click to showPay. Any other status
            // labels it "电话预约" and makes it dial phone instead.
            if(bean.getOrderStatus() == 0){
                isPay = true;
                mTvPhoneOrPay.setText("立即支付");
            }else{
                isPay = false;
                mTvPhoneOrPay.setText("电话预约");
            }
        }
    }

    @Override
    public void preSalPayCallBack(PreSalPay payInfo) {
        // Set before posting, so the next onRestart reloads the order.
        isPayClick = true;
        // couponType comes from the last startPay. The "wx" event carries the saved token, orderSn
        // and the TokenUtils user id. The other event carries the gateway URL from payInfo and the
        // user id from SPUtils.
        if(couponType.equals("wx")){
            EventBus.getDefault().post(new EventBusPay("wx", "", "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""), orderSn,  "fictitious", TokenUtils.getInstance().getUserId(), ""));
        }else{
            EventBus.getDefault().post(new EventBusPay("aLi", "", payInfo.getGetwayUrl(), "", "", "fictitious", SPUtils.getUser(this).getId(),""));
        }
    }

    @OnClick({R.id.tvCope,R.id.tvOrderNo,R.id.tvMore,R.id.tvPhone, R.id.tvMy})
    public void onClicks(View view) {
        switch (view.getId()) {
            // tvCope and tvOrderNo share one action: copying the order number to the clipboard. It
            // is skipped when no detail has loaded yet.
            case R.id.tvCope:
            case R.id.tvOrderNo:
                if (bean == null) {
                    break;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getOrderSn()));
                ToastUtil.show(this,"复制成功");
                break;
            case R.id.tvMore:
                // Opens a dialog that lists every package line through InfoMore; a tap on its ll
                // view cancels it.
                DialogView loading = loading(R.layout.dialog_more);
                loading.setOutside(false);
                loading.setGravity(-200);
                LinearLayout ll = loading.findViewById(R.id.ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loading.cancel();
                    }
                });
                RecyclerView rv = loading.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(new InfoMore(content));
                break;
            case R.id.tvMy:
                // greenChannel makes ARouter skip its interceptors for this jump to the coupon
                // list.
                ARouter.getInstance().build("/coupon/PreSaleCoupon").greenChannel().navigation();
                break;
            case R.id.tvPhone:
                if (isPay) {
                    showPay();
                }else {
                    // ACTION_DIAL opens the dialer without placing the call, so no call permission
                    // is needed. A null phone becomes an empty number after "tel:".
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + (phone == null ? "" : phone)));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Binds each package-line string into the tvName text of an item_info row.
     */
    public class InfoMore extends BaseQuickAdapter<String, BaseViewHolder> {
        public InfoMore(List<String> data) {
            super(R.layout.item_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ((TextView)helper.getView(R.id.tvName)).setText(item);
        }
    }
    /**
     * Reached only when isPay is true, which response sets only after storing bean, so bean is
     * non-null here.
     */
    private void showPay(){
        YsPayUtil ysPayUtil = new YsPayUtil.YsPayBuilder().build();
        ysPayUtil.showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int payType) {
                // payType 1 selects "wx" with tradeType "WX_APP"; any other value selects "aLi"
                // with "ALI_APP". Both choices test the same condition, so couponType and
                // tradeType always agree.
                couponType = payType==1?"wx":"aLi";
                Map<String, String> params = new HashMap<>();
                params.put("orderNo", bean.getOrderSn());
                params.put("tradeType", payType==1?"WX_APP":"ALI_APP");
                mPresenter.preSalPay(params);
            }

            @Override
            public void cancelPay() {

            }
        });
    }
}
