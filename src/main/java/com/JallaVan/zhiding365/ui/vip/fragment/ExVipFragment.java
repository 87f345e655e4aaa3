/*
 * Shows a trial-membership offer built from the first gift document and its first item, taken from
 * a pack passed in the arguments, and starts a WeChat or Alipay payment for it. Tapping the buy
 * image opens a PayDetailFragment. The fragment is registered on EventBus from initView until
 * onDestroy. A PayMessageEvent whose message is exvipzhifu reads the payment type chosen in that
 * dialog and asks the presenter for payment data with the matching trade type. The presenter
 * answers through showVipBean, which uses the stored type to hand the gateway body to WxUtils or
 * AliPayUtils.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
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
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseMVPFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体验会员
 */
public class ExVipFragment extends BaseMVPFragment<BuyVipPresenter> implements BuyVipContract.View {


    @BindView(R.id.tv_vip_quit)
    TextView tvVipQuit;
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
    @BindView(R.id.img_buy_now)
    ImageView imgBuyNow;
    /**
     * Passed to the constructor, kept in the arguments and read back in initView; read by initView,
     * the click handler and the payment handlers.
     */
    VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack;
    /**
     * Copied from the dialog on every payment event; showVipBean compares it with wx, so an event
     * has to set it before the presenter's answer arrives.
     */
    String type;
    /**
     * Created anew on each buy click, and read by onMessageEvent, so payment events expect a buy
     * click to have happened first.
     */
    PayDetailFragment payDetailFragment;

    @Override
    protected void initInjector() {
        mPresenter = new BuyVipPresenter();
    }

    @Override
    protected void initView(View view) {
        // Only the pack-taking constructor puts the pack in the arguments. The code below reads
        // index 0 of the gift documents and of their item and description lists, so none of these
        // may be empty.
        vipgiftPack = (VipNotLogBean.Res.Docs.VipgiftPack) getArguments().getSerializable("vipgiftPack");
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        tvActprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvActprice.setText(vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getActivity_price());
        tvPrice.setText(vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getPrice());
        tvContent.setText(vipgiftPack.getGifDoc().get(0).getRights_title());
        tvVipQuit.setText(vipgiftPack.getGifDoc().get(0).getGifDescList().get(0));
        Glide.with(getActivity()).load(vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getPic()).into(imgCom);
        // Joins every description and puts a newline after each one. For example, [a, b] gives
        // "a\nb\n". The result replaces the single line set a few lines above.
        StringBuffer sbDescs = new StringBuffer();
        for (String str : vipgiftPack.getGifDoc().get(0).getGifDescList()) {
            sbDescs.append(str+"\n");
        }
        tvVipQuit.setText(sbDescs.toString());
        // Registered here and unregistered in onDestroy, so payment events reach the fragment only
        // while its view has been set up.
        EventBus.getDefault().register(this);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_quity;
    }

    @OnClick({R.id.tv_price, R.id.img_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                break;
            case R.id.img_buy_now:
                // The dialog gets the same first-item price that is shown in tvPrice.
                payDetailFragment = new PayDetailFragment("体验会员", vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getPrice());
                payDetailFragment.show(getChildFragmentManager(), "exvip");
                break;
        }

    }


    /**
     * Keeping the pack in the arguments Bundle, not in a field, lets Android restore it when it
     * recreates the fragment through the empty constructor.
     */
    public ExVipFragment(VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack) {
        Bundle args = new Bundle();
        args.putSerializable("vipgiftPack", vipgiftPack);
        setArguments(args);
    }

    /**
     * Android needs this no-argument constructor to recreate the fragment; it relies on the saved
     * arguments to bring the pack back.
     */
    public ExVipFragment() {
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the UI calls below are safe to
     * make.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMessageEvent event) {
        Log.i("------------++++", event.message);
        // The type is read before the message is checked, so every event updates it, refresh
        // events included.
        type = payDetailFragment.getType();
        // Only exvipzhifu starts a payment; shuaxin and any other message leave everything as it
        // is, apart from the type update above.
        if (event.message.equals("shuaxin")) {
            // refresh events need no action here
        } else if (event.message.equals("exvipzhifu")) {
            // Any type other than wx, including an empty one, falls through to the Alipay branch.
            if (payDetailFragment.getType().equals("wx")) {
                ToastUtils.show(getActivity(), "微信支付");
                ArrayMap<String, Object> map1 = new ArrayMap<String, Object>();
                // The card id comes from the same first item whose price was shown and charged.
                map1.put("card_id", vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getId());
                map1.put("trade_type", "WX_APP");
                mPresenter.getVipInfo(map1);
            } else {
                ArrayMap<String, Object> map1 = new ArrayMap<String, Object>();
                map1.put("card_id", vipgiftPack.getGifDoc().get(0).getGifDocsList().get(0).getId());
                map1.put("trade_type", "ALI_APP");
                mPresenter.getVipInfo(map1);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering payment events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showVipBean(BuyVipBean buyVipBean) {
        // Uses the type saved when the payment event arrived, because the dialog may have changed
        // since then.
        if (type.equals("wx")){
            GoPayBean bean=new GoPayBean();
            // Copies the six WeChat gateway fields one by one into a GoPayBean for WxUtils.
            bean.setPartnerid(buyVipBean.getData().getGetwayBody().getPartnerid());
            bean.setPrepayid(buyVipBean.getData().getGetwayBody().getPrepayid());
            bean.setPackageX(buyVipBean.getData().getGetwayBody().getPackageX());
            bean.setNoncestr(buyVipBean.getData().getGetwayBody().getNoncestr());
            bean.setTimestamp(buyVipBean.getData().getGetwayBody().getTimestamp());
            bean.setSign(buyVipBean.getData().getGetwayBody().getSign());
            WxUtils.wxpay(bean);
        }else {
            // Alipay gets the whole gateway body as its toString text, not as separate fields.
            AliPayUtils.zfbPay(getActivity(),buyVipBean.getData().getGetwayBody().toString());
        }
    }

    @Override
    public void codeError(String code) {

    }

    private void pay(final String s, final String s1) {
    }
}
