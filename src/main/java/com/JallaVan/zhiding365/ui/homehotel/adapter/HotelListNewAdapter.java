/*
 * Binds recommended hotels to list rows: cover image with a rounded corner, name, member price,
 * struck-through original price, score, city and an optional distance. Each row is filled only
 * from its item, except for the strike flag, which is added to the paint.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新的酒店列表
 */

public class HotelListNewAdapter extends BaseQuickAdapter<HotelNewBean.RecommendBean, BaseViewHolder> {

    public HotelListNewAdapter(List<HotelNewBean.RecommendBean> data) {
        super(R.layout.item_home_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotelNewBean.RecommendBean item) {
        LinearLayout listLl=helper.getView(R.id.ll_list);
        ImageView bgIv=helper.getView(R.id.iv_image);
        TextView hotelName=helper.getView(R.id.home_item_hotelname);
        TextView scoreTv=helper.getView(R.id.home_item_tv_score);
        ImageView subsidyIv=helper.getView(R.id.home_item_subsidy);
        ImageView vipIv=helper.getView(R.id.home_item_vip_price);
        TextView locationTv=helper.getView(R.id.home_item_loction_city);
        TextView distanceTv=helper.getView(R.id.home_item_distance);
        TextView freeStopTv=helper.getView(R.id.home_item_free_stop);
        TextView freeWifiTv=helper.getView(R.id.home_item_free_wifi);

        TextView itemPrice=helper.getView(R.id.home_item_price);
        TextView originalPrice=helper.getView(R.id.home_item_original_price);
        TextView tvFenge=helper.getView(R.id.fenge);
        // The two trailing ints are passed to GlideUtils as given.
        GlideUtils.loadRadiusImg(mContext,item.getImg(),bgIv,0,6);

        hotelName.setText(item.getHotelName());
        // The member price shows without a prefix, while the original price gets "原价:" in front.
        itemPrice.setText(""+item.getVipPrice());
        // The strike flag is combined with OR, so binding a recycled row again leaves its paint as
        // it was.
        originalPrice.setText("原价:"+item.getPrice());
        // Strike-through is added to the paint flags, so the anti-alias flag is kept.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The score gets "分" after it, so 4.5 shows as "4.5分".
        scoreTv.setText(item.getScore()+"分");
        locationTv.setText(item.getCity());

        // An empty or null distance clears the text and hides the separator. The other branch
        // shows the separator again, so a recycled row does not keep its previous state.
        if (TextUtils.isEmpty(item.getDistance())){
            distanceTv.setText("");
            tvFenge.setVisibility(View.GONE);
        }else {
            // A distance of "1.2km" shows as "距离您1.2km".
            distanceTv.setText("距离您"+item.getDistance());
            tvFenge.setVisibility(View.VISIBLE);
        }

    }
}
