/*
 * Order confirmation screen for buying a VIP card. It loads the card through
 * NewVipFragmentPresenter and shows its price, description, background and gift list, and it takes
 * a shipping address that arrives over EventBus. Tapping the price opens PayFragmentDialog, and
 * submitting it creates an order. responseVipOrd then either posts a payment event straight away
 * for type "wx", or requests a pay URL and posts that from responseVipPay. After a payment event
 * is posted, isPayClick makes onRestart open PayResultAct with the order number and close this
 * screen.
 */
package com.JallaVan.zhiding365.ui.vip.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.bean.VipOrderCoupon;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.vip.business.NewVipContract;
import com.JallaVan.zhiding365.ui.vip.business.NewVipFragmentPresenter;
import com.JallaVan.zhiding365.ui.vip.order.adapter.CreateOrderAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.brivitia.hotel.ui.util.PayFragmentDialog;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.vip.bean.WebLinkBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/vip/vipOrder")
public class CreateVipOrderActivity extends BaseTitleMVPActivity<NewVipContract.Presenter> implements NewVipContract.View {


    private FrameLayout flBg;
    private TextView mTvVipDesc;
    private TextView tv_vip_numbers,mTvVipYearPrice;
    private RecyclerView mRvVipList;
    private TextView mTvChooseAddress,mTvName,mTvMobile,mTvAdress,mTvVipPrice;
    private LinearLayout mLlVipPrice,mLlAddress;
    /**
     * Order number from responseVipOrd, passed to PayResultAct in onRestart.
     */
    private String order;
    PayFragmentDialog payFragmentDialog;
    /**
     * Set just before a payment event is posted. It tells onRestart that the user is returning
     * from payment rather than from some other screen.
     */
    private boolean isPayClick = false;
    /**
     * The first card from responseCard. It stays null if the card list is empty, and the price
     * click then does nothing.
     */
    VipCouponV2.CardBean cardBean;
    /**
     * Shipping address, set only by eventAddress. While it is null the price click shows a toast
     * instead of the pay dialog.
     */
    AddressManageBean.DataBean dataBean;


