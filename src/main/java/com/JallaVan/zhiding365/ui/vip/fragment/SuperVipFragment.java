/*
 * Shows the third gift pack entry (index 2) of a VIP gift package, with its price, struck-through
 * activity price, image and description lines. Tapping buy opens a PayDetailFragment tagged
 * "supvip". That dialog posts "supvipzhifu" on confirm, which onMessageEvent receives over
 * EventBus. The handler reads the chosen method from the dialog and asks the presenter for order
 * info by card id and trade type. The fragment registers with EventBus at the end of initView and
 * unregisters in onDestroy.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.annotation.SuppressLint;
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
import com.JallaVan.zhiding365.ui.vip.fragment.bean.BuyVipBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.PayMessageEvent;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.BuyVipContract;
import com.JallaVan.zhiding365.ui.vip.fragment.presenter.BuyVipPresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseMVPFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//超级VIP礼包
@SuppressLint("ValidFragment")
public class SuperVipFragment extends BaseMVPFragment<BuyVipPresenter> implements BuyVipContract.View {


    /**
     * Read back from the arguments in initView. The same object is then used by the click and
     * event handlers.
     */
    VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack;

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
     * Null until the first buy click, and replaced by a new dialog on each later click.
     */
    PayDetailFragment payDetailFragment;
    String type;

    /**
     * Stores the pack as a Serializable argument. initView reads it from there, so only this
     * constructor sets the arguments that initView needs.
     */
    public SuperVipFragment(VipNotLogBean.Res.Docs.VipgiftPack vipgiftPack) {
        Bundle args = new Bundle();
        args.putSerializable("vipgiftPack", vipgiftPack);
        setArguments(args);
    }

    public SuperVipFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_quity;
    }

    @Override
    protected void initView(View root) {
        // Every access below uses getGifDoc().get(2) and that entry's first list item. The pack
        // must therefore have at least three docs, and both lists of that entry must be non-empty.
        vipgiftPack = (VipNotLogBean.Res.Docs.VipgiftPack) getArguments().getSerializable("vipgiftPack");

        // The strike-through applies to tvActprice, which gets the activity price, while tvPrice
        // shows the plain price.
        tvActprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

        tvActprice.setText(vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getActivity_price());
        tvPrice.setText(vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getPrice());

        tvContent.setText(vipgiftPack.getGifDoc().get(2).getRights_title());
        // This first line is overwritten below by all the lines joined together.
        tvVipQuit.setText(vipgiftPack.getGifDoc().get(2).getGifDescList().get(0));
        Glide.with(getActivity()).load(vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getPic()).into(imgCom);
        StringBuffer stringBuffer = new StringBuffer();
        // Each line gets a trailing newline, so ["a", "b"] becomes "a\nb\n".
        for (String s : vipgiftPack.getGifDoc().get(2).getGifDescList()) {
            stringBuffer.append(s + "\n");
        }
        tvVipQuit.setText(stringBuffer.toString());

        // Subscribing here means events only arrive after the view is set up.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);  //解绑
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMessageEvent messageEvent) {
        Log.i("------------", messageEvent.message);
        // events posted by other pay dialogs arrive before this one was ever opened
        if (payDetailFragment == null) {
            return;
        }
        // Saved to a field, although the branches below call getType() again.
        type = payDetailFragment.getType();
        // "shuaxin" and the event names of other VIP types fall through without action.
        if (messageEvent.message.equals("shuaxin")) {

        } else if (messageEvent.message.equals("supvipzhifu")) {
            // "wx" maps to trade_type WX_APP. Any other value, including the default "zfb", maps
            // to ALI_APP.
            if (payDetailFragment.getType().equals("wx")) {
                ToastUtils.show(getActivity(), "微信支付");
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("card_id", vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getId());
                map.put("trade_type", "WX_APP");
                mPresenter.getVipInfo(map);
            } else {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("card_id", vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getId());
                map.put("trade_type", "ALI_APP");
                mPresenter.getVipInfo(map);
            }

        }
    }

    @Override
    protected void initInjector() {
        mPresenter = new BuyVipPresenter();
    }

    @Override
    public void showVipBean(BuyVipBean buyVipBean) {


    }

    @Override
    public void codeError(String code) {

    }

    @OnClick({R.id.img_buy_now, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_buy_now:
                // Passes the plain price as the amount and "超级会员" as the description. The "supvip"
                // tag makes confirm post "supvipzhifu", the one message this fragment acts on.
                payDetailFragment = new PayDetailFragment("超级会员", vipgiftPack.getGifDoc().get(2).getGifDocsList().get(0).getPrice());
                payDetailFragment.show(getChildFragmentManager(), "supvip");
                break;
            case R.id.tv_price:
                break;
        }
    }
}
