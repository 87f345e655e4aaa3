/*
 * Displays one exchange order. initView sends the routed orderId to the presenter, and
 * onResponseExchangeDetail writes the returned fields into the bound text views with fixed label
 * prefixes. The header shows the order type, line name and description. The body shows the code,
 * start address, traveller name, ID number, start date and a note, and onError leaves the screen
 * as it is.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeDetailBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.ExchangeDetailContract;
import com.JallaVan.zhiding365.ui.lineexchange.presenter.ExchangeDetailPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Map;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/exchange/ExchangeDetailActivity")
public class ExchangeDetailActivity extends BaseTitleMVPActivity<ExchangeDetailPresenter> implements ExchangeDetailContract.View {
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_item_goods_name)
    TextView tvItemGoodsName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.exchange_node)
    TextView exchangeNode;
    @BindView(R.id.choose_line)
    TextView chooseLine;
    @BindView(R.id.choose_passenger)
    TextView choosePassenger;
    @BindView(R.id.choose_passport)
    TextView choosePassport;
    @BindView(R.id.date_time)
    TextView dateTime;
    @BindView(R.id.date_note)
    TextView dateNote;
    @BindView(R.id.note_text)
    TextView noteText;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_item_goods_info)
    TextView tvItemGoodsInfo;

    @Autowired(name = "orderId")
    String orderId;

    @Override
    protected void initInjector() {
        mPresenter = new ExchangeDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_detail;
    }

    @Override
    protected void initView() {
        // The request map takes Object values. If the orderId extra is missing, ArrayMap stores a
        // null value under the key.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderId", orderId);
        mPresenter.goExchangeDetail(map);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getCommonTitleBar(TitleBar mCommonTitleBar) {
        mCommonTitleBar.setTitle("兑换详情");
    }

    @Override
    public void onResponseExchangeDetail(ExchangeDetailBean exchangeDetailBean) {
        topName.setText(exchangeDetailBean.getOrder_type());
        // The response must carry a non-null getLineInfo, and the text views after this line are
        // set only once both line-info fields have been read.
        tvItemGoodsName.setText(exchangeDetailBean.getLineInfo().getTravel_name());
        tvItemGoodsInfo.setText(exchangeDetailBean.getLineInfo().getTravel_desc());
        // Each label is padded with spaces before its value. The padding is part of the displayed
        // string, so changing a label means adjusting its spaces.
        exchangeNode.setText("兑换码：      "+exchangeDetailBean.getChange_code());
        chooseLine.setText("选择线路：   "+exchangeDetailBean.getStart_address());
        choosePassenger.setText("出行人：     "+exchangeDetailBean.getName());
        choosePassport.setText("身份证号：  "+exchangeDetailBean.getIdcard());
        dateTime.setText("出发日期：  "+exchangeDetailBean.getStart_time());
        // The note content is shown as returned, with no label.
        noteText.setText(exchangeDetailBean.getContent());

    }
}
