/*
 * Shows the redemption codes of one order. On start it sends the orderNo received through routing
 * to the presenter, and the answer arrives in onResponseExchangeCode. That callback builds a list
 * adapter for the codes and fills the header views with the product image, name, price and
 * quantity. Each code row is styled by its status, and tapping an available code copies it to the
 * clipboard and opens the line-exchange screen.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeCodeBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.ExchangeCodeDetailContract;
import com.JallaVan.zhiding365.ui.lineexchange.presenter.ExchangeCodeDetailPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/exchange/ExchangeCodeDetailActivity")
public class ExchangeCodeDetailActivity extends BaseTitleMVPActivity<ExchangeCodeDetailPresenter> implements ExchangeCodeDetailContract.View {
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.tv_item_goods_name)
    TextView tvItemGoodsName;
    @BindView(R.id.tv_item_goods_count)
    TextView tvItemGoodsCount;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.rcv_list_line)
    RecyclerView rcvListLine;

    //接收传过来的id
    @Autowired(name = "orderNo")
    public String orderNo;
    @Override
    protected void initInjector() {
        mPresenter = new ExchangeCodeDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_code_detail;
    }

    @Override
    protected void initView() {
         // The layout manager is set here, before the adapter is bound in onResponseExchangeCode.
         // A RecyclerView with no layout manager lays out no rows.
         LinearLayoutManager manager=new LinearLayoutManager(this);
         rcvListLine.setLayoutManager(manager);

        Map<String,String> map=new HashMap<>();
        // orderNo is the only entry in the map. If routing supplied no extra it is null, and
        // HashMap still sends the key with a null value.
        map.put("orderNo",orderNo);
        mPresenter.goExchangeCodeDetail(map);
    }

    @Override
    public void getCommonTitleBar(TitleBar mCommonTitleBar) {
        mCommonTitleBar.setTitle("兑换码详情");
    }

    @Override
    public void onError(String message) {

    }


     /**
      * goodsBean holds the latest response so the header fields below read from it. It and
      * mAdapter are replaced on every response.
      */
     ExchangeCodeBean goodsBean;
    private BaseQuickAdapter<ExchangeCodeBean.TravelCodeMesBean, BaseViewHolder> mAdapter;
    @Override
    public void onResponseExchangeCode(ExchangeCodeBean exchangeCodeBean) {
        goodsBean = exchangeCodeBean;
        // A new adapter is built each time a response arrives and replaces any earlier one bound
        // to the list.
        mAdapter = new BaseQuickAdapter<ExchangeCodeBean.TravelCodeMesBean, BaseViewHolder>(R.layout.item_exchange_code) {
            @Override
            protected void convert(BaseViewHolder helper, ExchangeCodeBean.TravelCodeMesBean item) {
                helper.setText(R.id.exchange_node,"兑换码："+item.code);
                helper.setText(R.id.date_time,"有效期："+item.expired_time);
                TextView exchangeNode =  helper.getView(R.id.exchange_node);
                TextView dateTime =  helper.getView(R.id.date_time);
                TextView sOperate = helper.getView(R.id.tv_goods_all_desc);
                // Status 0 marks a code that is still available: red action text, an enabled
                // button, and dark code and date text. Every other status value, not only 1, is
                // treated as already redeemed and shown greyed out.
                if (item.status == 0){
                    sOperate.setText("复制，去兑换");
                    sOperate.setEnabled(true);
                    sOperate.setBackgroundResource(R.drawable.bg_shop_red_line_15);
                    sOperate.setTextColor(getResources().getColor(R.color.color_e33f44));
                    exchangeNode.setTextColor(getResources().getColor(R.color.color_333));
                    dateTime.setTextColor(getResources().getColor(R.color.color_333));
                }else  {
                    sOperate.setText("已兑换");
                    sOperate.setEnabled(false);
                    sOperate.setBackgroundResource(R.drawable.bg_shop_wht9_line_15);
                    sOperate.setTextColor(getResources().getColor(R.color.color_999));
                    exchangeNode.setTextColor(getResources().getColor(R.color.color_999));
                    dateTime.setTextColor(getResources().getColor(R.color.color_999));
                }
                // The listener is attached on every bind, whatever the status. A disabled view
                // does not perform clicks, so only status-0 rows copy their code and navigate.
                sOperate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's code is copied as plain text under a fixed label before the
                        // line-exchange route is opened.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", item.code));
                        ARouter.getInstance().build("/line/exchange/LineExchangeActivity").navigation();
                    }
                });
            }
        };
        mAdapter.bindToRecyclerView(rcvListLine);
        // setNewData replaces the adapter's rows with codeList. The header fields below are filled
        // from the same response.
        mAdapter.setNewData(goodsBean.codeList);
        Glide.with(this).load(goodsBean.imageUrl).into(ivImg);
        tvItemGoodsName.setText(goodsBean.productName);
        // Price gets the ¥ prefix and product count gets the × prefix, and both pass through
        // StringUtils.valueString.
        tvItemGoodsCount.setText("¥"+ StringUtils.valueString(goodsBean.price));
        tvItemPrice.setText("×" +StringUtils.valueString(goodsBean.productNum));

    }
}
