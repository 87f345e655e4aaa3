/*
 * Shows one VIP gift-pack offer and starts a WeChat or Alipay payment for it. The pack arrives
 * through the constructor's argument bundle, and initView fills the title, prices, description and
 * image from entry 1 of the pack and registers the fragment with EventBus. Tapping buy opens a
 * PayDetailFragment. A later PayMessageEvent with message "buyvipzhifu" reads the chosen pay type
 * from that dialog and asks the presenter for an order with card_id and trade_type. When
 * showVipBean is called with the result, it uses the saved type to pick the WeChat or Alipay
 * helper, so the buy tap has to come before the event, and the event before showVipBean.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.GoPayBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.BuyVipBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.PayMessageEvent;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.BuyVipContract;
import com.JallaVan.zhiding365.ui.vip.fragment.presenter.BuyVipPresenter;
import com.JallaVan.zhiding365.utils.AliPayUtils;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseMVPFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZdVipFragment extends BaseMVPFragment<BuyVipPresenter> implements BuyVipContract.View {
    @BindView(R.id.img_com)
    ImageView imgCom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_actprice)
    TextView tvActprice;
    @BindView(R.id.tv_vip_quit)
    TextView tvVipQuit;
    @BindView(R.id.img_buy_now)
    ImageView imgBuyNow;
    PayDetailFragment payDetailFragment;
    /**
     * Passed to the constructor, kept in the arguments and read back in initView. Every read below
     * assumes getGifDoc() has at least two entries, and that entry 1 has at least one card and one
     * description line.
     */
    VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack;
    /**
     * Copied from payDetailFragment on each event so that showVipBean, which runs later, knows the
     * gateway: "wx" selects WeChat and any other value selects Alipay.
     */
    String type;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_quity;
    }

    @Override
    protected void initInjector() {
        mPresenter = new BuyVipPresenter();
    }

    @Override
    protected void initView(View view) {
        // Relies on the one-argument constructor having stored the pack; the no-argument
        // constructor stores no arguments.
        vipgiftPack = (VipNotLogBean.Res.Docs.VipgiftPack) getArguments().getSerializable("vipgiftPack");
        // setFlags replaces every flag on the paint, so only strike-through and anti-aliasing stay
        // set and the activity price is drawn crossed out.
        tvActprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
        tvActprice.setText(vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getActivity_price());
        tvPrice.setText(vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getPrice());
        tvContent.setText(vipgiftPack.getGifDoc().get(1).getRights_title());
        tvVipQuit.setText(vipgiftPack.getGifDoc().get(1).getGifDescList().get(0));
        Glide.with(getActivity()).load(vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getPic()).into(imgCom);
        // Builds one line per description entry, each ending in a newline; for the entries "a" and
        // "b" the text is "a\nb\n", and it replaces the single line set just above.
        StringBuffer stringBuffer=new StringBuffer();
        for (String s : vipgiftPack.getGifDoc().get(1).getGifDescList()) {
            stringBuffer.append(s+"\n");
        }
        tvVipQuit.setText(stringBuffer.toString());
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for
        // that whole span.
        EventBus.getDefault().register(this);

    }

    @OnClick({R.id.tv_price, R.id.img_buy_now})
    public void onViewClicked(View view) {
        // tv_price is bound to this handler too, but only img_buy_now has a case, so clicks on the
        // price do nothing.
        switch (view.getId()) {
            case R.id.img_buy_now:
                // The dialog gets a fixed title and the price of the first card in entry 1, and it
                // is kept so the event handler can read the chosen pay type.
                payDetailFragment=new PayDetailFragment("vip会员",vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getPrice());
                payDetailFragment.show(getChildFragmentManager(),"buyvip");
                break;
        }
    }

    /**
     * Stores the pack in the argument bundle, where it is read back in initView.
     */
    public ZdVipFragment(VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack) {
        Bundle args = new Bundle();
        args.putSerializable("vipgiftPack", vipgiftPack);
        setArguments(args);
    }

    /**
     * A public no-argument constructor is required for Android to recreate the fragment.
     */
    public ZdVipFragment() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMessageEvent event) {
         // Runs before the message is checked, so payDetailFragment must already exist, meaning
         // buy was tapped, for any event to be handled.
         type = payDetailFragment.getType();
            // "shuaxin" is accepted with no action; any other message apart from "buyvipzhifu" is
            // ignored as well.
            if (event.message.equals("shuaxin")) {
            } else if (event.message.equals("buyvipzhifu")) {
                // Both branches send the id of the first card in entry 1 and differ only in
                // trade_type: "WX_APP" for "wx", "ALI_APP" otherwise.
                if (payDetailFragment.getType().equals("wx")) {
                    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                    arrayMap.put("card_id", vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getId());
                    arrayMap.put("trade_type", "WX_APP");
                    mPresenter.getVipInfo(arrayMap);
                } else {
                    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                    arrayMap.put("card_id", vipgiftPack.getGifDoc().get(1).getGifDocsList().get(0).getId());
                    arrayMap.put("trade_type", "ALI_APP");
                    mPresenter.getVipInfo(arrayMap);
                }

            }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);   // 解绑
    }


    @Override
    public void codeError(String msg) {

    }

    @Override
    public void showVipBean(BuyVipBean buyVipBean) {
        // For WeChat, the six gateway fields are copied into a GoPayBean for WxUtils; for Alipay,
        // the gateway body is passed in its string form.
        if (type.equals("wx")){
            GoPayBean goPayBean=new GoPayBean();
            goPayBean.setPartnerid(buyVipBean.getData().getGetwayBody().getPartnerid());
            goPayBean.setPrepayid(buyVipBean.getData().getGetwayBody().getPrepayid());
            goPayBean.setPackageX(buyVipBean.getData().getGetwayBody().getPackageX());
            goPayBean.setNoncestr(buyVipBean.getData().getGetwayBody().getNoncestr());
            goPayBean.setTimestamp(buyVipBean.getData().getGetwayBody().getTimestamp());
            goPayBean.setSign(buyVipBean.getData().getGetwayBody().getSign());
            WxUtils.wxpay(goPayBean);
        }else {
            AliPayUtils.zfbPay(getActivity(),buyVipBean.getData().getGetwayBody().toString());
        }
    }

    private void pay(String type, String id) {
    }

}
