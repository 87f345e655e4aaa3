/*
 * Shows a hotel's goods in a two-column grid and routes taps to other screens. A caller sets the
 * hotel id with setDealerId; on each resume the fragment asks HotelGoodsPresenter for the list
 * until one has arrived, and onResponse caches it and hands it to the adapter. Each cell's badge,
 * button text and type tag come from the item's label and type, and a tap is routed first by
 * label, then by type, to an ARouter route or an EventBus post.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.StringUtils;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetailGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelGoodsContract;
import com.brivitia.hotel.ui.hotelDetail.presenter.HotelGoodsPresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotelGoodsFragment extends BaseMVPFragment<HotelGoodsPresenter> implements HotelGoodsContract.View {

    /**
     * Assigned by HotelGoodsFragment_ViewBinding; initView uses it, so binding must happen before
     * initView.
     */
    @BindView(R.id.rcv_goods_list)
    RecyclerView rcvGoodsList;

    /**
     * Built in initView; onResponse uses it, so a response must not arrive before initView has
     * run.
     */
    private BaseQuickAdapter<HotelDetailGoodsBean, BaseViewHolder> hotelGoodsListAdapter;
    /**
     * Hotel id used both for the goods request and as the hotelId extra on the voucher and
     * hotel-goods routes.
     */
    private String mDealerId;
    /**
     * Cached result that also works as the loaded flag: while it is null, every onResume requests
     * the list again.
     */
    List<HotelDetailGoodsBean> hotelDetailGoodsBeanList;

    /**
     * The arguments Bundle is empty; the hotel id is not stored in it and reaches the fragment
     * only through setDealerId.
     */
    public static HotelGoodsFragment newInstance() {
        Bundle args = new Bundle();
        HotelGoodsFragment fragment = new HotelGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the first onResume, or getGoodsList receives a null id.
     */
    public void setDealerId(String hotelId) {
        mDealerId = hotelId;
        LogUtil.Log("setDealerId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests only while nothing has been cached. onError and a null result both leave the
        // list null, so the next resume retries; once a list is stored, later resumes make no
        // request.
        if (hotelDetailGoodsBeanList == null){
            mPresenter.getGoodsList(mDealerId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_goods;
    }

    @Override
    protected void initInjector() {
        // The presenter is created here, and onResume relies on it being non-null.
        mPresenter = new HotelGoodsPresenter();
    }

    @Override
    protected void initView(View rootView) {
        // Two goods per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rcvGoodsList.setLayoutManager(gridLayoutManager);
        hotelGoodsListAdapter = new BaseQuickAdapter<HotelDetailGoodsBean, BaseViewHolder>(R.layout.item_hotel_detail_goods) {
            @Override
            protected void convert(BaseViewHolder helper, HotelDetailGoodsBean item) {
                // The label drives the whole chain. For example, label 2 shows the badge with the
                // member text, the office-colored backgrounds and the membership button. Label 1
                // shows the check-in gift badge with red backgrounds and the buy button. Any other
                // label hides the badge (setGone with false) and keeps the red buy button.
                helper.setText(R.id.item_tv, StringUtils.valueString(item.productName))
                        .setGone(R.id.tv_lab, (item.label == 1) || (item.label == 2))
                        .setText(R.id.tv_lab, (item.label == 2 ? "直订会员免费领取" : "入住即送"))
                        .setBackgroundRes(R.id.tv_lab, (item.label == 2 ? R.drawable.bg_corner5_top_left_bottom_right_office : R.drawable.bg_corner5_top_left_bottom_right_red))
                        .setText(R.id.item_buy, (item.label == 2 ? "开通会员" : "立即购买"))
                        .setBackgroundRes(R.id.item_buy, (item.label == 2 ? R.drawable.bg_corner5_office : R.drawable.bg_corner5_red));
                ImageView iv = helper.getView(R.id.item_iv);
                // Shows the placeholder drawable while the image loads or when no image is
                // available.
                GlideUtils.loadImg(mActivity, StringUtils.valueString(item.imageUrl), iv, R.drawable.placeholder);

                TextView vipPrice = helper.getView(R.id.item_price_vip);
                // The price field is drawn as a small 10-size yen sign followed by a bold 20-size
                // amount, both in the same red.
                vipPrice.setText(Spans.builder()
                        .text(" ¥", 10, getResources().getColor(R.color.color_e33f44))
                        .text(StringUtils.valueString(item.price), 20, getResources().getColor(R.color.color_e33f44))
                        .style(TextStyle.BOLD)
                        .build());
                TextView tvOriginalPrice = helper.getView(R.id.item_price);
                // The original price is drawn small and gray with a strike-through line, so it
                // reads as the old price next to item.price.
                tvOriginalPrice.setText(Spans.builder().text(" ¥" + StringUtils.valueString(item.originPrice), 10, getResources().getColor(R.color.color_999))
                        .deleteLine()
                        .build());
                TextView tvType = helper.getView(R.id.tv_type);

                // Labeled items never show the type tag. Every branch sets the visibility
                // explicitly, because a recycled cell would otherwise keep the visibility from its
                // previous item. For example, label 0 with type 2 shows the presale voucher tag,
                // and label 0 with type 5 hides the tag.
                if ((item.label == 1) || (item.label == 2)) {
                    tvType.setVisibility(View.GONE);
                } else {
                    if (item.type == 1) {
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("京东自营");
                    } else if (item.type == 2) {
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("预售券");
                    } else if (item.type == 3) {
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("酒店自营");
                    } else {
                        tvType.setVisibility(View.GONE);
                    }
                }

            }
        };

        // Attaches the adapter to the RecyclerView, which is why the code never calls setAdapter
        // itself.
        hotelGoodsListAdapter.bindToRecyclerView(rcvGoodsList);

        hotelGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position with no item, so the null check below skips
            // such taps.
            HotelDetailGoodsBean goodsBean = (HotelDetailGoodsBean) adapter.getItem(position);
            if (goodsBean != null) {
                // The label is checked before the type, so an item with label 1 and type 3 posts
                // the VIP event and never opens the hotel-goods page.
                if (goodsBean.label == 2){
                    ARouter.getInstance().build("/main/mainApp")
                            .withInt("position", 2)
                            .navigation();
                }else if (goodsBean.label == 1){
                    // No route is opened here; any subscriber registered for the
                    // SELECTED_HOTEL_DETAIL_VIP tag on the default bus handles the tap.
                    AppCommonEvents events = new AppCommonEvents<>();
                    events.tag = "SELECTED_HOTEL_DETAIL_VIP";
                    EventBus.getDefault().post(events);
                } else {
                    // 1京东自营 2预售券 3酒店自营
                    int type = goodsBean.type;
                    // Types other than 1 to 4 fall through every branch, so tapping them does
                    // nothing.
                    if (type == 1) {
                        // Type 1 passes its goodsId with fixed extras: channel "9", empty
                        // commission and live ids, and both flags set to false. greenChannel makes
                        // ARouter skip its interceptors for this jump.
                        ARouter.getInstance()
                                .build("/jdShop/jdDetail")
                                .withString("good_id", goodsBean.goodsId)
                                .withString("brand", "jd")
                                .withString("commission", "")
                                .withString("channel_id", "9")
                                .withString("live_id", "")
                                .withString("live_mid", "")
                                .withBoolean("is_taobao", false)
                                .withBoolean("is_tlj", false)
                                .greenChannel()
                                .navigation();
                    } else if (type == 2) {
                        //预售券详情v2
                        ARouter.getInstance().build("/hotel/goodsFictitiousV2")
                                .withString("goodsId", goodsBean.goodsId)
                                .withString("hotelId", mDealerId)
                                .greenChannel()
                                .navigation();
                    } else if (type == 3) {
                        //酒店自营
                        ARouter.getInstance().build("/vip/hotelGoodsDetail")
                                .withInt("fromType",3)
                                .withString("id",goodsBean.goodsId)
                                .withString("hotelId",mDealerId)
                                .greenChannel()
                                .navigation();
                    } else if (type == 4){
                        // Type 4 goes to the same main-app tab as label 2 and, like it, does not
                        // use greenChannel, so ARouter interceptors still run.
                        ARouter.getInstance().build("/main/mainApp")
                                .withInt("position",2)
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    public void onResponse(List<HotelDetailGoodsBean> hotelDetailGoodsBeanList) {
        // Storing the list stops onResume from requesting it again.
        this.hotelDetailGoodsBeanList = hotelDetailGoodsBeanList;
        hotelGoodsListAdapter.setNewData(hotelDetailGoodsBeanList);
    }


    /**
     * The list is left null, so the next onResume repeats the request.
     */
    @Override
    public void onError(String msg) {

    }

    /**
     * This fragment does nothing with the gift, dialog and member callbacks of the contract.
     */
    @Override
    public void onReserveSendGift(ReserveSendGiftGoodsBean reserveSendGiftGoodsBeanList) {

    }

    @Override
    public void onResponsedialog(HotelDialogBean result) {

    }

    @Override
    public void responseMember(HotelDialogBean result) {

    }


}
