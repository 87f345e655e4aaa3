/*
 * Renders the home page's hot-hotel list in item_home_list rows and opens the hotel detail screen
 * on tap. convert fills the image, name, VIP price, struck-through original price, score and city,
 * and decides whether the distance divider shows. It then binds a click listener that captures the
 * row's item. Unlike the boutique and hot-city lists, this list takes the hotel id from getId.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.JallaVan.zhiding365.ui.homehotel.activity.HotelDetailsNewActivity;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomePageAdapter extends BaseQuickAdapter<HomeBean.DataBean.HotHotelBean, BaseViewHolder> {


    public HomePageAdapter( List<HomeBean.DataBean.HotHotelBean> hotHotel) {
        super(R.layout.item_home_list, hotHotel);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.HotHotelBean item) {
        LinearLayout llList = helper.getView(R.id.ll_list);
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView hotelName = helper.getView(R.id.home_item_hotelname);
        TextView score = helper.getView(R.id.home_item_tv_score);
        ImageView subsidy = helper.getView(R.id.home_item_subsidy);
        ImageView vipPrice = helper.getView(R.id.home_item_vip_price);
        TextView locationCity = helper.getView(R.id.home_item_loction_city);
        TextView distance = helper.getView(R.id.home_item_distance);
        TextView freeStop = helper.getView(R.id.home_item_free_stop);
        TextView freeWifi = helper.getView(R.id.home_item_free_wifi);
        TextView price = helper.getView(R.id.home_item_price);
        TextView originalPrice = helper.getView(R.id.home_item_original_price);
        TextView fenge = helper.getView(R.id.fenge);

        GlideUtils.loadRadiusImg(mContext,item.getImg(), ivImage, 0, 6);
        hotelName.setText(item.getHotelName());
        // Concatenating with "" turns the VIP price into text without formatting, so the value
        // appears exactly as the bean returns it.
        price.setText(""+item.getVipPrice());
        // The strikethrough is added to the paint's other flags, and it covers the whole text
        // including the 原价 prefix.
        originalPrice.setText("原价:"+item.getPrice());
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //一条横线
        score.setText(item.getScore()+"分");
        locationCity.setText(item.getCity());
        // For a null or empty distance the text is cleared rather than hidden, and only the
        // divider is hidden. Clearing the text is needed because a recycled row would otherwise
        // keep the previous hotel's distance.
        if(TextUtils.isEmpty(item.getDistance())){
            distance.setText("");
            fenge.setVisibility(View.GONE);
        }else {
            // The divider is made visible again explicitly, because a recycled row may come from a
            // hotel that had no distance.
            fenge.setVisibility(View.VISIBLE);
            distance.setText("距离您"+item.getDistance());
        }

        llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-night stay by default: check-in today and check-out tomorrow from
                // DateUtils, with totalDay 1 kept in step with those two dates.
                Intent intent = new Intent(mContext, HotelDetailsNewActivity.class);
                intent.putExtra("checkInDate", DateUtils.getTodayYMD());
                intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                intent.putExtra("totalDay", 1);
                intent.putExtra("hotelId", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