    @Override
    protected void initInjector() {
        // Registers here so eventAddress can receive an address. onDestroy unregisters, so the bus
        // does not keep a destroyed activity.
        EventBus.getDefault().register(this);
        mPresenter = new NewVipFragmentPresenter();
        // Content stays hidden until responseCard makes it visible, so empty fields are not shown
        // while the card loads.
        currentView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread because no thread mode is given. It swaps the choose-address
     * prompt for the filled address block.
     */
    @Subscribe
    public void eventAddress(AddressManageBean.DataBean dataBean) {
        this.dataBean = dataBean;
        mTvChooseAddress.setVisibility(View.GONE);
        mLlAddress.setVisibility(View.VISIBLE);
        mTvName.setText(dataBean.getReceiverName());
        mTvMobile.setText(dataBean.getMobile());
        mTvAdress.setText(dataBean.getAddress());
    }

    @Override
    protected void initView() {
        mTvVipDesc = findViewById(R.id.tv_vip_desc);
        tv_vip_numbers = findViewById(R.id.tv_vip_numbers);
        mTvVipYearPrice = findViewById(R.id.tv_vip__year_price);
        mRvVipList = findViewById(R.id.rv_vip_list);
        mTvChooseAddress = findViewById(R.id.tv_choose_address);
        mTvVipPrice = findViewById(R.id.tv_vip_price);
        mLlVipPrice = findViewById(R.id.ll_vip_price);
        flBg =  findViewById(R.id.fl_bg);
        mTvName =  findViewById(R.id.tv_name);
        mTvMobile =  findViewById(R.id.tv_mobile);
        mTvAdress =  findViewById(R.id.tv_adress);
        mLlAddress =  findViewById(R.id.ll_address);
        // Both the prompt and the filled address block open the address manager with chooseAddress
        // "1" when logged in. When logged out they post a GO_LOGIN message.
        mTvChooseAddress.setOnClickListener(v -> {
            if(SPUtils.getIsLogin()){
                //选择
                ARouter.getInstance().build("/address/addressManage").withString("chooseAddress", "1").navigation();
            }else{
                //去登录
                EventBus.getDefault().post(new Message("GO_LOGIN"));
            }

        });
        mLlAddress.setOnClickListener(v -> {
            if(SPUtils.getIsLogin()){
                //选择
                ARouter.getInstance().build("/address/addressManage").withString("chooseAddress", "1").navigation();
            }else{
                //去登录
                EventBus.getDefault().post(new Message("GO_LOGIN"));
            }
        });
        // This login path calls RNClickUtil instead of posting GO_LOGIN. Checks run in order:
        // login, then address, then a loaded card.
        mLlVipPrice.setOnClickListener(v -> {
            if(!SPUtils.getIsLogin()){
                //去登录
                RNClickUtil.start_login(this);
            }else {
                if (dataBean==null){
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                if (cardBean == null) { return; }
                // The dialog shows the card price, e.g. yc_price 199 gives "￥199". The dialog is
                // kept in a field because responseVipOrd later reads its type.
                payFragmentDialog = new PayFragmentDialog("会员","￥"+ cardBean.getYc_price(), new PayFragmentDialog.DialogThreeButtonClick() {
                    @Override
                    public void onSubMit() {
                        Map<String, String> map = new ArrayMap<>();
                        map.put("card_id",cardBean.getId() + "");
                        map.put("addressId",dataBean.getAreaIds());
                        map.put("inviteCode","");
                        // The order request starts only from onSubMit, so payFragmentDialog is
                        // already set when responseVipOrd runs.
                        mPresenter.createVipOrd(map);
                    }

                    @Override
                    public void ClickedZfbPay() {

                    }

                    @Override
                    public void ClickedWxPay() {

                    }
                });
                payFragmentDialog.show(getSupportFragmentManager(), "buyvip");
            }
        });
        // Called last so every view is bound before responseCard fills it.
        mPresenter.requestCard();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_order;
    }


    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("确认订单");
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void webLink(WebLinkBean webLinkBean) {

    }

    @Override
    public void resposeVipShareInfo(String desc) {

    }

    @Override
    public void responseVipLink(VipShareBean vipShareBean) {


    }


    @Override
    public void memberInterests(List<VipInterestsBean> interestsBeanList) {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    public void responseTopIcons(List<VipIcon> icons) {

    }

    /**
     * Gift rows for the list adapter, rebuilt on each responseCard.
     */
    List<VipOrderCoupon> vipOrderCoupons;

    @Override
    public void responseCard(VipCouponV2 vipCoupon) {
        currentView.setVisibility(View.VISIBLE);
        // Only the first card is used. An empty list leaves the texts blank and cardBean null.
        if (vipCoupon.getCard().size() > 0) {
            cardBean = vipCoupon.getCard().get(0);
            mTvVipDesc.setText(cardBean.getGetDescShow().getDesc());
            // With yc_price 199, both price labels read "¥199/年".
            mTvVipYearPrice.setText("¥"+cardBean.getYc_price()+"/年");
            mTvVipPrice.setText("¥"+cardBean.getYc_price()+"/年");
            tv_vip_numbers.setText(cardBean.getGetDescShow().getTitle());
            vipOrderCoupons = new ArrayList<>();
            // The background image loads asynchronously and replaces the frame background when
            // ready. Clearing it leaves the current background in place.
            GlideUtils.getInstance().with().loadImageDrawable(cardBean.getBackground_image(), new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    flBg.setBackground(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            for (VipCouponV2.CardBean.ListBean listBean : cardBean.getList()) {
                // Entries of type "1" are left out of the gift list. Each other entry becomes one
                // row, e.g. title "Cup" and original_price 30 give "Cup" and "30元x1".
                if ("1".equals(listBean.getType())) {
                    continue;
                }
                VipOrderCoupon coupon = new VipOrderCoupon();
                coupon.setLeftText(listBean.getTitle());
                coupon.setRightText(listBean.getOriginal_price()+"元x1");
                vipOrderCoupons.add(coupon);
            }
            //适配赠送列表
            CreateOrderAdapter adapter = new CreateOrderAdapter(R.layout.item_vip_order_coupon, vipOrderCoupons);
            mRvVipList.setAdapter(adapter);

        }
    }

    @Override
    public void responseVipOrd(VipOrdBaen vipOrdBaen) {
        order = vipOrdBaen.getOrderNo();
        // For type "wx" the order is paid at once through an EventBusPay that carries the stored
        // token, order number and user id, with no second request.
        if(payFragmentDialog.getType().equals("wx")){
            isPayClick = true;
            EventBus.getDefault().post(new EventBusPay("wx", "",
                    "",
                    (String) SPUtils.getParam(LibApp.getInstance(),"token",""),
                   vipOrdBaen.getOrderNo(), "member", TokenUtils.getInstance().getUserId(), ""));


        }else{
            Map<String,String> map = new ArrayMap<>();
            map.put("orderNo",vipOrdBaen.getOrderNo());
            // Any type other than "wx" goes to createVipPay. "aLi" maps to ALI_APP and any other
            // type maps to WX_APP.
            map.put("tradeType",payFragmentDialog.getType().equals("aLi") ? "ALI_APP" : "WX_APP");
            if(payFragmentDialog.getType().equals("aLi")){
                map.put("openId","");
            }else{
                map.put("openId", "");
            }
            mPresenter.createVipPay(map);
        }
    }

    @Override
    public void responseIconItem(List<VipIconDesc> icons) {

    }

    @Override
    public void responseVipPay(VipPayBaen vipPayBaen) {
        // Posts the gateway URL from the pay reply under type "aLi", using the user id from
        // SPUtils instead of TokenUtils.
        isPayClick = true;
        EventBus.getDefault().post(new EventBusPay("aLi", "",
                vipPayBaen.getGetwayUrl(),
                "", "", "member", SPUtils.getUser(this).getId(), ""));


    }

    /**
     * onRestart runs when the activity comes back from being stopped, such as after returning from
     * the payment flow. It then shows PayResultAct with payType "1" and finishes, so the back
     * button does not reopen this order screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(isPayClick){
            Intent intent = new Intent(this, PayResultAct.class);
            intent.putExtra("payOrder", order);
            intent.putExtra("payType", "1");
            startActivity(intent);
            finish();
        }
    }
}
