/*
 * Runs a presale purchase screen. On start it sends goodsId, num, skuId and the stored phone and
 * nickname to PresalPresenter, and preSalInfo fills in the name, package lines, unit price, image
 * and the total kept in all. Two buttons step num and all down and up, two rows set payType, and
 * tv_sure_pay starts an order. presalCreateOrder saves orderNo and requests payment, and
 * preSalPayCallBack then posts an EventBusPay and sets isPayClick so that onRestart opens the
 * coupon detail page and closes this screen.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalBean;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.hotel.bean.PresalOrder;
import com.JallaVan.zhiding365.ui.hotel.contract.PreselContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.PresalPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 酒店预售
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/PrasaleInfo")
public class PresaleActivity extends BaseMVPActivity<PresalPresenter> implements PreselContract.View {
    @BindView(R.id.iv_image_logo)
    ImageView mIvImageLogo;
    @BindView(R.id.tv_add)
    ImageView mTvAdd;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.imwxlogo)
    ImageView mImwxlogo;
    @BindView(R.id.im_wxselect)
    ImageView mImWxselect;
    @BindView(R.id.iv_zfb)
    ImageView mIvZfb;
    @BindView(R.id.im_zfbselect)
    ImageView mImZfbselect;
    @BindView(R.id.tv_jine)
    TextView mTvJine;
    @BindView(R.id.tv_quan)
    TextView mTvQuan;
    @BindView(R.id.re_quan)
    RelativeLayout mReQuan;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.tv_paymoney)
    TextView mTvPaymoney;
    @BindView(R.id.tv_waite_pay_title)
    TextView mTvWaitePayTitle;
    @BindView(R.id.tv_waite_pay_money)
    TextView mTvWaitePayMoney;
    @BindView(R.id.tv_sure_pay)
    TextView mTvSurePay;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_presalname)
    TextView tv_presalname;
    @BindView(R.id.tv_sku)
    TextView tv_sku;
    @BindView(R.id.tv_topprice)
    TextView tv_topprice;
    @BindView(R.id.stay_pay_return)
    ImageView stay_pay_return;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    /**
     * Item count, read from the "num" extra by the ARouter injector; with no extra it stays at the
     * int default 0. tv_add refuses to step down from exactly 1.
     */
    public int num;
    /**
     * skuId and goodsId also come from extras and are sent unchanged in both the info request and
     * the order request.
     */
    public String skuId;
    public String goodsId;
    /**
     * A value of 1 makes preSalPayCallBack post the "wx" EventBusPay, and any other value posts
     * the "aLi" one; rl_wx sets 1 and rl_zfb sets 2.
     */
    int payType = 1;
    /**
     * Set from the created order in presalCreateOrder, then sent in the wx payment event and
     * passed as "orderSn" to the coupon page; it is null before an order exists.
     */
    public String orderNo;
    /**
     * Becomes true once a payment event has been posted; onRestart navigates away only when it is
     * set.
     */
    private boolean isPayClick = false;
    /**
     * Running total shown in the three amount labels; null until preSalInfo runs.
     */
    private BigDecimal all;
    /**
     * Last PreSalBean passed to preSalInfo; the count buttons return early while it is null.
     */
    PreSalBean data1;

    /**
     * Package lines listed by the tv_more dialog. addAll appends, so each preSalInfo call adds its
     * lines to any already here.
     */
    private List<String> content = new ArrayList<>();

    @Override
    protected void initInjector() {
        // initView and the click handlers call mPresenter, so it is created here.
        mPresenter = new PresalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presale_payconfirm;
    }

    @Override
    protected void initView() {
        // The info request uses an Object map, so num goes in as an Integer, while the order
        // request sends every value as a String; the phone here is the stored one, not the edited
        // field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("num", num);
        map.put("phone", SPUtils.getPhone());
        map.put("name", SPUtils.getNickName());
        map.put("skuId", skuId);
        // The count is shown before any response arrives; the price labels stay unset until
        // preSalInfo runs.
        mTvNumber.setText(num + "");
        mPresenter.getPresalInfoCollect(map);

        // Prefills the phone field with the stored number; tv_sure_pay reads whatever the user
        // leaves there.
        ed_phone.setText(SPUtils.getPhone());

    }

    /**
     * One handler serves every click-bound view; ids with an empty case only absorb the click.
     */
    @OnClick({R.id.iv_image_logo, R.id.tv_add, R.id.tv_number, R.id.iv_reduce, R.id.imwxlogo, R.id.iv_zfb, R.id.tv_jine, R.id.tv_quan, R.id.re_quan, R.id.rl_wx, R.id.rl_zfb, R.id.tv_paymoney, R.id.tv_waite_pay_title, R.id.tv_waite_pay_money, R.id.tv_sure_pay, R.id.tv_share, R.id.tv_more, R.id.stay_pay_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_logo:
                break;
            // tv_add lowers the count. At num 2 and unit price 50, all goes from 100 to 50 and num
            // goes to 1, and a further click only shows the toast.
            case R.id.tv_add:
                if (data1 == null) return;
                if (num == 1) {
                    ToastUtils.showShort("最少购买一件");
                    return;
                }
                num--;
                mTvNumber.setText(num + "");
                // The three labels show all minus one unit price, computed before all itself is
                // updated below, so labels and all agree after the click.
                mTvJine.setText("¥" + (NumberArithmeticUtils.safeSubtract(true, all, new BigDecimal(data1.getSellAmount()))));
                mTvPaymoney.setText("¥" + (NumberArithmeticUtils.safeSubtract(true, all, new BigDecimal(data1.getSellAmount()))));
                mTvWaitePayMoney.setText("¥" + (NumberArithmeticUtils.safeSubtract(true, all, new BigDecimal(data1.getSellAmount()))));
                all = NumberArithmeticUtils.safeSubtract(true, all, new BigDecimal(data1.getSellAmount()));
                break;
            case R.id.tv_number:
                break;
            // iv_reduce raises the count and recomputes all from scratch as price times num. For
            // example, price 50 with num going from 1 to 2 gives 100, whatever the previous total
            // was.
            case R.id.iv_reduce:
                if (data1 == null) return;
                num++;
                mTvNumber.setText(num + "");
                all = NumberArithmeticUtils.safeMultiply(new BigDecimal(data1.getSellAmount()), new BigDecimal(num));
                mTvJine.setText("¥" + all);
                mTvPaymoney.setText("¥" + all);
                mTvWaitePayMoney.setText("¥" + all);
                break;
            case R.id.imwxlogo:
                break;
            case R.id.iv_zfb:
                break;
            case R.id.tv_jine:
                break;
            case R.id.tv_quan:
                break;
            case R.id.re_quan:
                break;
            // Moves the selected icon to the wx row and records the choice for preSalPayCallBack.
            case R.id.rl_wx:
                mImWxselect.setImageResource(R.mipmap.ic_payselected);
                mImZfbselect.setImageResource(R.mipmap.ic_payselect);
                payType = 1;
                break;
            // Mirror of rl_wx: the icons swap and payType becomes 2.
            case R.id.rl_zfb:
                mImWxselect.setImageResource(R.mipmap.ic_payselect);
                mImZfbselect.setImageResource(R.mipmap.ic_payselected);
                payType = 2;
                break;
            case R.id.tv_paymoney:
                break;
            case R.id.tv_waite_pay_title:
                break;
            case R.id.tv_waite_pay_money:
                break;
            case R.id.tv_sure_pay:
                // Uses the edited phone, trimmed; a blank field stops here with a toast and sends
                // no request.
                String phone = ed_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    com.example.baselib.utils.utils.ToastUtils.show(this, "请填写手机号码");
                    return;
                }
                // The order request carries the same keys as the info request, with every value as
                // a String; presalCreateOrder(PresalOrder) then takes the order on to payment.
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("goodsId", goodsId);
                map1.put("num", num + "");
                map1.put("phone", phone);
                map1.put("name", SPUtils.getNickName());
                map1.put("skuId", skuId);
                mPresenter.presalCreateOrder(map1);
                break;
            case R.id.tv_share:
                break;
            case R.id.stay_pay_return:
                finish();
                break;
            case R.id.tv_more:
                // Builds a dialog from dialog_mores through the base class's loading. Tapping its
                // ll container cancels the dialog, and its rv lists content through InfoMore.
                DialogView dialogle = loading(R.layout.dialog_mores);
                dialogle.setOutside(false);//设置点击空白处无效
                dialogle.setGravity(-200);
                LinearLayout viewById = dialogle.findViewById(R.id.ll);
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogle.cancel();
                    }
                });
                RecyclerView r = dialogle.findViewById(R.id.rv);
                r.setLayoutManager(new LinearLayoutManager(this));
                r.setAdapter(new InfoMore(content));
                break;
        }
    }

    @Override
    public void responseCollcect(int success) {

    }

    @Override
    public void codeError(String msg) {
        // Appending "" turns a null message into the text "null" instead of passing null to the
        // toast.
        ToastUtils.showShort(msg + "");
    }

    /**
     * Stores the bean for the count buttons, then fills the screen. With num 2 and a sell amount
     * of 50, all and the three amount labels show the product, 100.
     */
    @Override
    public void preSalInfo(PreSalBean data) {
        data1 = data;
        StringBuffer sku = new StringBuffer();
        tv_presalname.setText(data.getName());
        // Joins the package lines with a trailing space after each one; for example, ["A","B"]
        // gives "A B ".
        for (int i = 0; i < data.getPackageContent().size(); i++) {
            sku.append(data.getPackageContent().get(i) + " ");
        }
        tv_sku.setText(sku.toString());
        tv_topprice.setText("¥" + data.getSellAmount());
        all = NumberArithmeticUtils.safeMultiply(new BigDecimal(data.getSellAmount()), new BigDecimal(num));
        mTvJine.setText("¥" + NumberArithmeticUtils.safeMultiply(new BigDecimal(data.getSellAmount()), new BigDecimal(num)));
        mTvPaymoney.setText("¥" + NumberArithmeticUtils.safeMultiply(new BigDecimal(data.getSellAmount()), new BigDecimal(num)));
        mTvWaitePayMoney.setText("¥" + NumberArithmeticUtils.safeMultiply(new BigDecimal(data.getSellAmount()), new BigDecimal(num)));
        Glide.with(this).load(data.getImgUrl()).into(mIvImageLogo);
        // tv_more is shown only when there are two or more package lines.
        if (data.getPackageContent().size() > 1) {
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }
        content.addAll(data.getPackageContent());
    }

    /**
     * Posts the payment request as an EventBusPay. The "wx" event carries the stored token,
     * orderNo and the user id from TokenUtils, and the "aLi" event carries the response's gateway
     * URL and the id of SPUtils' user. isPayClick is set first so a later onRestart leaves for the
     * coupon page.
     */
    @Override
    public void preSalPayCallBack(PreSalPay data) {
        isPayClick = true;
        if (payType == 1) {
            EventBus.getDefault().post(new EventBusPay("wx", "",
                    "", (String) SPUtils.getParam(LibApp.getInstance(), "token", ""),
                    orderNo, "fictitious", TokenUtils.getInstance().getUserId(), ""));
        } else {
            EventBus.getDefault().post(
                    new EventBusPay("aLi",
                            "",
                            data.getGetwayUrl(), "",
                            "",
                            "fictitious",
                            SPUtils.getUser(this).getId(),
                            ""));//"fictitious" 虚拟商品支付
        }
    }

    /**
     * Saves orderNo for the payment event and the coupon page, then asks the presenter to pay with
     * tradeType "ALI_APP" whichever payType is chosen.
     */
    @Override
    public void presalCreateOrder(PresalOrder data) {
        orderNo = data.getOrderNo();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", data.getOrderNo());
        map.put("tradeType", "ALI_APP");
        mPresenter.presalPay(map);
    }

    /**
     * onRestart runs when the activity returns after being stopped, such as after leaving for a
     * payment screen. Once a payment event has gone out, it opens the coupon detail with orderNo
     * as "orderSn", using greenChannel to bypass ARouter interceptors, and then closes this
     * screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isPayClick) {
            ARouter.getInstance()
                    .build("/coupon/PreSaleCouponDetail")
                    .withString("orderSn", orderNo)
                    .greenChannel()
                    .navigation();
            finish();
        }
    }

    /**
     * Adapter for the tv_more dialog: each package line string becomes the text of tvName in an
     * item_info row.
     */
    public class InfoMore extends BaseQuickAdapter<String, BaseViewHolder> {
        public InfoMore(List<String> content) {
            super(R.layout.item_info, content);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView viewById = helper.getView(R.id.tvName);
            viewById.setText(item);
        }
    }
}
