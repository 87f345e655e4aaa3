/*
 * Collects a pre-sale order and hands it to PreSellStayPayActivity: the SKU, the product, a
 * quantity, the booker and, for some product types, a delivery address. initView reads the ids and
 * the product type from the Intent, fills the booker's name and phone from SPUtils, and calls
 * onRefresh, which asks the presenter for order details. The presenter callbacks here only stop
 * the refresh spinner. The address screen is opened through ARouter, and the chosen address comes
 * back as an EventBus event. onViewClicked changes the quantity and starts reserve, which builds
 * the goods list and launches the pending-payment screen.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellListBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderKindBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.SucceedGoodListBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.PreSellContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.PreSellIndentPresenter;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 预售下单：所选规格、数量、预订人与收货人，预订后进入待支付页
 */
public class PreSellPayDetailsActivity extends BaseMVPActivity<PreSellIndentPresenter> implements PreSellContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * initView dereferences oddIndentReap, oddIndentNumber, the people fields and
     * oddIndentRefreshLayout, so these views must be bound before initView runs.
     */
    StatusBar statusBar;
    RelativeLayout oddIndentBack;
    TextView oddIndentTitile;
    RelativeLayout titleLayout;
    ImageView oddIndentImage;
    TextView oddIndentGoodName;
    TextView oddIndentKind;
    TextView oddIndentOrder;
    TextView oddIndentPrice;
    RelativeLayout oddIndentMinusNumberImg;
    TextView oddIndentNumber;
    RelativeLayout oddIndentPlusNumberImg;
    TextView oddIndentPeopleName;
    TextView oddIndentPeopleTel;
    TextView oddIndentReapName;
    TextView oddIndentReapAddress;
    TextView oddIndentReapTel;
    LinearLayout oddIndentNameAndAddress;
    LinearLayout info;
    SwipeRefreshLayout oddIndentRefreshLayout;
    LinearLayout oddIndentReap;
    TextView oddIndentPayPrice;
    TextView oddIndentReserve;
    LinearLayout oddIndentOnline;

    /**
     * Both ids come from Intent extras and may be null. onRefresh turns null into the text "null"
     * through string concatenation.
     */
    private String skuId;
    private String productId;
    /**
     * 商品分类：1 无需收货人，0 需要收货地址（与待支付页、支付成功页一致）
     */
    private int classIfy = -1;
    /**
     * The order quantity. It starts at 1, the minus button never takes it below 1, and the plus
     * button has no upper limit.
     */
    private int goodsNum = 1;
    /**
     * Stays null until eventAddress delivers an address. reserve checks it only for classify 0.
     */
    private String addressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presell_pay_details;
    }

    @Override
    protected void initInjector() {
        mPresenter = new PreSellIndentPresenter();
    }

    /**
     * Opts this screen into EventBus registration. eventAddress receives address events only while
     * the screen is registered.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        skuId = intent.getStringExtra("skuid");
        productId = intent.getStringExtra("proid");
        String prType = intent.getStringExtra("prtype");
        if (!TextUtils.isEmpty(prType)) {
            // Integer.parseInt throws on text that is not a number; an empty or missing type keeps
            // -1. For example, "0" gives 0, which requires an address at reserve.
            classIfy = Integer.parseInt(prType);
        }
        // Type 1 needs no receiver, so the section is hidden. For -1 the section stays visible,
        // but reserve does not demand an address.
        if (classIfy == 1) {
            oddIndentReap.setVisibility(View.GONE);
        }
        oddIndentNumber.setText(goodsNum + "");
        oddIndentPeopleName.setText(SPUtils.getNickName());
        oddIndentPeopleTel.setText(SPUtils.getPhone());
        oddIndentRefreshLayout.setOnRefreshListener(this);
        // Loads the details once when the screen opens; later loads come from the pull-to-refresh
        // gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("skuId", skuId + "");
        map.put("productId", productId + "");
        mPresenter.getOddIndentDetails(map);
    }

    /**
     * 地址管理页选中的收货地址
     */
    @Subscribe
    public void eventAddress(AddressManageBean.DataBean dataBean) {
        // Kept as a String so it can go straight into the Intent. A non-empty value is what clears
        // the classify 0 check in reserve.
        addressId = dataBean.getAddressId() + "";
        oddIndentReapName.setText(dataBean.getReceiverName());
        oddIndentReapAddress.setText(dataBean.getAddress());
        oddIndentReapTel.setText(dataBean.getMobile());
    }

    @Override
    public void showVipBean(PreSellListBean bean) {
        // The reply's content is not used here; receiving it only ends the refresh spinner.
        oddIndentRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showKindBean(PreSellOrderKindBean kindBean) {
        oddIndentRefreshLayout.setRefreshing(false);
    }

    @Override
    public void codeError(String msg) {
        // Errors also stop the spinner, so a failed load does not leave it spinning.
        oddIndentRefreshLayout.setRefreshing(false);
        ToastUtils.show(this, msg);
    }

    /**
     * Dispatches clicks by view id. Both the name-and-address row and the reap row open the same
     * address picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.odd_indent_back:
                finish();
                break;
            case R.id.odd_indent_minus_number_img:
                // Keeps the quantity at least 1: when it is already 1, minus changes neither the
                // field nor the label.
                if (goodsNum > 1) {
                    goodsNum--;
                    oddIndentNumber.setText(goodsNum + "");
                }
                break;
            case R.id.odd_indent_plus_number_img:
                goodsNum++;
                oddIndentNumber.setText(goodsNum + "");
                break;
            case R.id.odd_indent_name_and_address:
            case R.id.odd_indent_reap:
                // Passes chooseAddress "1". The picked address returns through eventAddress, not
                // as an activity result.
                ARouter.getInstance().build("/address/addressManage").withString("chooseAddress", "1").navigation();
                break;
            case R.id.odd_indent_reserve:
                reserve();
                break;
            default:
                break;
        }
    }

    /**
     * 待支付页用这些参数创建订单
     */
    private void reserve() {
        // Only classify 0 requires an address. Classify 1 or -1 goes on with addressId possibly
        // null.
        if (classIfy == 0 && TextUtils.isEmpty(addressId)) {
            ToastUtils.show(this, "请选择收货地址");
            return;
        }
        SucceedGoodListBean goods = new SucceedGoodListBean();
        goods.setProductId(productId);
        goods.setSkuId(skuId);
        // The quantity is sent as text; for example, 3 becomes "3".
        goods.setGoodsNum(goodsNum + "");
        // Declared as an ArrayList so it can travel as a Serializable extra; every element must be
        // serializable too.
        ArrayList<SucceedGoodListBean> goodsList = new ArrayList<>();
        goodsList.add(goods);

        Intent intent = new Intent(this, PreSellStayPayActivity.class);
        intent.putExtra("memberId", SPUtils.getUserId());
        intent.putExtra("addressId", addressId);
        // This is -1 when no product type was passed in, because initView leaves the default in
        // place.
        intent.putExtra("classify", classIfy);
        intent.putExtra("goodsList", goodsList);
        startActivity(intent);
    }
}
